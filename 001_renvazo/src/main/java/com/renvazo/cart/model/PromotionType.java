/*
 * Three promotion scopes; as a plain enum it serializes by constant name.
 */
package com.renvazo.cart.model;

public enum PromotionType {
	ITEM,
	CART,
	APPEASEMENT

}
