/*
 * Holds the cart service's shared constants: authorization expression text, role and privilege
 * names, cache names, message routing keys and action names, validator keys with default class
 * names, request limits, regex patterns and checkout labels. Most access-check expressions are
 * built when the class loads, by joining smaller fragments defined earlier in the class. A change
 * to one fragment, such as a role name or the collection-id suffix, therefore reaches every
 * expression that uses it. Every member is static final, and most are Strings or ints set from
 * constant expressions, so the compiler inlines them into callers and editing a value means
 * recompiling the code that reads it.
 */
package com.renvazo.cart.constant;

public class CartConstants  {

	/**
	 * Padded with a space on each side so it can sit directly between two check clauses and
	 * produce text like ") or has..." without extra separators.
	 */
	public static final String OR = " or ";

	public static final String ACTION_CREATE = "CREATE";

	public static final String ACTION_UPDATE = "UPDATE";

	public static final String ACTION_PATCH = "PATCH";

	public static final String ACTION_DELETE = "DELETE";

	public static final String ACTION_DELETEALL = "DELETEALL";

	public static final String ACTION_FIND = "FIND";

	public static final String ACTION_FINDALL = "FINDALL";

	public static final String ACTIONLEVEL_CART = "CART";

	public static final String ACTIONLEVEL_ITEM = "ITEM";

	/**
	 * These role names carry their own single quotes so they can be spliced into expression text
	 * as quoted literals; ROLE_GUEST, ROLE_REG_USER and ROLE_CART_ADMIN further down hold the same
	 * names without quotes.
	 */
	public static final String GUEST_USER_ROLE = "'ROLE_GUEST'";

	public static final String REGISTERED_USER_ROLE = "'ROLE_REG_USER'";

	public static final String ADMIN_USER_ROLE = "'ROLE_CART_ADMIN'";

	/**
	 * Privileges
	 */

	public static final String PRIVILLEGE_MANAGECART_ALLUSERS = " 'cart/manage/alluserscarts'";

	/**
	 * Each privilege string starts with a space and is single-quoted, so after a function prefix
	 * it yields text such as hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart',
	 * #collectionId), with the leading space landing inside the argument list.
	 */
	public static final String PRIVILLEGE_MANAGECART = " 'cart/manage/cart'";

	public static final String PRIVILLEGE_VIEWCART = " 'cart/view/cart'";

	public static final String PRIVILLEGE_CREATECART = " 'cart/create/cart'";

	public static final String PRIVILLEGE_UPDATECART = " 'cart/update/cart'";

	public static final String PRIVILLEGE_DELETECART = " 'cart/delete/cart'";

	public static final String PRIVILLEGE_MANAGECOLLECTION = " 'cart/manage/collection'";

	public static final String PRIVILLEGE_VIEWCOLLECTION = " 'cart/view/collection'";

	public static final String PRIVILLEGE_CREATECOLLECTION = " 'cart/create/collection'";

	public static final String PRIVILLEGE_UPDATECOLLECTION = " 'cart/update/collection'";

	public static final String PRIVILLEGE_DELETECOLLECTION = " 'cart/delete/collection'";

	/**
	 * Ends a check call by supplying the #collectionId reference and the closing parenthesis, so
	 * every clause that opens with a function prefix needs this or ATTACHBUSINESSID to balance its
	 * parentheses. The #collectionId token must resolve to a variable of that name wherever the
	 * expression is evaluated.
	 */
	public static final String ATTACHCOLLECTIONID = ", #collectionId)";
	
	/**
	 * Business-scoped counterpart of ATTACHCOLLECTIONID; the business-id checks below take no
	 * CART_SERVICE argument, so such a clause is just prefix, quoted role or privilege, and this
	 * suffix.
	 */
	public static final String ATTACHBUSINESSID = ", #businessId)";

	/**
	 * Security Methods
	 */

	public static final String HASROLEFORBUSINESSBYID = "hasRoleForBusinessById(";

	/**
	 * Function-name prefixes end with an open parenthesis; the argument fragments and one of the
	 * ATTACH suffixes or CLOSE_BRACKET must follow to complete the call.
	 */
	public static final String HASPRIVILEGEFORBUSINESS = "hasPrivilegeForBusinessByCollectionId(";
	
	public static final String HASPRIVILEGEFORBUSINESSBYID = "hasPrivilegeForBusinessById(";

