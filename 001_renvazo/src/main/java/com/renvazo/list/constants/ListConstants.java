package com.renvazo.list.constants;

/**
 * The Class ListConstants.
 */

public final class ListConstants {

	/**
	 * The class is final, so no subclass can use this constructor. It only keeps code outside this
	 * package from creating instances.
	 */
	protected ListConstants() {

   }

	/** The constant Wishlist. */
	public static final String WISHLIST = "WISHLIST";

	/** The constant Favorites. */
	public static final String FAVORITES = "FAVORITES";

	/** The constant Saveforlater. */
	public static final String SAVEFORLATER = "SAVEFORLATER";

	/** The constant SKU. */
	public static final String SKU = "SKU";

	/** The constant PRODUCT. */
	public static final String PRODUCT = "PRODUCT";

	/** The List's Type value constant. */
	public static final String LISTTYPE_LIST = "List";

	/** The listItem Type value constant. */
	public static final String LISTTYPE_LISTITEM = "ListItem";

	/**
	 * Used with SIZE_PRICE as a page number and page size pair.
	 */
	public static final int PAGE_PRICE = 1;

	public static final int SIZE_PRICE = 50;

	/**
	 * Error codes are opaque strings. Keep each value distinct so that no two conditions share a
	 * code.
	 */
	public static final String KEY_NOT_ALLOWED = "EOLIS0000005";

	/**
	 * This code and the message below belong together, so change them as a pair.
	 */
	public static final String NO_RECORD_FOUND_CODE = "LILI0000009";
	public static final String NO_RECORD_FOUND_MESSAGE = "No Records found";

	public static final String ITEM_NOT_ALLOWED = "EOLIS0000007";
	public static final String ITEMTYPE_NOT_ALLOWED = "EOLIS0000008";
	public static final String LISTTYPE_NOT_ALLOWED = "EOLIS0000009";
	public static final String NAME_NOT_ALLOWED = "EOLIS0000010";
	public static final String INVALID_RECIPIENTS = "EOLIS0000011";
	public static final String NO_PUBLIC_ACCESS = "EOLIS0000012";

	/** The constant itemType. */
	public static final String ITEM_TYPE = "itemType";

	/** The constant listItemrequestPayload. */
	public static final String ITEM_REQUEST_TYPE = "listItemrequestPayload";

	/** The constant listItemId. */
	public static final String ITEM_REQUEST_HEADER = "listItemId";

	/** The constant listItemResponse. */
	public static final String CONST_LISTITEM_RESPONSE = "listItemResponse";

	/** The constant getAllPrice. */
	public static final String CONST_GET_ALL_PRICE = "getAllPrice";

	/** The constant getAllSkus. */
	public static final String CONST_GET_ALL_SKUS = "getAllSkus";

	/** The constant listPDPResponse. */
	public static final String CONST_LIST_PDP_RESPONSE = "listPDPResponse";

	/** The constant userId. */
	public static final String CONST_HEADER_USER_ID = "userId";

	/** The constant listId. */
	public static final String CONST_HEADER_LIST_ID = "listId";

	/** The constant paginationInfo. */
	public static final String PAGINATION_INFO = "paginationInfo";

	/** The constant listrequestPayload. */
	public static final String PROP_PATCH_LIST_REQUEST = "listrequestPayload";

	/** The constant listApiResponse. */
	public static final String PROP_LIST_API_RESPONSE = "listApiResponse";

	/** The constant shareListRequestPayload. */
	public static final String PROP_SHARE_LIST_REQUEST = "shareListRequestPayload";

	/** The constant listRequestPayload. */
	public static final String PROP_CREATE_LIST_REQUEST = "listRequestPayload";
}
