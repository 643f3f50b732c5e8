package com.adobe.fre;

import android.app.Activity;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Stand-in for the AIR runtime's Java API. The host hands in its activity and takes each status
 * event as (code, level).
 */
public abstract class FREContext {
	public static Activity hostActivity;
	public static BiConsumer<String, String> hostStatusEvents;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return hostActivity;
	}

	/**
	 * Runs hostStatusEvents at once, unlike AIR, which delivers the event to ActionScript
	 * asynchronously.
	 */
	public void dispatchStatusEventAsync(String code, String level) {
		hostStatusEvents.accept(code, level);
	}
}
