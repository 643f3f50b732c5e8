package mm.purchasesdk;

import java.util.HashMap;

/** Stand-in for the MM purchase SDK's callback interface. */
public interface OnPurchaseListener {
	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap details);

	void onQueryFinish(int code, HashMap details);

	void onBeforeApply();

	void onAfterApply();

	void onBeforeDownload();

	void onAfterDownload();
}
