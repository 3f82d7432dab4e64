package com.renvazo.cart.orchestration.model;

/*<b>Preferred Contact Method</b><br/>The preferred contact method for the shipping address.<br/>
 * <br/>
 */
public enum PreferredContactMethod {

	/**
	 * TEXT- Texting method
	 * CALL- Phone call
	 * MAIL- Mail method
	 * EMAIL- E-mail method
	 */
	TEXT("TEXT"), CALL("PHONE"), MAIL("EMAIL"), EMAIL("EMAIL");

	/**
	 * Name
	 */
	private String name;

	/**
	 * Constructor with preferredContactMethod name
	 * 
	 * @param name
	 *            Name
	 */
	private PreferredContactMethod(String name) {
		// getName returns this mapped string, not the constant's own name. CALL yields "PHONE", so
		// valueOf(getName()) does not round-trip.
		this.name = name;
	}

	/**
	 * Getter for preferredContactMethod name
	 * 
	 * @return name
	 */
	public String getName() {
		return this.name;
	}
}
