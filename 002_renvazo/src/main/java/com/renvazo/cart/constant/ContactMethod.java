package com.renvazo.cart.constant;

/**
 * The Enum ContactMethod.
 *
 */
public enum ContactMethod{

	/** The call. */
	CALL, 
 /** The text. */
 TEXT, 
 /** The mail. */
 MAIL, 
 /** The phone. */
 PHONE, 
 /** The email. */
 EMAIL;
}
