/*
 * Lists the two values PromotionBreakUp.type can take, matched in JSON by name.
 */
package com.renvazo.cart.checkout.model.parent;

public enum PromotionBreakUpType {
	SKU,DELIVERYCHARGE
}
