/*
 * Enumerates the promotion types ITEM, CART and APPEASEMENT, matched by exact name.
 */
package com.renvazo.cart.orchestration.model;

public enum PromotionType {

	ITEM, CART, APPEASEMENT;
}
