/*
 * Exposes two Umeng functions to ActionScript under the string keys below and builds the map once,
 * on the first request. The keys are case-sensitive and must match exactly what the ActionScript
 * side calls, for example "umengSendViewfunction" with a lowercase f.
 */
package com.soldevel.ane.umengandroidlib.umeng.context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.soldevel.ane.umengandroidlib.umeng.functions.InitUmengFunction;
import com.soldevel.ane.umengandroidlib.umeng.functions.UmengSendViewFunction;

import java.util.HashMap;
import java.util.Map;

public class ExtensionLibContext extends FREContext {
	public static final String TAG = "com.soldevel.ane.umengandroidlib.umeng.context.ExtensionLibContext";

	private Map<String, FREFunction> functions;

	@Override
	public void dispose() {
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		if (functions == null) {
			functions = new HashMap<String, FREFunction>();
			functions.put("initUmengFunction", new InitUmengFunction());
			functions.put("umengSendViewfunction", new UmengSendViewFunction());
		}
		return functions;
	}
}
