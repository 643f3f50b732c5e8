/*
 * Entry point for the MM purchase extension. It keeps the one MMContext and the open progress
 * dialog in static fields, so the functions reach them by class name rather than through this
 * object. showProgressDialog closes any earlier dialog first, so at most one dialog is tracked.
 */
package com.soldevel.ane.mm.android;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class MMAne implements FREExtension {
	public final static String TAG = "com.soldevel.ane.mm.android.MMAne";

	private static MMContext mmContext = null;
	private static ProgressDialog progressDialog = null;

	public static MMContext getMMContext() {
		return mmContext;
	}

	/**
	 * Shown while the purchase SDK works on an init or an order.
	 */
	public static void showProgressDialog(Context context) {
		dismissProgressDialog();
		progressDialog = ProgressDialog.show(context, null, "Please wait...");
	}

	public static void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	@Override
	public FREContext createContext(String type) {
		// The field is static and dispose never clears it, so every MMAne in the process returns
		// the first context made.
		if (mmContext == null) {
			mmContext = new MMContext();
		}
		return mmContext;
	}

	@Override
	public void dispose() {
		if (mmContext != null) {
			mmContext.dispose();
		}
		Log.d(TAG, "MMAne dispose");
	}

	@Override
	public void initialize() {
		Log.d(TAG, "MMAne initialize");
	}
}
