/*
 * Implements order: it raises the progress dialog and bills the paycode through the SDK with the
 * listener init stored on the context, so init must have run first.
 */
package com.soldevel.ane.mm.android.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.soldevel.ane.mm.android.MMAne;
import com.soldevel.ane.mm.android.MMContext;

import mm.purchasesdk.Purchase;

/**
 * order(paycode[, count]): the SDK's answer reaches ActionScript through IAPListener as
 * BillingFinish.
 */
public class MMOrderFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			String paycode = args[0].getAsString();
			// count arrives as text and defaults to 1; "abc" throws, is caught below, and neither
			// the dialog nor the order starts.
			int count = args.length > 1 ? Integer.parseInt(args[1].getAsString()) : 1;
			MMAne.showProgressDialog(context.getActivity());
			Purchase.getInstance().order(context.getActivity(), paycode, count, ((MMContext) context).iapListener);
		} catch (Exception e) {
			e.printStackTrace();
			Log.i("MMOrderFunction Error:", "" + e.getMessage());
		}
		return null;
	}
}
