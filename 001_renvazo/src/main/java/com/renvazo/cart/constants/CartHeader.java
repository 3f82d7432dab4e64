package com.renvazo.cart.constants;

/**
 * This class provides Headers constants used by rest controller
 * 
 *
 */
public final class CartHeader {

	/**
	 * Holds only constants and cannot be instantiated.
	 */
	private CartHeader() {
		
	}
	
	/** Represents the header store Id */
	public static final String X_STORE_ID = "storeId";
	
	/** Represents the header X_ID */
	public static final String X_ID = "id";
	
	/** Represents the header X_PAYMENT_ID */
	public static final String X_PAYMENT_ID  = "paymentId";
	
	/** Represents the header X_LOCALE */
	public static final String X_LOCALE = "locale";
	
	/** Represents the header X_FILTER */
	public static final String X_FILTER = "filter";
	
	/** Represents the header X_EXACT_PRICE */
	public static final String X_EXACT_PRICE = "exactPrice";
	
	/** Represents the header X_CART_TYPE */
	public static final String X_CART_TYPE = "cartType";
	
	/** Represents the header X_ACCOUNT_ID */
	public static final String X_ACCOUNT_ID = "accountId";
	
	/** Represents the header X_PROMOCODE  */
	public static final String X_PROMOCODE = "promoCode";
	
	/** Represents the header X_IS_PAYMENT_ENABLED  */
	public static final String X_IS_PAYMENT_ENABLED = "isPaymentEnabled";
	
	/** Represents the header X_PAYMENT_SERVICE_ID  */
	public static final String X_PAYMENT_SERVICE_ID = "paymentServiceId";
	
	/** Represents the header X_SKIP_GET  */
	public static final String X_SKIP_GET = "skipGet";
	
	/** Represents the header X_OVERRIDE_VALIDATION  */
	public static final String X_OVERRIDE_VALIDATION = "overrideValidation";
	
	/** Represents the header X_USER_ID  */
	public static final String X_USER_ID = "userId";

	/**
	 * The values are plain Camel header names. The X_ prefix appears only in the constant names.
	 * "locale" and "cartType" match keys in CartConstants, and "userId" matches
	 * CartProperty.USER_ID.
	 */
	public static final String X_ITEM_ID = "itemId";
	
	/**
	 * Header names are case-sensitive in property lookups, so this value must match exactly.
	 */
	public static final String SIZE = "size";
}
