/*
 * The two kinds of target a PromotionBreakUp's type can hold, written to JSON by constant name.
 */
package com.renvazo.cart.model;

public enum PromotionBreakUpType {
	SKU,
	DELIVERYCHARGE

}
