/*
 * Lists the address kinds that a validation record can name.
 */
package com.renvazo.cart.checkout.model.parent;

public enum AddressValidationType {
	PHYSICAL, DIGITAL, STOREPICKUP
}
