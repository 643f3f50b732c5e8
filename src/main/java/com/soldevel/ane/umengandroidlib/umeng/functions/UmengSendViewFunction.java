/*
 * Records a Umeng event named by the first argument, then a second event with the same ID and a
 * label, and returns a string echoing what was sent.
 */
package com.soldevel.ane.umengandroidlib.umeng.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.MobclickAgent;

public class UmengSendViewFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		String url = "";
		String label = "";
		FREObject res = null;
		// Each argument is read separately, so a missing label leaves it empty while the URL is
		// still used.
		try {
			url = args[0].getAsString();
		} catch (Exception e) {
			e.printStackTrace();
			Log.i("UmengSendViewfunction url Error:", e.getMessage());
		}
		try {
			label = args[1].getAsString();
		} catch (Exception e) {
			e.printStackTrace();
			Log.i("UmengSendViewfunction url Error:", e.getMessage());
		}
		try {
			// With no label the URL also serves as the label; url "home" records onEvent(home) and
			// onEvent(home, home).
			if(label==null||label==""||label.length()==0){
				MobclickAgent.onEvent(context.getActivity(), url);
				MobclickAgent.onEvent(context.getActivity(), url, url);
				res = FREObject.newObject("Response from Java:sendViewUmengFunction url:" + url);				
			}else{
				MobclickAgent.onEvent(context.getActivity(), url);
				MobclickAgent.onEvent(context.getActivity(), url, label);
				res = FREObject.newObject("Response from Java:sendViewUmengFunction url:" + url+"  label:"+label);				
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.i("UmengSendViewfunction Error:", e.getMessage());
		}
		return res;
	}
}
