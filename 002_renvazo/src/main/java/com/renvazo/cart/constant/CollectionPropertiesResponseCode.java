package com.renvazo.cart.constant;

/**
 * The Enum CollectionPropertiesResponseCode.
 *
 */
public enum CollectionPropertiesResponseCode {

	/** The entity collectionproperty. */
	ENTITY_COLLECTIONPROPERTY("CP"), 
	
	/** The collectionproperty create success. */
	COLLECTIONPROPERTY_CREATE_SUCCESS(new StringBuilder().append("PR").append(ENTITY_COLLECTIONPROPERTY.getCode()).append("CRE").append("0000").toString()), 
	
	/** The collectionproperty find success. */
	COLLECTIONPROPERTY_FIND_SUCCESS(new StringBuilder().append("PR").append(ENTITY_COLLECTIONPROPERTY.getCode()).append("GET").append("0000").toString()), 
	
	/** The collectionproperty find all success. */
	COLLECTIONPROPERTY_FIND_ALL_SUCCESS(new StringBuilder().append("PR").append(ENTITY_COLLECTIONPROPERTY.getCode()).append("GET").append("0000").toString()), 
	
	/** The collectionproperty update success. */
	COLLECTIONPROPERTY_UPDATE_SUCCESS(new StringBuilder().append("PR").append(ENTITY_COLLECTIONPROPERTY.getCode()).append("UPD").append("0000").toString()), 
	
	/** The collectionproperty patch update success. */
	COLLECTIONPROPERTY_PATCH_UPDATE_SUCCESS(new StringBuilder().append("PR").append(ENTITY_COLLECTIONPROPERTY.getCode()).append("UPD").append("0000").toString()), 
	
	/** The collectionproperty delete success. */
	COLLECTIONPROPERTY_DELETE_SUCCESS(new StringBuilder().append("PR").append(ENTITY_COLLECTIONPROPERTY.getCode()).append("DEL").append("0000").toString()), 
	
	/** The collectionproperty already exists. */
	COLLECTIONPROPERTY_ALREADY_EXISTS(new StringBuilder().append("PR").append(ENTITY_COLLECTIONPROPERTY.getCode()).append("000").append("0001").toString()), 
	
	/** The collectionproperty not exists. */
	COLLECTIONPROPERTY_NOT_EXISTS(new StringBuilder().append("PR").append(ENTITY_COLLECTIONPROPERTY.getCode()).append("000").append("0002").toString()),
	
	/** The erorr code validation. */
	ERORR_CODE_VALIDATION(new StringBuilder().append("PR").append(ENTITY_COLLECTIONPROPERTY.getCode()).append("000").append("0003").toString()),
	
	/** The collectionproperty no content. */
	COLLECTIONPROPERTY_NO_CONTENT("validation.collection.property.no.content"),

	/** The collection property value null. */
	COLLECTION_PROPERTY_VALUE_NULL("validation.collection.property.value.null"),
	
	/** The collection properties duplicate. */
	COLLECTION_PROPERTIES_DUPLICATE("validation.collection.property.name.duplicate"),
	
	/** The collection properties key duplicate. */
	COLLECTION_PROPERTIES_KEY_DUPLICATE("validation.collection.property.key.duplicate"),
	
	/** The update collection properties validate. */
	UPDATE_COLLECTION_PROPERTIES_VALIDATE("validation.collection.property.update"),
	
	/** The collection properties key invalid. */
	COLLECTION_PROPERTIES_KEY_INVALID("validation.collection.property.name.invalid");
	
	/** The code. */
	private String code;
	
	/**
	 * Instantiates a new collection properties response code.
	 *
	 * @param code the code
	 */
	private CollectionPropertiesResponseCode(String code) {
		// Each constant stores one string. Most codes are built as "PR" + entity code + operation
		// + number, e.g. "PR" + "CP" + "CRE" + "0000" = "PRCPCRE0000". ENTITY_COLLECTIONPROPERTY
		// must stay declared before the constants that read its code during enum initialisation.
		// The dotted values are stored exactly as given.
		this.code = code;
	}

	/**
	 * Gets the code.
	 *
	 * @return the code
	 */
	public String getCode() {
		// Returns the string as stored. Either form may come back, so callers cannot rely on a
		// fixed pattern.
		return code;
	}
	
}
