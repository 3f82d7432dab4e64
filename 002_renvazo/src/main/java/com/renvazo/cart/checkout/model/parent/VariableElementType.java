/*
 * Jackson reads and writes these two constants by name, so renaming one alters the JSON format.
 */
package com.renvazo.cart.checkout.model.parent;

public enum VariableElementType {
	CART, ITEM;
}
