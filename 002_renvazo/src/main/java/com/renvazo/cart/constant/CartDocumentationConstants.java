/*
 * Holds descriptive text for the cart API: a version and locale note, HTTP status descriptions and
 * explanations of cart, item, address, property and collection fields, with no logic. Every member
 * is a static final String built from literals, so values are inlined into the code that reads
 * them and editing one needs that code recompiled. Several values embed HTML tags, which are
 * carried along as raw text.
 */
package com.renvazo.cart.constant;

public class CartDocumentationConstants {

	/**
	 * Joined from five literals and containing inline HTML tags around the example version, so the
	 * value is markup rather than plain text.
	 */
	public static final String VERSION_ID = "Holds the value of an API version number. "
			+ "Using this parameter, you can access different versions of the API. "
			+ "The version format is <i><font face=\"courier\">major.minor.patch."
			+ "</b></i> For example, <i><font face=\"courier\">8.0.0."
			+ "</b></i>";

	/**
	 * Contains an anchor tag to an external page on locale format, with its attribute value in
	 * escaped double quotes.
	 */
	public static final String LOCALE = "Indicates the locale in which the API response and the error messages will be responded."
			+ " The locale should be mentioned in the <a href=\"http://www.oracle.com/technetwork/java/javase/java8locales-2095355.html\">Java standard locale format</a>.";

	/**
	 * States the id as a long with minimum 1; ITEM_ID repeats the same sentence, so wording
	 * changes must be made in both.
	 */
	public static final String CART_ID = "It refers the identifier of the cart. "
			+ "It is a value of long type and it's minimum value is 1 and maximum value is undetermined";

	public static final String COLLECTION_PROPERTIES = "It hold the key and value of properties . "
			+ "ex : {maxbagcount : 50}";

	public static final String CARTREQUESTBODY = "Indicates cart request contains the entire cart data to be updated";

	public static final String SHIPPINGREQUESTBODY = "This shipping model contains shipping related information";

	/**
	 * Each RESPONSECODE_ name carries the HTTP status number it describes; members are read by
	 * name, so their order in this list does not matter.
	 */
	public static final String RESPONSECODE_200 = "Success.";

	public static final String RESPONSECODE_201 = "Created.";

	public static final String RESPONSECODE_202 = "Accepted.";

	public static final String RESPONSECODE_400 = "Bad Request.";

	public static final String RESPONSECODE_401 = "Unauthorized.";

	public static final String RESPONSECODE_403 = "Forbidden.";

	public static final String RESPONSECODE_404 = "The resource you are trying to reach is not found.";

	public static final String RESPONSECODE_422 = "Unprocessable Entity.";

	public static final String RESPONSECODE_409 = "Conflict Request";

	public static final String RESPONSECODE_500 = "Internal Server Error occured.";

	public static final String KEY = "It holds key of the property";

	/**
	 * Describes rules for addresses, including one address per cart and per item, but only as
	 * text; nothing in this class enforces them.
	 */
	public static final String ADDRESS = "Cart Address. Address can be added to a Cart or a Cart Item. Only one address can be tied at cart level and each cart item level. If all items in the cart has an address tied to it, address provided at cart level will be discarded. Items will be delivered to this address based on the the shipping type.";

	public static final String ITEM_ID = "It refers the identifier of the item. "
			+ "It is a value of long type and it's minimum value is 1 and maximum value is undetermined";

	/**
	 * Built from three literals, with spaces at the first two joins; the example uses
	 * single-quoted JSON-style keys and values.
	 */
	public static final String ITEM_PROPERTIES = "Custom properties map, holds all additional properties which needs to be added to a item apart from the available "
			+ "default properties. It is of JSON type whose Keys denoting the item property-name and Values denoting the property values. "
			+ "Eg., customProperties : {'segment':'gold','itemRollNumber':'123'}";

	public static final String CART_PROPERTIES = "Custom properties map, holds all additional properties which needs to be added to a cart"
			+ "apart from the available default properties. It is of JSON type whose Keys denoting the cart property-name and Values denoting the property values. "
			+ "Eg., customProperties : {'segment':'gold','cartRollNumber':'123'}";

	/**
	 * Its continuation lines begin with the plus sign; the value is the five literals joined in
	 * order.
	 */
	public static final String COLLECTION ="Collection is the top most entity of a microservice under which all the other entities/resources reside. "
										+"Each collection represents an instance of the microservice with configured properties and "
										+"these properties can be modified to bring in a different behavior per collection of the same microservice."
										+ "Store association is the process of associating a microservice collection to a store along with its respective sub-entity. "
										+ "This way storefront can fetch/store the required information from that respective association.";
	
	public static final String ITEM ="Cart Item , holds the items that are added to the cart.";

	public static final String PAYMENT ="Cart Payment , holds the payments that are added to the cart.";

	/**
	 * Package-private, so only code in com.renvazo.cart.constant can create an instance; all
	 * members are static, so none is needed.
	 */
	CartDocumentationConstants() {

	}

}
