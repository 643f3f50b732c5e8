/*
 * Implements init. It builds a new IAPListener on an IAPHandler for the host activity, gives the
 * SDK the app id and key from the first two arguments, then raises the progress dialog and starts
 * the SDK's init.
 */
package com.soldevel.ane.mm.android.functions;

import android.app.Activity;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.soldevel.ane.mm.android.IAPHandler;
import com.soldevel.ane.mm.android.IAPListener;
import com.soldevel.ane.mm.android.MMAne;
import com.soldevel.ane.mm.android.MMContext;

import mm.purchasesdk.Purchase;

/**
 * init(appId, appKey): the SDK's answer reaches ActionScript through IAPHandler as InitFinish.
 */
public class MMInitFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			Activity activity = context.getActivity();
			IAPListener listener = new IAPListener(new IAPHandler(activity));
			((MMContext) context).iapListener = listener;
			Purchase purchase = Purchase.getInstance();
			purchase.setAppInfo(args[0].getAsString(), args[1].getAsString());
			MMAne.showProgressDialog(activity);
			purchase.init(activity, listener);
		} catch (Exception e) {
			e.printStackTrace();
			Log.i("MMInitFunction Error:", "" + e.getMessage());
		}
		return null;
	}
}
