/*
 * Shared fixed string values for catalog code, held as public static final fields on a final class
 * that cannot be extended or instantiated. Most values are lowercase or camelCase keys, several
 * with no word separators, so any code comparing text against them must match that exact spelling
 * and case.
 */
package com.renvazo.catalog.constants;

public final class CatalogConstants {
	
	/**
	 * Throwing here stops creation even through reflection, so the fields can only be used
	 * statically.
	 */
	private CatalogConstants() {
		throw new IllegalStateException("Utility class");
	}
	
	public static final String CONSTANT_SEARCH_PLP_RESPONSE = "plpResponse";
	
	public static final String CONSTANT_ITEM = "item";
	
	public static final String CONSTANT_INCLUDE_OUT_OF_STOCK = "includeOutOfStock";
	
	public static final String RETURNABLE_FACET_NAME = "returnable";
	
	public static final String PRODUCT_PROMOTION_REQUEST = "productPromotionRequest";
	
	public static final String CATEGORY_PROMOTION_REQUEST = "categoryPromotionRequest";
	
	public static final String CATALOG_INVENTORY_RESPONSE = "catalogInventoryResponse";
	
	public static final String CATALOG_PROMOTION_RESPONSE = "catalogPromotionResponse";
	
	public static final String UP_CELL_PRODUCT_IDS = "upsellproductids";
	
	public static final String CROSS_CELL_PRODUCTS_IDS = "crosssellproductids";
	
	public static final String BUNDLE_MANDATORY_PRODUCT_IDS = "bundlemandatoryproductids";
	
	public static final String BUNDLE_OPTIONAL_PRODUCT_IDS = "bundleoptionalproductids";
	
	public static final String SUB_PRODUCT_IDS = "collectionproductids";

	/**
	 * The only upper-case value in the class; a case-sensitive comparison against it will not
	 * match default or Default.
	 */
	public static final String DEFAULT_SHIPPING_CLASS = "DEFAULT";
	
	public static final String PRODUCT_TYPE= "producttype";
	
	public static final String PRODUCT_QUANTITY_KEY= "quantity";
	
	public static final String PRODUCT_SKU_KIT_IDS= "skukits";

}
