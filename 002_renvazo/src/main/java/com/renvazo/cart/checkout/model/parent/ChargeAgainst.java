/*
 * Enumerates what a charge applies against: returns, sales, both, or an item.
 */
package com.renvazo.cart.checkout.model.parent;

public enum ChargeAgainst {
	RETURNS, SALES, BOTH, ITEM
}