	public static final String HASPRIVILEGEFORCOLLECTION = "hasPrivilegeForServiceAndCollection(";

	/**
	 * Service argument placed between the role or privilege and the collection id in the
	 * ...ForServiceAndCollection checks. It starts with a comma and has no space, giving text such
	 * as 'ROLE_GUEST','cart', #collectionId).
	 */
	public static final String CART_SERVICE = ",'cart'";

	public static final String HAS_ROLE_BY_NAME = "hasRoleByName(";

	public static final String HASROLEFORCOLLECTION = "hasRoleForServiceAndCollection(";

	/**
	 * Already includes its parentheses, so unlike the other prefixes it is a complete call that
	 * needs no CLOSE_BRACKET.
	 */
	public static final String HAS_ANYROLE = "hasAnyRole()";

	public static final String HAS_PRIVILEGE = "hasPrivilege(";

	public static final String CLOSE_BRACKET = ")";

	/**
	 * Expressions
	 */

	public static final String CHECK_ACCESS_CACHE_CLEAR = "hasRoleByName('ROLE_CART_ADMIN')";

	/**
	 * Five clauses joined with OR. The first expands to
	 * hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId), and the rest have the
	 * same shape with the registered role, then the manage, manage-all-users and view privileges,
	 * so any one clause passing makes the whole expression true.
	 */
	public static final String CHECKACCESS_VIEWCART = HASROLEFORCOLLECTION
			+ GUEST_USER_ROLE + CART_SERVICE + ATTACHCOLLECTIONID
			+ OR + HASROLEFORCOLLECTION
			+ REGISTERED_USER_ROLE + CART_SERVICE + ATTACHCOLLECTIONID
			+ OR + HASPRIVILEGEFORCOLLECTION
			+ PRIVILLEGE_MANAGECART + CART_SERVICE + ATTACHCOLLECTIONID
			+ OR + HASPRIVILEGEFORCOLLECTION
			+ PRIVILLEGE_MANAGECART_ALLUSERS + CART_SERVICE + ATTACHCOLLECTIONID
			+ OR + HASPRIVILEGEFORCOLLECTION
			+ PRIVILLEGE_VIEWCART + CART_SERVICE + ATTACHCOLLECTIONID;

	/**
	 * Same guest and registered-role clauses as the view check, but its privilege clauses are
	 * manage, create and manage-all-users; the view privilege is not among them.
	 */
	public static final String CHECKACCESS_CREATECART = HASROLEFORCOLLECTION
			+ GUEST_USER_ROLE + CART_SERVICE + ATTACHCOLLECTIONID
			+ OR + HASROLEFORCOLLECTION
			+ REGISTERED_USER_ROLE + CART_SERVICE + ATTACHCOLLECTIONID
			+ OR + HASPRIVILEGEFORCOLLECTION
			+ PRIVILLEGE_MANAGECART + CART_SERVICE + ATTACHCOLLECTIONID
			+ OR + HASPRIVILEGEFORCOLLECTION
			+ PRIVILLEGE_CREATECART + CART_SERVICE + ATTACHCOLLECTIONID
			+ OR + HASPRIVILEGEFORCOLLECTION
			+ PRIVILLEGE_MANAGECART_ALLUSERS + CART_SERVICE
			+ ATTACHCOLLECTIONID;

	/**
	 * Mirrors the create expression, with the update privilege in the place of the create
	 * privilege.
	 */
	public static final String CHECKACCESS_UPDATECART = HASROLEFORCOLLECTION
			+ GUEST_USER_ROLE + CART_SERVICE + ATTACHCOLLECTIONID
			+ OR + HASROLEFORCOLLECTION
			+ REGISTERED_USER_ROLE + CART_SERVICE + ATTACHCOLLECTIONID
			+ OR + HASPRIVILEGEFORCOLLECTION
			+ PRIVILLEGE_MANAGECART + CART_SERVICE + ATTACHCOLLECTIONID
			+ OR + HASPRIVILEGEFORCOLLECTION
			+ PRIVILLEGE_UPDATECART + CART_SERVICE + ATTACHCOLLECTIONID
			+ OR + HASPRIVILEGEFORCOLLECTION
			+ PRIVILLEGE_MANAGECART_ALLUSERS + CART_SERVICE
			+ ATTACHCOLLECTIONID;

