package com.renvazo.cart.constants;

/**
 * This class  provides constants used by rest controller
 * 
 *
 */
public final class CartProperty {
	
	/**
	 * Holds only constants and cannot be instantiated. These are exchange property keys. Some,
	 * such as userId and id, reuse strings that CartHeader uses for headers. Headers and
	 * properties are separate maps, so the two do not collide.
	 */
	private CartProperty() {

	}
	
	/** Represents the property userId */
	public static final String USER_ID = "userId";
	
	/** Represents the property sfcart */
	public static final String SFCART = "sfcart";
	
	/** Represents the property filters */
	public static final String FILTERS = "filters";
	
	/** Represents the property pricingStoreIds */
	public static final String PRICING_STORE_IDS = "pricingStoreIds";
	
	/** Represents the property priceListId */
	public static final String PRICING_LIST_ID = "priceListId" ;
	
	
	/** Represents the property name */
	public static final String NAME = "name";
	
	/** Represents the property id */
	public static final String ID = "id";
	
	/**  Represents the property cartResponse */
	public static final String CART_RESPONSE = "cartResponse";
	
	/** Represents the property cartId */
	public static final String CART_ID = "cartId";
	
	/**  Represents the property priceAssociationList */
	public static final String PRICE_ASSOCIATION_LIST = "priceAssociationList";
	
	/**  Represents the property searchAssociationList */
	public static final String SEARCH_ASSOCIATION_LIST = "searchAssociationList";

	/** Represents the property catalogStoreIds */
	public static final String CATALOG_STORE_IDS = "catalogStoreIds";
	
	/** Represents the property SFItem  */
	public static final String SF_ITEM = "sfItem";
	
	/** Represents the property SFItemValidationErrors  */
	public static final String SFITEM_VALIDATION_ERRORS = "sfItemValidationErrors";
	
	/** Represents the property required  */
	public static final String REQUIRED = "required";
	
	/** Represents the property verified  */
	public static final String VERIFIED = "verified";
	
	/** Represents the property verifiedLimit  */
	public static final String VERIFIED_LIMIT = "verifiedLimit";
	
	/** Represents the property requiredLimit  */
	public static final String REQUIRED_LIMIT = "requiredLimit";
	
	/** Represents the property verifiedUsing  */
	public static final String VERIFIED_USING = "verifiedUsing";
	
	/** Represents the property verifierIdNumber  */
	public static final String VERIFIER_ID_NUMBER = "verifierIdNumber";
	
	/** Represents the property paymentList  */
	public static final String PAYMENT_LIST = "paymentList";
	
	/** Represents the property CamelSplitIndex  */
	public static final String CAMEL_SPLIT_INDEX = "CamelSplitIndex";
	
	/** Represents the property inventoryAssociationList  */
	public static final String INVENTORY_ASSOCIATION_LIST = "inventoryAssociationList";
	
	/** Represents the property inventoryStoreIds  */
	public static final String INVENTORY_STORE_IDS =  "inventoryStoreIds";
	
	/** Represents the property inventoryCollectionId */
	public static final String INVENTORY_COLLECTION_ID = "inventoryCollectionId";

	/** Represents the property storeResponses */
	public static final String STORE_RESPONSES = "storeResponses";
	
	/**
	 * The key string "createCartRequestPayload" differs from the constant name. Code that uses the
	 * literal must use this string.
	 */
	public static final String PROP_CART_REQUEST = "createCartRequestPayload";
	
	/**
	 * Like the promo key below, this names the stored request payload. It is not a response.
	 */
	public static final String UPDATE_ITEM_REQUEST_PAYLOAD = "updateItemRequestPayload";
	
	public static final String PROMO_REQUEST_PAYLOAD = "promoRequestPayload";
	
	/**
	 * Keys must match exactly: "isAlreadyinCache" has a lower-case "in".
	 */
	public static final String IS_ALREADYIN_CACHE = "isAlreadyinCache";
	
	/** Represents the property sfpromotioncart */
	public static final String PROP_PROMO_CART = "sfpromotioncart";
	
	/**
	 * The key is "transformCart", not the constant name.
	 */
	public static final String PROP_TRANS_CART = "transformCart";
	
	/**
	 * "storeIds" with a trailing s is a property key. The header CartHeader.X_STORE_ID is
	 * "storeId", singular.
	 */
	public static final String STORE_IDS = "storeIds";
}
