package com.renvazo.cart.constant;

import java.math.RoundingMode;

/**
 * The Class CartProperty.
 *
 */
public final class CartProperty {
  
  /** The Constant USER_ID. */
  public static final String USER_ID = "userId";
  
  /** The Constant SFCART. */
  public static final String SFCART = "sfcart";
  
  /** The Constant FILTERS. */
  public static final String FILTERS = "filters";
  
  /** The Constant PRICING_STORE_IDS. */
  public static final String PRICING_STORE_IDS = "pricingStoreIds";
  
  /** The Constant PRICING_LIST_ID. */
  public static final String PRICING_LIST_ID = "priceListId";
  
  /** The Constant NAME. */
  public static final String NAME = "name";
  
  /** The Constant ID. */
  public static final String ID = "id";
  
  /** The Constant CART_RESPONSE. */
  public static final String CART_RESPONSE = "cartResponse";
  
  /** The Constant CART_ID. */
  public static final String CART_ID = "cartId";
  
  /** The Constant PRICE_ASSOCIATION_LIST. */
  public static final String PRICE_ASSOCIATION_LIST = "priceAssociationList";
  
  /** The Constant CATALOG_ASSOCIATION_LIST. */
  public static final String CATALOG_ASSOCIATION_LIST = "catalogAssociationList";
  
  /** The Constant CATALOG_STORE_IDS. */
  public static final String CATALOG_STORE_IDS = "catalogStoreIds";
  
  /** The Constant SF_ITEM. */
  public static final String SF_ITEM = "sfItem";
  
  /** The Constant SFITEM_VALIDATION_ERRORS. */
  public static final String SFITEM_VALIDATION_ERRORS = "sfItemValidationErrors";
  
  /** The Constant REQUIRED. */
  public static final String REQUIRED = "required";
  
  /** The Constant VERIFIED. */
  public static final String VERIFIED = "verified";
  
  /** The Constant VERIFIED_LIMIT. */
  public static final String VERIFIED_LIMIT = "verifiedLimit";
  
  /** The Constant REQUIRED_LIMIT. */
  public static final String REQUIRED_LIMIT = "requiredLimit";
  
  /** The Constant VERIFIED_USING. */
  public static final String VERIFIED_USING = "verifiedUsing";
  
  /** The Constant VERIFIER_ID_NUMBER. */
  public static final String VERIFIER_ID_NUMBER = "verifierIdNumber";

  /** The Constant PAYMENT_LIST. */
  public static final String PAYMENT_LIST = "paymentList" ;
  
  /** The Constant CAMEL_SPLIT_INDEX. */  
public static final String CAMEL_SPLIT_INDEX = "CamelSplitIndex";
  
  /** The Constant INVENTORY_ASSOCIATION_LIST. */
  public static final String INVENTORY_ASSOCIATION_LIST = "inventoryAssociationList";
  
  /** The Constant INVENTORY_STORE_IDS. */
  public static final String INVENTORY_STORE_IDS = "inventoryStoreIds";
  
  /** The Constant  INVENTORY_COLLECTION_ID. */
  public static final String INVENTORY_COLLECTION_ID = "inventoryCollectionId" ;
  
  /** The Constant STORE_RESPONSES. */
  public static final String STORE_RESPONSES = "storeResponses" ;
  
  /** The Constant PROP_CART_REQUEST. */
  public static final String PROP_CART_REQUEST = "createCartRequestPayload";
  
  /** The Constant UPDATE_ITEM_REQUEST_PAYLOAD. */
  public static final String UPDATE_ITEM_REQUEST_PAYLOAD = "updateItemRequestPayload";
  
  /** The Constant BIG_DECIMAL_SCALE. */
  public static final int BIG_DECIMAL_SCALE = 2;
  
  /**
   * A four-decimal scale next to the two-decimal BIG_DECIMAL_SCALE. With ROUNDING_MODE (HALF_UP),
   * 1.23455 becomes 1.2346 at this scale but 1.23 at scale 2, so the scale a value is set to
   * changes the stored result.
   */
  public static final int BIG_DECIMAL_SCALE_FOUR = 4;
  
  /** The Constant PERCENT_DIVISOR. */
  public static final int PERCENT_DIVISOR = 100;
  
  /** The Constant ROUNDING_MODE. */
  public static final RoundingMode ROUNDING_MODE = RoundingMode.HALF_UP;
  
  /**
   * Instantiates a new cart property.
   */
  private CartProperty() {
    // Private constructor on a final class, so it only holds constants and is never instantiated.
    // The string values are the keys themselves, so renaming one breaks any lookup still using the
    // old text.
    super();
  }
}
