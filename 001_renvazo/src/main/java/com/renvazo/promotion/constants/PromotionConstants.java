/*
 * Collects constants shared by the promotion code: response codes, map keys, rule-type names and
 * numbers, and the BigDecimal scale and rounding used for amounts.
 */
package com.renvazo.promotion.constants;

import java.math.RoundingMode;

/**
 * 
 *
 * Constants utlized in all promotion modules
 *
 */
public final class PromotionConstants {
	

	public static final String RESP_CODE_PROMO_VALID = "PRPOAPY1013";
	public static final String ORCH_CODE_PROMO_VALID = "EOPRO0000000";
	public static final String ORCH_CODE_PROMO_INVALID = "EOPRO0000001";
	public static final String KEY_LOCALE = "locale";
	public static final String CONST_COUPON = "coupon";
	public static final String CONST_SKU = "sku";
	public static final String CONST_CART = "cart";
	public static final String CONST_USER = "user";
	public static final String CONST_ACCOUNTS = "accounts";
	public static final String CONST_PAYMENT = "payment";
	/**
	 * CONST_CART_RULETYPE has the same value as CONST_CART, so comparing a string against either
	 * one gives the same result.
	 */
	public static final String CONST_CART_RULETYPE = "cart";
	public static final String CONST_ITEM_RULETYPE = "item";
	public static final int CONST_ITEM_RULETYPE_OFFER_SHIPPING = 3;
	public static final int CONST_CART_RULETYPE_OFFER_SKU = 4;
	public static final int CONST_CART_RULETYPE_OFFER_SHIPPING = 5;
	/**
	 * BIG_DECIMAL_SCALE with HALF_UP rounds to two places, so 10.005 becomes 10.01 and 10.004
	 * becomes 10.00. PRORATE_SCALE keeps six places, so 1/3 becomes 0.333333.
	 */
	public static final int BIG_DECIMAL_SCALE = 2;
	public static final int PRORATE_SCALE = 6;
	public static final RoundingMode ROUNDING_MODE = RoundingMode.HALF_UP;
	/**
	 * This matches the name of the ruleType field on PromotionBaseOffer.
	 */
	public static final String PROP_RULE_TYPE = "ruleType";

	/**
	 * The private constructor prevents instances, so the constants are reached only through the
	 * class name.
	 */
	private PromotionConstants () {}

}
