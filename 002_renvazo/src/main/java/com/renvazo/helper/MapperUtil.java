/*
 * Parses a JSON string into the given class through CastUtil, returning it typed by clazz.cast.
 */
package com.renvazo.helper;

import com.renvazo.core.util.CastUtil;

public final class MapperUtil {

	private MapperUtil() {
		throw new IllegalStateException("Utility class");
	}

	public static <T> T castTypeFromString(String json, Class<T> clazz) {
		return clazz.cast(CastUtil.fromJSON(json, clazz));
	}
}
