/*
 * Proration levels, with exactly two values: NONE and ORDER.
 */
package com.renvazo.cart.checkout.model.domain;

public enum ProrationLevelDomain {
	NONE, ORDER
}
