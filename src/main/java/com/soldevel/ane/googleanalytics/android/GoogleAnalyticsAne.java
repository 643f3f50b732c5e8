/*
 * Entry point the AIR host loads for the Google Analytics extension. It owns one context and
 * forwards dispose to it, while the static mGaTracker is left for the context's functions to fill
 * and read.
 */
package com.soldevel.ane.googleanalytics.android;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.google.analytics.tracking.android.Tracker;
import com.soldevel.ane.googleanalytics.android.contexts.GoogleAnalyticsContext;

public class GoogleAnalyticsAne implements FREExtension {
	public final static String TAG = "com.soldevel.ane.googleanalytics.android.GoogleAnalyticsAne";

	public static Tracker mGaTracker;

	private GoogleAnalyticsContext context = null;

	@Override
	public FREContext createContext(String type) {
		// The type argument is ignored, so every call returns the same context.
		if (context == null) {
			context = new GoogleAnalyticsContext();
		}
		return context;
	}

	@Override
	public void dispose() {
		if (context != null) {
			context.dispose();
		}
		Log.d(TAG, "GoogleAnalyticsAne dispose");
	}

	@Override
	public void initialize() {
		Log.d(TAG, "GoogleAnalyticsAne initialize");
	}
}