	/**
	 * Guest, registered, manage and manage-all-users clauses, with the delete privilege appended
	 * last rather than fourth as in the create and update expressions.
	 */
	public static final String CHECKACCESS_DELETECART = HASROLEFORCOLLECTION
			+ GUEST_USER_ROLE + CART_SERVICE + ATTACHCOLLECTIONID
			+ OR + HASROLEFORCOLLECTION
			+ REGISTERED_USER_ROLE + CART_SERVICE + ATTACHCOLLECTIONID
			+ OR + HASPRIVILEGEFORCOLLECTION
			+ PRIVILLEGE_MANAGECART + CART_SERVICE + ATTACHCOLLECTIONID
			+ OR + HASPRIVILEGEFORCOLLECTION
			+ PRIVILLEGE_MANAGECART_ALLUSERS + CART_SERVICE
			+ ATTACHCOLLECTIONID + OR
			+ HASPRIVILEGEFORCOLLECTION + PRIVILLEGE_DELETECART + CART_SERVICE
			+ ATTACHCOLLECTIONID;

	/**
	 * Four clauses with no guest or registered-user role, so access rests on the quoted cart-admin
	 * role or on one of the manage-collection, view-collection and manage-all-users privileges.
	 */
	public static final String CHECKACCESS_VIEWCOLLECTION = HASROLEFORCOLLECTION
			+ ADMIN_USER_ROLE
			+ CART_SERVICE
			+ ATTACHCOLLECTIONID
			+ OR
			+ HASPRIVILEGEFORCOLLECTION
			+ PRIVILLEGE_MANAGECOLLECTION
			+ CART_SERVICE
			+ ATTACHCOLLECTIONID
			+ OR
			+ HASPRIVILEGEFORCOLLECTION
			+ PRIVILLEGE_VIEWCOLLECTION
			+ CART_SERVICE
			+ ATTACHCOLLECTIONID
			+ OR
			+ HASPRIVILEGEFORCOLLECTION
			+ PRIVILLEGE_MANAGECART_ALLUSERS
			+ CART_SERVICE
			+ ATTACHCOLLECTIONID;

	/**
	 * Checked against a business instead of a collection; the first clause expands to
	 * hasRoleForBusinessById('ROLE_CART_ADMIN', #businessId), so it needs a #businessId variable
	 * rather than #collectionId.
	 */
	public static final String CHECKACCESS_CREATECOLLECTION = HASROLEFORBUSINESSBYID
			+ ADMIN_USER_ROLE
			+ ATTACHBUSINESSID
			+ OR
			+ HASPRIVILEGEFORBUSINESSBYID
			+ PRIVILLEGE_MANAGECOLLECTION
			+ ATTACHBUSINESSID
			+ OR
			+ HASPRIVILEGEFORBUSINESSBYID
			+ PRIVILLEGE_CREATECOLLECTION
			+ ATTACHBUSINESSID;

	/**
	 * Three collection-scoped clauses: the cart-admin role, the manage-collection privilege or the
	 * update-collection privilege; unlike the collection view check, manage-all-users is not one
	 * of them.
	 */
	public static final String CHECKACCESS_UPDATECOLLECTION = HASROLEFORCOLLECTION
			+ ADMIN_USER_ROLE
			+ CART_SERVICE
			+ ATTACHCOLLECTIONID
			+ OR
			+ HASPRIVILEGEFORCOLLECTION
			+ PRIVILLEGE_MANAGECOLLECTION
			+ CART_SERVICE
			+ ATTACHCOLLECTIONID
			+ OR
			+ HASPRIVILEGEFORCOLLECTION
			+ PRIVILLEGE_UPDATECOLLECTION
			+ CART_SERVICE
			+ ATTACHCOLLECTIONID;
	
	/**
	 * Business-scoped like the create-collection check, with the view-collection privilege in the
	 * third clause instead of the create privilege.
	 */
	public static final String CHECKACCESS_VIEWALLCOLLECTION = HASROLEFORBUSINESSBYID
			+ ADMIN_USER_ROLE
			+ ATTACHBUSINESSID
			+ OR
			+ HASPRIVILEGEFORBUSINESSBYID
			+ PRIVILLEGE_MANAGECOLLECTION
			+ ATTACHBUSINESSID
			+ OR
			+ HASPRIVILEGEFORBUSINESSBYID
			+ PRIVILLEGE_VIEWCOLLECTION
			+ ATTACHBUSINESSID;

