/*
 * Sends one screen view to the tracker that InitFunction set up, and returns true to ActionScript
 * on success.
 */
package com.soldevel.ane.googleanalytics.android.functions;

import android.util.Log;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.soldevel.ane.googleanalytics.android.GoogleAnalyticsAne;

public class SendViewFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		String url = "";
		try {
			url = args[0].getAsString();
		} catch (Exception e) {
			Log.i("SendViewFunction url Error:", e.getMessage());
		}
		FREObject bool = null;
		// Any failure here is caught, including a tracker that was never initialized: a short
		// toast shows the message and the function returns null rather than false.
		try {
			GoogleAnalyticsAne.mGaTracker.sendView(url);
			bool = FREObject.newObject(true);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(context.getActivity().getBaseContext(), "sendView error:" + e.getMessage(), Toast.LENGTH_SHORT).show();
		}
		return bool;
	}
}
