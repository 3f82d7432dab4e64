/*
 * Enumerates the base a charge is taken from: price or shipping.
 */
package com.renvazo.cart.checkout.model.parent;

public enum ChargeSource {
	PRICE, SHIPPING
}