	/**
	 * CacheParameters
	 */

	public static final String CACHE_KEY_SERVICE_NAME = "cart";

	public static final String CACHE_KEY_CHECKOUT_ENTITY_NAME = "checkout";
	
	public static final String CACHE_KEY_RESOURCE_ENTITY="entity";

	/**
	 * Cache names append to the service name with no separator, so this evaluates to
	 * cartcollection and CACHE_NAME_CART to cartcart; changing CACHE_KEY_SERVICE_NAME renames all
	 * four caches.
	 */
	public static final String CACHE_NAME_COLLECTION = CACHE_KEY_SERVICE_NAME
			+ "collection";

	public static final String CACHE_NAME_COLLECTION_ATTRIBUTE = CACHE_KEY_SERVICE_NAME
			+ "collectionattributes";

	public static final String CACHE_NAME_CART = CACHE_KEY_SERVICE_NAME
			+ "cart";
	
	/**
	 * Evaluates to cartcheckout; the suffix is written as a literal, so it does not follow changes
	 * to CACHE_KEY_CHECKOUT_ENTITY_NAME.
	 */
	public static final String CACHE_NAME_CART_CHECKOUT = CACHE_KEY_SERVICE_NAME
			+ "checkout";

	/**
	 * Bare resource word with no service prefix, unlike the cache names above, where the same word
	 * becomes cartcollection.
	 */
	public static final String CACHE_KEY_RESOURCE_COLLECTION = "collection";

	public static final String CACHE_KEY_RESOURCE_ATTRIBUTE = "attribute";
	
	public static final String CACHE_KEY_RESOURCE_CART_ENTITY ="cartentity";
	
	public static final String CACHE_KEY_RESOURCE_CART_CHECKOUT_ENTITY = "cartcheckoutentity";

	public static final String FAKE_USERID = "fakeUserId";

	public static final String REGISTERED_USERID = "winnerUserId";

	/**
	 * Same text as QUERY_FILTER_PARAM_COLLECTIONID and as the #collectionId variable name in the
	 * access expressions, but the three are separate literals and must be kept in step by hand.
	 */
	public static final String COLLECTIONID = "collectionId";

	public static final String LOCALE = "locale";

	/**
	 * Same text as BUNDLE_MAIN_PRODUCT, and MANDATORY and OPTIONAL below match
	 * BUNDLE_MANDATORY_PRODUCT and BUNDLE_OPTIONAL_PRODUCT; each pair is made of independent
	 * literals, so a change to one must be repeated in the other.
	 */
	public static final String MAIN = "Main";

	public static final String MANDATORY = "Mandatory";

	public static final String OPTIONAL = "Optional";

	public static final int ONE = 1;


	public static final String COLLECTIONS = "collections";

	/**
	 * Request parameters values limits
	 */

	public static final int MAX_PAGE_SIZE = 50;

	public static final int NAME_MIN_LENGTH = 2;

	public static final int NAME_MAX_LENGTH = 255;

	public static final int DESC_MAX_LENGTH = 1000;

	public static final String DELETED = "DELETED";

	/**
	 * Routing keys
	 */
	
	public static final String CARTSERVICE = "cartService";

	/**
	 * Routing keys take the form entity.event, where the entity is cart, cartitem, cartpayment or
	 * cartpromotion and the event is created, updated or deleted. Each has a camel-case ACTION_
	 * name below, such as createCartItem for cartitem.created.
	 */
	public static final String ROUTINGKEY_CREATECART = "cart.created";

	public static final String ROUTINGKEY_UPDATECART = "cart.updated";

	public static final String ROUTINGKEY_DELETECART = "cart.deleted";

	public static final String ROUTINGKEY_CREATECARTITEM = "cartitem.created";

	public static final String ROUTINGKEY_UPDATECARTITEM = "cartitem.updated";

	public static final String ROUTINGKEY_DELETECARTITEM = "cartitem.deleted";
	
	public static final String ROUTINGKEY_CREATECARTPAYMENT = "cartpayment.created";

	public static final String ROUTINGKEY_DELETECARTPAYMENT = "cartpayment.deleted";

	public static final String ROUTINGKEY_UPDATECARTPAYMENT = "cartpayment.updated";
	
	public static final String ROUTINGKEY_CREATECARTPROMOTION = "cartpromotion.created";

	public static final String ROUTINGKEY_DELETECARTPROMOTION = "cartpromotion.deleted";

