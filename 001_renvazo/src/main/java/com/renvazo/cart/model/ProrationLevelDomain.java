/*
 * The values held by PromotionBreakUp.promotionLevel, NONE and ORDER, read and written by constant
 * name.
 */
package com.renvazo.cart.model;

public enum ProrationLevelDomain {
	NONE,
	ORDER

}
