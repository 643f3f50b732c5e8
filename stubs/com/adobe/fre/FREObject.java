package com.adobe.fre;

/** Stand-in for the AIR runtime's Java API: an ActionScript value. */
public class FREObject {
	private final Object value;

	private FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value) {
		return new FREObject(value);
	}

	public String getAsString() {
		if (!(value instanceof String)) {
			// A non-String throws IllegalStateException here, where AIR throws
			// FRETypeMismatchException.
			throw new IllegalStateException("type mismatch: not a String");
		}
		return (String) value;
	}

	public boolean getAsBool() {
		if (!(value instanceof Boolean)) {
			throw new IllegalStateException("type mismatch: not a Boolean");
		}
		return (Boolean) value;
	}
}
