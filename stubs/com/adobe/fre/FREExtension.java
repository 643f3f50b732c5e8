package com.adobe.fre;

/** Stand-in for the AIR runtime's Java API: the host loads this class, then asks it for contexts. */
public interface FREExtension {
	void initialize();

	FREContext createContext(String type);

	void dispose();
}