	public static final String ROUTINGKEY_UPDATECARTPROMOTION = "cartpromotion.updated";

	public static final String ACTION_CREATECART = "createCart";

	public static final String ACTION_UPDATECART = "updateCart";

	public static final String ACTION_DELETECART = "deleteCart";

	public static final String ACTION_CREATECARTITEM = "createCartItem";

	public static final String ACTION_UPDATECARTITEM = "updateCartItem";

	public static final String ACTION_DELETECARTITEM = "deleteCartItem";
	
	public static final String ACTION_CREATECARTPAYMENT = "createCartPayment";

	public static final String ACTION_DELETECARTPAYMENT = "deleteCartPayment";

	public static final String ACTION_UPDATECARTPAYMENT = "updateCartPayment";
	
	public static final String ACTION_CREATECARTPROMOTION = "createCartPromotion";

	public static final String ACTION_DELETECARTPROMOTION = "deleteCartPromotion";

	public static final String ACTION_UPDATECARTPROMOTION = "updateCartPromotion";

	public static final String MESSAGE_TYPE_PUBLISH = "publish";

	public static final String CARTTYPE = "carttype";

	public static final String DEFAULTITEMMERGE = "itemmergePlugin";

	public static final String UPDATEITEM = "updateItem";

	public static final String ADDITEM = "addItem";

	public static final String BAG_COUNT = "Bag count should be less then or equal";
	
	public static final String MAX_BAG_COUNT = "maxBagCount";
	
	public static final String ALLOWED_EVENT_NAME = "allowedEventName";
	
	/**
	 * Kept as its own constant although its value, 50, matches MAX_PAGE_SIZE.
	 */
	public static final int DEFAULT_MAX_BAG_COUNT = 50;

	public static final String ROLE_GUEST = "ROLE_GUEST";

	public static final String ROLE_REG_USER = "ROLE_REG_USER";
	
	public static final String ROLE_SUPER_ADMIN = "ROLE_SUPER_ADMIN";
	
	public static final String ALLOW_GUEST = "allowGuest";
	
	public static final String ALLOW_GUEST_CHECKOUT = "allowGuestCheckout";

	/**
	 * Compile-time boolean constants; code that tests them has the value folded in, so branches on
	 * them are decided when that code is compiled.
	 */
	public static final boolean CAN_GUEST_ACCESS = true;

	public static final boolean CAN_GUEST_CHECKOUT = true;

	public static final String ROLE_BUSINESS_ADMIN = "ROLE_BUSINESS_ADMIN";

	public static final String ROLE_CART_ADMIN = "ROLE_CART_ADMIN";

	/**
	 * Same path as PRIVILLEGE_MANAGECART_ALLUSERS, but without that constant's leading space and
	 * single quotes.
	 */
	public static final String PRIVILLEGE_MANAGECARTALLUSERS = "cart/manage/alluserscarts";
	
	public static final String BUNDLE = "Bundle";
	
	public static final String BUNDLE_MAIN_PRODUCT = "Main";
	
	public static final String BUNDLE_MANDATORY_PRODUCT = "Mandatory";
	
	public static final String BUNDLE_OPTIONAL_PRODUCT = "Optional";

	public static final String BUNDLE_FIXED = "FixedBundle";
	
	public static final String BUNDLE_SKU_KIT = "SkuKit";
	
	public static final String EMPTY = "";
	
	/**
	 * Filter fragments carry surrounding spaces so they can be joined directly;
	 * QUERY_FILTER_OPENBRACE + "userId" + QUERY_FILTER_EQUALS gives " ( userId = " with no manual
	 * spacing.
	 */
	public static final String QUERY_FILTER_OPENBRACE = " ( ";
	
	public static final String QUERY_FILTER_CLOSEBRACE = " ) ";
	
	public static final String QUERY_FILTER_AND = " AND ";
	
	public static final String QUERY_FILTER_OR = " OR ";
	
	public static final String QUERY_FILTER_EQUALS = " = ";
	
	public static final String QUERY_FILTER_PARAM_USERID = "userId";
	
	public static final String QUERY_FILTER_PARAM_COLLECTIONID = "collectionId";
	
	public static final String QUERY_FILTER_PARAM_BUSINESSID = "businessId";
	
	/**
	 * Validator key names; each has a DEFAULT-prefixed counterpart further down that holds a fully
	 * qualified class name.
	 */
	public static final String CARTADDRESSVALIDATORS="cartAddressValidators";
	
