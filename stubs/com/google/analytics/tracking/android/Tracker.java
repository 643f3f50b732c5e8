package com.google.analytics.tracking.android;

import android.util.Log;

/** Stand-in for the Google Analytics SDK: records each hit with its tracking id in the Android log. */
public class Tracker {
	private final String trackingId;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void sendView(String screen) {
		// Only logs here; the SDK sends the hit.
		Log.i("GoogleAnalytics", "view " + screen + " tid=" + trackingId);
	}
}
