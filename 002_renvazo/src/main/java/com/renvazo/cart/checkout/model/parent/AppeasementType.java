/*
 * Names the two appeasement kinds that Appeasement.type can hold.
 */
package com.renvazo.cart.checkout.model.parent;

public enum AppeasementType {
	FLAT, PERCENTAGE
}
