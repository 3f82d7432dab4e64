package com.renvazo.cart.constant;

/**
 * The Enum CollectionResponseCode.
 *
 */
public enum CollectionResponseCode {

	/** The entity collection. */
	ENTITY_COLLECTION("CO"), 

	/** The entity name. */
	ENTITY_NAME("collections"), 

	/** The collection create success. */
	COLLECTION_CREATE_SUCCESS(new StringBuilder().append("PR").append(ENTITY_COLLECTION.getCode()).append("CRE").append("0000").toString()), 

	/** The collection find success. */
	COLLECTION_FIND_SUCCESS(new StringBuilder().append("PR").append(ENTITY_COLLECTION.getCode()).append("GET").append("0000").toString()), 

	/** The collection update success. */
	COLLECTION_UPDATE_SUCCESS(new StringBuilder().append("PR").append(ENTITY_COLLECTION.getCode()).append("UPD").append("0000").toString()),

	/** The collection patch update success. */
	COLLECTION_PATCH_UPDATE_SUCCESS(new StringBuilder().append("PR").append(ENTITY_COLLECTION.getCode()).append("UPD").append("0000").toString()),

	/** The collection delete success. */
	COLLECTION_DELETE_SUCCESS(new StringBuilder().append("PR").append(ENTITY_COLLECTION.getCode()).append("DEL").append("0000").toString()), 

	/** The collection find all success. */
	COLLECTION_FIND_ALL_SUCCESS(new StringBuilder().append("PR").append(ENTITY_COLLECTION.getCode()).append("GET").append("0000").toString()), 

	/** The collection already exists. */
	COLLECTION_ALREADY_EXISTS(new StringBuilder().append("PR").append(ENTITY_COLLECTION.getCode()).append("000").append("0001").toString()), 

	/** The collection not exists. */
	COLLECTION_NOT_EXISTS(new StringBuilder().append("PR").append(ENTITY_COLLECTION.getCode()).append("000").append("0002").toString()),

	/** The collection not exists for search. */
	COLLECTION_NOT_EXISTS_FOR_SEARCH(new StringBuilder().append("PR").append(ENTITY_COLLECTION.getCode()).append("000").append("0002").toString()),

	/** The erorr code validation. */
	ERORR_CODE_VALIDATION(new StringBuilder().append("PR").append(ENTITY_COLLECTION.getCode()).append("000").append("0003").toString()),

	/** The error partner not found. */
	ERROR_PARTNER_NOT_FOUND(new StringBuilder().append("PR").append(ENTITY_COLLECTION.getCode()).append("000").append("00019").toString()), 

	/** The error utility not loaded. */
	ERROR_UTILITY_NOT_LOADED(new StringBuilder().append("PR").append(ENTITY_COLLECTION.getCode()).append("000").append("00020").toString()), 

	/** The error collection valid id required. */
	ERROR_COLLECTION_VALID_ID_REQUIRED("validation.collections.id.invalid"), 

	/** The error collection name required. */
	ERROR_COLLECTION_NAME_REQUIRED("validation.collections.name.required"), 

	/** The error collection name emtpy. */
	ERROR_COLLECTION_NAME_EMTPY("validation.collections.name.empty"), 

	/** The error collection name length. */
	ERROR_COLLECTION_NAME_LENGTH("validation.collections.name.length"), 

	/** The error collection description length. */
	ERROR_COLLECTION_DESCRIPTION_LENGTH("validation.collections.description.length.invalid"),

	/** The error collection valid business id required. */
	ERROR_COLLECTION_VALID_BUSINESS_ID_REQUIRED("validation.collections.businessid.invalid"),

	/** The error solr validator. */
	ERROR_SOLR_VALIDATOR("validate.solr.collection"), 

	/** The error collection status required. */
	ERROR_COLLECTION_STATUS_REQUIRED("validation.collections.status.required"), 

	/** The error collection timezone required. */
	ERROR_COLLECTION_TIMEZONE_REQUIRED("validation.collections.timezone.required"), 

	/** The error collection timezone invalid. */
	ERROR_COLLECTION_TIMEZONE_INVALID("validation.collections.timezone.invalid"), 

	/** The error collection timezone emtpy. */
	ERROR_COLLECTION_TIMEZONE_EMTPY("validation.collections.timezone.empty"),

	/** The error collection valid createdby required. */
	ERROR_COLLECTION_VALID_CREATEDBY_REQUIRED("validation.collections.createdby.invalid"), 

	/** The error collection valid updatedby required. */
	ERROR_COLLECTION_VALID_UPDATEDBY_REQUIRED("validation.collections.updatedby.invalid"),

	/** The error solr boosting conf. */
	ERROR_SOLR_BOOSTING_CONF("validate.solr.boosting.conf");
	
	/** The code. */
	private String code;

	/**
	 * Instantiates a new collection response code.
	 *
	 * @param code the code
	 */
	private CollectionResponseCode(String code) {
		// Codes are "PR" + ENTITY_COLLECTION's code + operation + number, e.g. "PR" + "CO" + "000"
		// + "0002" = "PRCO0000002" (11 characters). ERROR_PARTNER_NOT_FOUND and
		// ERROR_UTILITY_NOT_LOADED append five digits, giving 12 characters such as
		// "PRCO00000019". ENTITY_COLLECTION must stay declared before the constants that read it.
		// ENTITY_NAME is not part of any built code.
		this.code = code;
	}

	/**
	 * Gets the code.
	 *
	 * @return the code
	 */
	public String getCode() {
		// Returns the stored string unchanged, whether it is a built code, the plain "collections"
		// name or a dotted key.
		return code;
	}

}