	public static final String CARTCOMMUNICATIONPREFVALIDATORS="cartCommunicationPreferenceValidators";
	
	public static final String CARTITEMPROPERTIESVALIDATORS="cartItemPropertiesValidators";
	
	public static final String CARTITEMVALIDATORS="cartItemValidators";
	
	public static final String CARTMERGEVALIDATORS="cartMergeValidators"; 

	public static final String CARTPAYMENTVALIDATORS="cartPaymentValidators";
	
	public static final String CARTOTHERCHARGESVALIDATORS="cartOtherChargesValidators"; 
	
	public static final String CARTPROMOTIONVALIDATORS="cartPromotionValidators";
	
	public static final String CARTPROPERTIESVALIDATORS="cartPropertiesValidators";
	
	public static final String CARTVALIDATORS="cartValidators";
	
	public static final String CARTSHIPPINGVALIDATORS="cartShippingValidators";
	
	public static final String CARTCHECKOUTVALIDATORS="cartCheckoutValidators";
	
	
	/**
	 * Package prefixes ending in a dot, so appending a simple class name gives a fully qualified
	 * name such as com.renvazo.cart.validator.CartAddressValidator.
	 */
	private static final String COMMONVALIDATORPATH = "com.renvazo.cart.validator.";
	
	private static final String CHECKOUTVALIDATORPATH = "com.renvazo.cart.checkout.validator.";
	
	public static final String DEFAULTCARTADDRESSVALIDATORS=COMMONVALIDATORPATH+"CartAddressValidator";
	
	public static final String DEFAULTCARTCOMMUNICATIONPREFVALIDATORS=COMMONVALIDATORPATH+"CartCommunicationPreferenceValidator";
	
	public static final String DEFAULTCARTITEMPROPERTIESVALIDATORS=COMMONVALIDATORPATH+"CartItemPropertiesValidator";
	
	public static final String DEFAULTCARTITEMVALIDATORS=COMMONVALIDATORPATH+"CartItemValidator";
	
	public static final String DEFAULTCARTMERGEVALIDATORS=COMMONVALIDATORPATH+"CartMergeValidator"; 

	public static final String DEFAULTCARTPAYMENTVALIDATORS=COMMONVALIDATORPATH+"CartPaymentValidator";
	
	public static final String DEFAULTCARTOTHERCHARGESVALIDATORS=COMMONVALIDATORPATH+"CartOtherChargesValidator"; 
	
	public static final String DEFAULTCARTPROMOTIONVALIDATORS=COMMONVALIDATORPATH+"CartPromotionValidator";
	
	public static final String DEFAULTCARTPROPERTIESVALIDATORS=COMMONVALIDATORPATH+"CartPropertiesValidator";
	
	public static final String DEFAULTCARTVALIDATORS=COMMONVALIDATORPATH+"CartValidator";
	
	public static final String DEFAULTCARTSHIPPINGVALIDATORS=COMMONVALIDATORPATH+"CartShippingValidator";
	
	/**
	 * Only the checkout validator sits under the checkout.validator prefix. Moving or renaming any
	 * of these classes needs the matching string updated, because the compiler does not check
	 * class names held as text.
	 */
	public static final String DEFAULTCARTCHECKOUTVALIDATORS=CHECKOUTVALIDATORPATH+"CartCheckoutValidator";
	
	public static final String HEADER_BUSINESSID = "business-id";
	
	public static final String USERMERGE = "userMerge";
	
	public static final String PAYLOAD = "payload";
	
	/**
	 * Accepts an optional leading plus, then 7 to 15 digits, where each digit except the last may
	 * be followed by a single space. For example, 123 456 7 matches (six repeated digits plus the
	 * final one), while 123456 fails with only six digits; a double or trailing space also fails.
	 */
	public static final String PHONE_REGEX = "^\\+?(?:[0-9] ?){6,14}[0-9]$";
	
	public static final String EMAIL_REGEX = "^[\\w-\\.]{1,}\\@([\\w-]{1,}\\.){1,}[a-zA-Z]{2,}$";
	
	public static final String CART_CHECKOUT_PLUGIN = "cartCheckoutPlugin";
	
	public static final String CART_OPTIONAL_MAIN_BUNDLE = "requiredBundleMainProduct";
	
