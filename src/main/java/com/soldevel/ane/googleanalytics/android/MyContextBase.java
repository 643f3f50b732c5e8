/*
 * Shared dispose only logs "dispose" under the subclass's getTag, where the tests read it back.
 */
package com.soldevel.ane.googleanalytics.android;

import android.util.Log;

import com.adobe.fre.FREContext;

/**
 * Base of the extension's contexts: each names itself by its tag.
 */
public abstract class MyContextBase extends FREContext {
	public abstract String getTag();

	@Override
	public void dispose() {
		Log.d(getTag(), "dispose");
	}
}
