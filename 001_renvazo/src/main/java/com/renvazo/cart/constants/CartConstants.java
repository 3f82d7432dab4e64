/*
 * Shared string constants for the cart code: response codes, a phone pattern and exchange keys.
 * The private constructor prevents instances from outside the class.
 */
package com.renvazo.cart.constants;

/**
 * This class  provides constants used by rest controller
 * 
 *
 */
public final class CartConstants {

	private CartConstants() {
	}
	
	//Response Code
	public static final String ADD_PROMOS_TO_BAG_VALID_RESPONSE_CODE = "PRPRCRE0000";
	public static final String AGE_VERIFICATION_VALID_RESPONSE_CODE = "ORCAPRUPD0000";
	public static final String UNKNOWN_RESPONSE_CODE = "EOCA0009999";
	public static final String EMAIL_INVALID = "EOCARCP0002";			//Invalid Email format
	public static final String SKU_QUANTITY_INVALID =	"EOCA0000004"; 	//Invalid SKU and quantity
	public static final String PHONE_INVALID = "EOCARCP0003";
	public static final String DELETE_ITEM_FROM_CART_VALID_RESPONSE_CODE = "202";
	public static final String CART_NOT_EXISTS = "EOCA0000002";
	public static final String PROMOCODE_NOT_EXISTS = "EOCAPR0000002";
	public static final String ITEM_DELETE_SUCCESS = "EOCAITDEL0000";
	public static final String CART_AGE_VERIFICATION_DETAILS = "CartAgeVerificationDetails";
	public static final String UPDATE_CART_SUCCESS_RESPONSE_CODE = "200";
	/**
	 * Shares the value 200 with UPDATE_CART_SUCCESS_RESPONSE_CODE, so the two codes cannot be told
	 * apart by value.
	 */
	public static final String DELETE_PROMOCODE_FROM_CART_SUCCESS_RESPONSE_CODE = "200";
	
	/**
	 * Accepts an optional leading plus, then 7 to 15 digits with at most one space between
	 * neighbours. That count comes from 6 to 14 groups of a digit and an optional space, followed
	 * by a last digit. So 555 1234, with 7 digits, matches, and 123456, with 6 digits, does not.
	 */
	public final static String PHONE_REGEX = "^\\+?(?:[0-9] ?){6,14}[0-9]$";

	//Cart Key
	public static final String CART_TYPE = "cartType";
	public static final String KEY_LOCALE = "locale";
	public static final String ROUTE_DELETE_ITEM_FROM_BAG = "routeDeleteItemFromBag";
	public static final String GUEST_USER = "Guest";	
}
