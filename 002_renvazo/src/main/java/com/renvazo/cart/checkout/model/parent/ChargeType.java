/*
 * Names the two charge kinds, FLAT and PERCENTAGE.
 */
package com.renvazo.cart.checkout.model.parent;

public enum ChargeType {
	FLAT, PERCENTAGE
}
