/*
 * Converts text and BigDecimal values to primitive numbers through ObjectMapperUtil.
 */
package com.renvazo.subscription.helper;

import com.renvazo.orchestration.utils.ObjectMapperUtil;

import java.math.BigDecimal;

public final class SubscriptionUtil {

	private SubscriptionUtil() {
		
	}

	/**
	 * The boxed result is unboxed on return, so a null conversion result throws
	 * NullPointerException.
	 */
	public static int parseInt(String input) {
		return ObjectMapperUtil.convertToObjectWithOutException(input, Integer.class);
	}

	public static long parseLong(String input) {
		return ObjectMapperUtil.convertToObjectWithOutException(input, Long.class);
	}
	
	public static float parseFloat(BigDecimal input) {
		return ObjectMapperUtil.convertToObjectWithOutException(input.toString(), Float.class);
	}
}
