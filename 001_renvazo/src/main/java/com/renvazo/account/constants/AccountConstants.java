/*
 * Gathers string constants for account code: names of response and request objects, handler keys
 * for user, account, contract, catalog, price list and navigation ids, contract statuses, and
 * default team and cost centre names.
 */
package com.renvazo.account.constants;

public final class AccountConstants {

	// RESPONSES
	public static final String CONST_ACCOUNT_RESPONSE = "accountResponse";
	public static final String CONST_CREATE_ACCOUNT_ADDRESS_RESPONSE = "createAccountAddressResponse";
	public static final String CONST_CREATE_TEAM_RESPONSE = "createTeamResponse";
	public static final String CONST_CREATE_USER_RESPONSE = "createUserResponse";
	public static final String CONST_ACCOUNT_TYPE_RESPONSE = "accountTypesResponse";
	public static final String CONST_ACCOUNT_COLLECTION_PROPERTIES_RESPONSE = "accountCollectionPropertiesResponse";
	public static final String CONST_TEAM_REQUEST = "teamRequest";
	// Handlers
	public static final String CONST_USERID = "userId";
	public static final String CONST_ACCOUNTID = "accountId";
	public static final String CONST_CONTRACTID = "contractId";
	public static final String CONST_CATALOGID = "accountCatalogId";
	public static final String CONST_PRICELISTID = "accountPriceListId";
	public static final String MERCH_NAVIGATION_ID = "accountNavigationId";

	// Constants
	public static final String CONTRACT_STATUS_ACTIVE = "ACTIVE";
	public static final String CONTRACT_STATUS_EXPIRED = "EXPIRED";
	public static final String CONTRACT_STATUS_PENDING = "PENDING";

	public static final String CONST_PEDNING = "pending";
	public static final String CONST_DEFAULT = "default";
	public static final String CONST_ACTIVE = "active";
	public static final String CONST_DEFAULT_TEAM = "Default team";
	public static final String PROP_ADDRESS_OPERATION = "operation";
	public static final String CONST_DEFAULT_COSTCENTRE = "Default Cost Centre";	
	public static final String CONST_DEFAULT_TEAMNAME = "Default Team";
	
	/**
	 * Private so no instance can be created; every member is static and is reached through the
	 * class name.
	 */
	private AccountConstants() {

	}
}
