package com.renvazo.cart.orchestration.model;

/**
 * Enum.valueOf matches the constant name, such as FIXED_BUNDLE, not the string returned by
 * getValue, such as "FixedBundle".
 */
public enum SkuType {

	/** Determines the default item. */
	DEFAULT("DEFAULT"),
	/** Determines the standard Bundle item. */
	BUNDLE("Bundle"),
	/** Determines the Fixed bundle item. */
	FIXED_BUNDLE("FixedBundle"),
	/** Determines the Kit item. */
	SKUKIT("SkuKit"),
	/** Determines as the Main item. */
	MAIN("Main"),
	/** Determines the item as Mandatory Item of the bundle item. */
	MANDATORY("Mandatory"),
	/** Determines the item as Optional Item of the bundle item. */
	OPTIONAL("Optional");

	private String value;

	private SkuType(String type) {
		this.value = type;
	}

	/**
	 * Returns the mixed-case string, for example "SkuKit" for SKUKIT. Only DEFAULT's string equals
	 * its constant name.
	 */
	public String getValue() {
		return this.value;
	}
}
