/*
 * Entry point for the Umeng functions. It creates one ExtensionLibContext on the first
 * createContext call, returns that same instance for every type, and disposes it when the
 * extension is disposed.
 */
package com.soldevel.ane.umengandroidlib.umeng;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.soldevel.ane.umengandroidlib.umeng.context.ExtensionLibContext;

public class AneUmeng implements FREExtension {
	public final static String TAG = "com.soldevel.ane.umengandroidlib.umeng.AneUmeng";

	private ExtensionLibContext context = null;

	@Override
	public FREContext createContext(String type) {
		if (context == null) {
			context = new ExtensionLibContext();
		}
		return context;
	}

	@Override
	public void dispose() {
		if (context != null) {
			context.dispose();
		}
		Log.d(TAG, "AneUmeng dispose");
	}

	@Override
	public void initialize() {
		Log.d(TAG, "AneUmeng initialize");
	}

}
