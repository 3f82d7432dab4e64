/*
 * Four of SkuType's constant names appear here too, but the two enums are separate types that
 * Jackson maps by name.
 */
package com.renvazo.cart.checkout.model.parent;

public enum SubType {
	DEFAULT, MAIN, MANDATORY, OPTIONAL;
}
