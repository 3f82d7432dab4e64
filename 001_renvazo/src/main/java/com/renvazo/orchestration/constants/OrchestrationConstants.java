/*
 * Holds string key names and one numeric limit, shared by the orchestration code so that every
 * user spells each key the same way. Apart from MAX_PRICE_SIZE, which is an int, every member is a
 * String. The values are case-sensitive literals, and each is defined only here. The private
 * constructor keeps the class from being instantiated.
 */
package com.renvazo.orchestration.constants;

public final class OrchestrationConstants {

	public static final String CURRENCY_SYMBOL = "currencySymbol";
	public static final String CURRENCY_CODE = "currencyCode";
	
	public static final String SEARCH = "search";
	public static final String CATALOG = "catalog";
	public static final String PRICING = "pricing";
	public static final String INVENTORY = "inventory";
	public static final String CUSTOMER = "customer";
	/**
	 * Unlike its neighbours, this value starts with a capital letter ("Cart"), and exact string
	 * matches must keep that case.
	 */
	public static final String CART = "Cart";
	public static final String BIN_NAME = "binName";
	public static final String PRICE_LIST_ID = "priceListId";
	public static final String CATALOG_ID = "catalogId";
	public static final String B2B = "B2B";
	public static final String BUSINESS_ID = "businessId";
	/**
	 * Not the same as Constants.DEFAULT_LOCALE ("en_us") in this package, although the name is
	 * identical; a static import of both names is ambiguous.
	 */
	public static final String DEFAULT_LOCALE = "defaultLocale";
	public static final String LOCALE = "locale";
	public static final String CURRENT_STORE_DETAILS = "currentStoreDetails";
	public static final String REGULAR_PRICE = "regularPrice";
	public static final String VARIABLE_MIN_PRICE = "variableMin";
	public static final String VARIABLE_MAX_PRICE = "variableMax";
	
	public static final String CONST_REST_ALL_PATCH_PAYMENT = "restAllPatchPayment";
	public static final String CONST_CART_PAYMENT_API_RESPONSE = "cartPaymentAPIResponse";
	public static final String CONST_PAYMENT_API_RESPONSE = "paymentAPIResponse"; 
	public static final String CONST_PAYMENT_DTO_REQUEST = "paymentDTORequest";
	public static final String CONST_REQUEST_TYPE = "requestType";
	public static final String CONST_COUNT = "count";
	public static final String FIRST_NAME = "firstName";
	public static final String LAST_NAME = "lastName";
	public static final String CARD_NUMBER = "cardNumber";
	public static final String CARD_EXPIRATION_MONTH = "cardExpirationMonth";
	public static final String CARD_EXPIRATION_YEAR = "cardExpirationYear";
	public static final String CARD_TYPE = "cardType";
	public static final String PROP_PURCHASE_ORDER = "purchaseOrder";
	public static final String PROP_REWARD_TYPE = "rewardType";
	public static final String CARD_CVV_NUMBER = "cardCVVNumber";
	/**
	 * The only numeric member of this class, holding the int value 50.
	 */
	public static final int MAX_PRICE_SIZE = 50;
	/**
	 * Two distinct keys: this one carries the "prop_" prefix, while LIST_REDIRECT_URL below is the
	 * bare name.
	 */
	public static final String STORE_PROP_LIST_REDIRECT_URL = "prop_listRedirectUrl";
	public static final String LIST_REDIRECT_URL = "listRedirectUrl";
	public static final String OMS_ORDER_RESPONSE ="omsOrderResponse";
	
	private OrchestrationConstants() {

	}
}
