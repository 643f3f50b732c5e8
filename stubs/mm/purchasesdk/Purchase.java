package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the MM purchase SDK, a billing service that can't be had here. It answers unpaid:
 * init succeeds, every order is not paid and every query finds the item not bought. Answers come
 * later on the main looper, as the service's would.
 */
public class Purchase {
	static final int INIT_OK = 100;
	static final int NOT_PAID = 401;
	static final int NOT_BOUGHT = 402;

	private static final Purchase instance = new Purchase();

	public static Purchase getInstance() {
		return instance;
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "init ok";
		case NOT_PAID:
			return "not paid: no billing service";
		case NOT_BOUGHT:
			return "not bought";
		default:
			return "unknown code " + code;
		}
	}

	/**
	 * Both values are ignored here, while the SDK keeps them for init and billing.
	 */
	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, final OnPurchaseListener listener) {
		answer(() -> listener.onInitFinish(INIT_OK));
	}

	public void order(Context context, String paycode, int count, final OnPurchaseListener listener) {
		// Context, paycode and count are ignored here; the SDK bills that item.
		answer(() -> listener.onBillingFinish(NOT_PAID, null));
	}

	public void query(Context context, String paycode, final OnPurchaseListener listener) {
		answer(() -> listener.onQueryFinish(NOT_BOUGHT, null));
	}

	private static void answer(Runnable callback) {
		new Handler(Looper.getMainLooper()).post(callback);
	}
}
