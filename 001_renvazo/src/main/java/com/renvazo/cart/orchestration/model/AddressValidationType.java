package com.renvazo.cart.orchestration.model;

/**
 * Enum for type of address validation.
 *
 */
public enum AddressValidationType {

	/**
	 * Validation for physical address.
	 */
	PHYSICAL,

	/**
	 * Validation for digital address.
	 */
	DIGITAL,

	/**
	 * Validation for store pickup item.
	 */
	STOREPICKUP

}
