/*
 * Registers the two native functions that ActionScript can call for Google Analytics, keyed by
 * enum names and backed by InitFunction and SendViewFunction. The map is built on the first
 * getFunctions call and reused after that, so every call returns the same instances.
 */
package com.soldevel.ane.googleanalytics.android.contexts;

import com.adobe.fre.FREFunction;
import com.soldevel.ane.googleanalytics.android.MyContextBase;
import com.soldevel.ane.googleanalytics.android.functions.InitFunction;
import com.soldevel.ane.googleanalytics.android.functions.SendViewFunction;

import java.util.HashMap;
import java.util.Map;

public class GoogleAnalyticsContext extends MyContextBase {
	public final static String TAG = "com.soldevel.ane.googleanalytics.android.context.GoogleAnalyticsContext";

	private Map<String, FREFunction> _functions;

	/**
	 * The enum constant names are the exported function names, so renaming a constant changes the
	 * name the ActionScript side must call.
	 */
	public static enum FUNS {
		SEND_VIEW_FUNCTION, INIT_FUNCTION
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		if (_functions == null) {
			_functions = new HashMap<String, FREFunction>();
			_functions.put(FUNS.SEND_VIEW_FUNCTION.toString(),
					new SendViewFunction());
			_functions.put(FUNS.INIT_FUNCTION.toString(), new InitFunction());
		}
		return _functions;
	}

	@Override
	public String getTag() {
		return TAG;
	}
}
