/*
 * Context of the MM extension: it maps the ActionScript names init, order and query to their
 * functions, building the map once on first request and returning the same instances after.
 */
package com.soldevel.ane.mm.android;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.soldevel.ane.mm.android.functions.MMInitFunction;
import com.soldevel.ane.mm.android.functions.MMOrderFunction;
import com.soldevel.ane.mm.android.functions.MMQueryFunction;

import java.util.HashMap;
import java.util.Map;

public class MMContext extends FREContext {
	/** Set by init; order and query hand the SDK's answers to it. */
	public IAPListener iapListener;

	private Map<String, FREFunction> functions;

	/**
	 * dispose does nothing, so iapListener and the function map outlive it.
	 */
	@Override
	public void dispose() {
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		if (functions == null) {
			functions = new HashMap<String, FREFunction>();
			functions.put("init", new MMInitFunction());
			functions.put("order", new MMOrderFunction());
			functions.put("query", new MMQueryFunction());
		}
		return functions;
	}
}
