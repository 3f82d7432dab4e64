/*
 * Jackson maps these constants by name, so renaming one changes the accepted JSON values.
 */
package com.renvazo.cart.checkout.model.parent;

public enum ValueType {
	PRICE, POINTS;
}
