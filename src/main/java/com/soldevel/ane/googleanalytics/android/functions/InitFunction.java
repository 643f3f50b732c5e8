/*
 * Creates the Google Analytics tracker for the ID passed from ActionScript and stores it in the
 * shared static field GoogleAnalyticsAne.mGaTracker. SendViewFunction reads that field later, so
 * this must run before any view is sent.
 */
package com.soldevel.ane.googleanalytics.android.functions;

import android.content.Context;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.soldevel.ane.googleanalytics.android.GoogleAnalyticsAne;

public class InitFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		String GA_ID = ""; // 在 http://analytics.google.com 为你的 app 注册的 Google Analytics ID
		// A missing or non-string first argument is only logged; GA_ID keeps its initial value and
		// the tracker is still requested with it.
		try {
			GA_ID = args[0].getAsString();
		} catch (Exception e) {
			Log.i("InitGAFunction GA_ID Error:", e.getMessage());
		}
		Log.i("InitGAFunction", "ID:" + GA_ID);
		Context appContext = context.getActivity();
		Log.i("InitGAFunction", "appContext" + appContext);
		GoogleAnalytics mGaInstance = GoogleAnalytics.getInstance(appContext);
		Log.i("InitGAFunction", "GoogleAnalytics.getInstance");
		GoogleAnalyticsAne.mGaTracker = mGaInstance.getTracker(GA_ID);
		Log.i("InitGAFunction", "mGaInstance.getTracker(GA_ID)");
		// Returns a confirmation string, or null if building the FREObject fails.
		try {
			result = FREObject.newObject("Response from Java:InitGAFunction Complete!");
		} catch (Exception e) {
			Log.i("InitGAFunction Error:", e.getMessage());
		}
		return result;
	}
}
