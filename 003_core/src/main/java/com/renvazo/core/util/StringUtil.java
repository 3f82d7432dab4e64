/*
 * Joins strings, with an optional single-character separator placed only between elements.
 */
package com.renvazo.core.util;

public final class StringUtil {

	/**
	 * A null combiner gives plain concatenation, and firstTime keeps the separator off the front.
	 * For example, ('-', "a", "b", "c") gives "a-b-c", and StringBuilder appends a null element as
	 * "null".
	 */
	public static String mergeStrings(Character combiner, String... strings) {
		StringBuilder stringBuilder = new StringBuilder();
		boolean firstTime = true;
		for (String string : strings) {
			if (combiner == null) {
				// continue till loop ends to append all strings
			} else if (!firstTime) {
				stringBuilder.append(combiner);
			} else {
				firstTime = false;
			}
			stringBuilder.append(string);
		}
		return stringBuilder.toString();
	}

	public static String mergeStrings(String... strings) {
		return mergeStrings(null, strings);
	}

	private StringUtil() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

}
