package com.renvazo.cart.orchestration.model;

/** The Enum ValueType. */
public enum ValueType {
	
	/**
	 * Jackson writes enums by constant name, so renaming one changes the JSON.
	 */
	PRICE, POINTS
}
