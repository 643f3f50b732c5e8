package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Umeng analytics SDK: records what it is given in the Android log. */
public class MobclickAgent {
	public static final String TAG = "MobclickAgent";

	/**
	 * Every method here only logs; the Umeng SDK records sessions and events for upload instead.
	 */
	public static void onResume(Context context) {
		Log.i(TAG, "session resume: " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "session pause: " + context.getClass().getName());
	}

	public static void setDebugMode(boolean debug) {
		Log.i(TAG, "debug mode: " + debug);
	}

	public static void updateOnlineConfig(Context context) {
		Log.i(TAG, "online config: " + context.getClass().getName());
	}

	public static void onEvent(Context context, String eventId) {
		Log.i(TAG, "event " + eventId + ": " + context.getClass().getName());
	}

	public static void onEvent(Context context, String eventId, String label) {
		Log.i(TAG, "event " + eventId + " label " + label + ": " + context.getClass().getName());
	}
}
