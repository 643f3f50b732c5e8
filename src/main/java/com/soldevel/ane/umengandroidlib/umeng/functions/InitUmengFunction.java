/*
 * Starts Umeng analytics for the current activity: it calls onPause then onResume, turns on debug
 * mode, refreshes the online configuration, and then returns a confirmation string.
 */
package com.soldevel.ane.umengandroidlib.umeng.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.MobclickAgent;

public class InitUmengFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject res = null;
		// An exception in any of these calls skips the ones after it but is only logged, so the
		// confirmation is still returned.
		try {
			MobclickAgent.onPause(context.getActivity());
			MobclickAgent.onResume(context.getActivity());
			MobclickAgent.setDebugMode(true);
			MobclickAgent.updateOnlineConfig(context.getActivity());		
		} catch (Exception e) {
			e.printStackTrace();
			Log.i("initUmengFunction Error:", e.getMessage());
		}
		try {
			res = FREObject.newObject("Response from Java:initUmengFunction Complete!");
		} catch (Exception e) {
			Log.i("initUmengFunction Error:", e.getMessage());
		}
		return res;
	}
}
