/*
 * Implements query: it hands the paycode to the SDK with the listener init stored on the context,
 * so init must run first; unlike order it raises no progress dialog, and errors are only logged.
 */
package com.soldevel.ane.mm.android.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.soldevel.ane.mm.android.MMContext;

import mm.purchasesdk.Purchase;

/**
 * query(paycode): IAPListener prints the SDK's answer.
 */
public class MMQueryFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			Purchase.getInstance().query(context.getActivity(), args[0].getAsString(), ((MMContext) context).iapListener);
		} catch (Exception e) {
			e.printStackTrace();
			Log.i("MMQueryFunction Error:", "" + e.getMessage());
		}
		return null;
	}
}
