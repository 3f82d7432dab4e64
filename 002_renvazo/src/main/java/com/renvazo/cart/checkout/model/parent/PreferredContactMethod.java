/*
 * Three contact channel constants, matched in JSON by their exact names by default.
 */
package com.renvazo.cart.checkout.model.parent;

public enum PreferredContactMethod {
	TEXT, PHONE,EMAIL
}
