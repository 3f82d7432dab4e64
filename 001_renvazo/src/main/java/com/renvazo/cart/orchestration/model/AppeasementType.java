package com.renvazo.cart.orchestration.model;

/**
 * Represents the type of appeasements applied to the cart. The value can be
 * FLAT or PERCENTAGE.
 */
public enum AppeasementType {

	/**
	 * Indicates the appeasement amount in flat.
	 */
	FLAT,

	/**
	 * Indicates the appeasement amount in percentage.
	 */
	PERCENTAGE

}
