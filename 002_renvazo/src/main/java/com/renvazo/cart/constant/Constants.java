package com.renvazo.cart.constant;

/**
 * The Class Constants.
 *
 */
public final class Constants {

	/** The Constant CAMEL_HTTP_RESPONSE_CODE. */
	public static final String CAMEL_HTTP_RESPONSE_CODE = "CamelHttpResponseCode";
	
	/**
	 * Default locale to 'en_us'
	 */
	public static final String DEFAULT_LOCALE = "en_us";
	
	/** The Constant KEY_LOCALE. */
	public static final String KEY_LOCALE = "locale";
	
	/** The Constant ERR_HYSTRIX_TIMEOUT. */
	public static final String ERR_HYSTRIX_TIMEOUT = "EOHYS0000001";

	/** The Constant MSG_HYSTRIX_TIMEOUT. */
	public static final String MSG_HYSTRIX_TIMEOUT = "Hystrix Timed out";
	
	/**
	 * Property names. Code reading these values must use exactly the same text, including case.
	 */
	public static final String PROP_APPLYSHIPPINGOBJECT="applyShippingObject";
	
	public static final String PROP_DELIVERYDETAILS="deliveryDetails";
	
	/**
	 * An action label, not a property key; it contains a space.
	 */
	public static final String ACTION_CALCULATE="CHECKOUT CALCULATE";
	
	/**
	 * Instantiates a new constants.
	 */
	private Constants() {
		super();
	}
}