	public static final String CART_OPTIONAL_MANDATORY_BUNDLE = "requiredBundleMandatoryProduct";
	
	/**
	 * Fully qualified class name held as text, so like the validator names it is not checked by
	 * the compiler.
	 */
	public static final String DEFAULT_CART_CHECKOUT_PLUGIN_TYPE = "com.renvazo.cart.checkout.strategyimpl.DefaultCheckoutStrategyServiceImpl";
	
	public static final String ACTION_VALIDATE = "CHECKOUT VALIDATE";
	
	public static final String ACTION_CALCULATE = "CHECKOUT CALCULATE";
	
	public static final String ACTION_FACTORY = "CHECKOUT FACTORY";
	
	public static final String ACTION_STRATEGY = "CHECKOUT STRATEGY";
	
	public static final String ACTION_VALIDATE_METHOD = "CHECKOUT VALIDATE METHOD";
	
	public static final String ACTION_CALCULATE_METHOD = "CHECKOUT CALCULATE METHOD";
	
	public static final String ACTION_VALIDATE_SHIPPING = "ValidateShipping";
	
	public static final String ACTION_CALCULATE_BAG = "CalculateBag";
	
	public static final String ACTION_CART_LEVEL_DELIVERY_CHARGE = "CartLevelDeliveryCharge";
	
	public static final String ACTION_UPDATE_AGE_VERIFIED = "UpdateAgeVerified";
	
	public static final String ACTION_SET_PAYMENT_VALUE = "SetPaymentValue";
	
	public static final String ACTION_CALCULATE_ITEM = "CalculateItem";
	
	public static final String ACTION_CALCULATE_DISCOUNT = "CalculateDiscount";
	
	public static final String ACTION_CALCULATE_TAX_FOR_UNIT_VALUE = "CalculateTaxForUnitValue";
	
	public static final String ACTION_CALCULATE_TAX_FOR_TOTAL_VALUE = "CalculateTaxForTotalValue";
	
	public static final String ACTION_CALCULATE_DELIVERY_CHARGES = "CalculateDeliveryCharge";
	
	public static final String ACTION_VALIDATE_ITEM_QTY = "ValidateItemQuantity";
	
	public static final String ACTION_VALIDATE_COMMUNICATION_PREFERANCE = "ValidateCommunicationPreferences";
	
	public static final String ACTION_DELIVERY_METHOD_IS_ALLOWED = "ValidateDeliveryMethodIsSelected";
	
	public static final String CART_CHECKOUT_ENTITY = "CartCheckout";
	
	public static final String OTHER_CHARGES_CONFIGURATION = "otherchargesconfiguration";
	
	public static final String CUSTOM_CHARGES_CONFIGURATION = "customchargesconfiguration";
	
	public static final String RETURN_WINDOW_CONFIGURATION = "returnwindowconfiguration";
	
	public static final String CSR_DEFINED_CHARGES = "CSRDEFINED";
	
	public static final String PRE_DEFINED_CHARGES = "PREDEFINED";
	
	public static final String ORDER_TYPE_RETURNS = "RETURNS";
	
	public static final String ORDER_TYPE_SALES = "SALES";
	
	public static final String ORDER_TYPE_ITEM = "ITEM";
	
	public static final String LATE_RETURN_FEE ="Late Return Fee";
	
	public static final String CHARGE_TYPE_PERCENT ="PERCENTAGE";
	
	public static final String PARAM_REQUEST = "request";
	
	public static final String PARAM_ENABLED_ITEM_LEVEL_PRORATION = "enabledItemLevelProration";
	
	public static final String FIELD_GUEST_USER = "guest";
	
	public static final int CONCURRENTCONSUMERS = 3;
	
	public static final int PREFETECHCOUNT = 10;
	
	public static final int MAXRETRY = 5;
	
	/**
	 * Held as a String rather than a char; a tilde has no special meaning in Java regular
	 * expressions, so it can be passed to String.split as is.
	 */
	public static final String RETURN_WINDOW_DELIMITER ="~";
	
	/**
	 * Pattern with a quoted literal T, 24-hour hours, three-digit milliseconds and no zone field,
	 * so text formatted with it carries no offset.
	 */
	public static final String DATE_TIMESTAMP_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS";
	
	/**
	 * Protected, so only subclasses and classes in the same package can call it; every member is
	 * static, so no instance is needed.
	 */
	protected CartConstants(){
		
	}

}
