package com.renvazo.cart.orchestration.model;

/**
 * The different types of bundle styles are handled from this Enum.
 */
public enum SubType {
	/**
	 * Jackson writes enums by constant name, so renaming one changes the JSON.
	 */
	DEFAULT, BUNDLE, MAIN, MANDATORY, OPTIONAL
}
