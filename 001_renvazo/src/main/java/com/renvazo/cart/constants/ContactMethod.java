package com.renvazo.cart.constants;

/**
 * This enum lists the contact methods, each with its name
 * 
 *
 */
public enum ContactMethod {
	MAIL("MAIL"),
	TEXT("TEXT"),
	PHONE("CALL"),
	EMAIL("EMAIL"),
	CALL("CALL");
	
	
	private String name;

	ContactMethod(final String name) {
		this.name = name;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		// Returns the label, which for PHONE is "CALL" and differs from name().
		return name;
	}
}
