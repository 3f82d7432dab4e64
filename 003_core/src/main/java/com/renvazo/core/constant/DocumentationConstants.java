/*
 * Keeps long description strings, several with HTML markup, for documenting API parameters and
 * fields: collection and business identifiers, the auth token, paging, two filter syntaxes, audit
 * fields and response fields. Each is a compile-time constant built by joining literals, so it can
 * be used directly as an annotation attribute value.
 */
package com.renvazo.core.constant;

public final class DocumentationConstants {
	/**
	 * Empty and private, so no instance can be created from outside; unlike CoreConstants it
	 * throws nothing if reached by reflection.
	 */
	private DocumentationConstants() {

	}

	/**
	 * Plain prose with no HTML, so it reads the same in any viewer.
	 */
	public static final String COLLECTION_ID_DESC = "Holds a valid collection identifier of this microservice. The requested operation will be "
			+ "performed on this collection identifier. A collection is the topmost entity of a microservice under which "
			+ "all the other entities/resources reside. Each collection represents an instance of the microservice with "
			+ "the configured properties. These properties can be modified to bring in a different behavior per collection"
			+ " of the same microservice. The Store association is the process of associating a microservice collection to"
			+ " a store along with its respective sub-entity. This way, the storefront can fetch/store the required "
			+ "information from that respective association.";
	
	/**
	 * The three conditions are written as an HTML list, which renders as bullets only where the
	 * documentation viewer interprets HTML.
	 */
	public static final String AUTH_TOKEN_DESC = "Holds a valid authorization token generated using the Authorization microservice for a"
			+ " user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing"
			+ " this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained "
			+ "way for securely transmitting information between parties as a JSON object. Since the token is a required "
			+ "field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization"
			+ " microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML "
			+ "and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, "
			+ "the generated token has to be passed to this service and the request will be processed only if the following "
			+ "conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li>"
			+ "<li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>";
	
	/**
	 * Page numbering starts at 1, so the first page is page 1, not 0; code reading this parameter
	 * has to agree with that text.
	 */
	public static final String PAGE_DESC = "Specifies the page number to be retrieved where the size of the page must be specified by the parameter"
			+ " size, offset, or pageSize." +
			" The first page starts with the value \"1\".";
	
	public static final String PAGE_SIZE_DESC = "Indicates the number of documents being retrieved on the corresponding page specified by the page parameter.";
	
	/**
	 * Describes a JSON syntax: a filters array of objects with field, operation and value, all
	 * joined with AND. Under it, the simple example keeps only entries whose status equals
	 * INACTIVE; the \r\n literal puts the examples on a new line in plain-text views.
	 */
	public static final String FILTER_DESC = "Holds the simple or complex query criteria based on "
			+ "the available fields to limit returned results. " +
			"Syntax of this parameter is {\"filters\":[{\"field\":\"<b>FIELDNAME</b>\",\"operation\":\"<b>OP</b>\",\"value\":\"<b>VALUE</b>\"}]}, " +
			"where: " +
			"<ul>" +
			"<li><b>FIELDNAME</b> is the entity's attribute name as represented in the response object.</li>" +
			"<li><b>OP</b> is the operation. The possible values are as follows:" +
			"<ul><li>EQUALS</i></li><li><i>EQUALS_IGNORECASE</i></li><li><i>GREATERTHAN</i></li><li><i>LESSTHAN</li><li>GREATHERTHANEQUAL</i></li>" +
					"<li><i>LESSTHANEQUAL</i></li><li><i>LIKE</i></li></ul>" +
			"</li>" +
			"<li><b>VALUE</b> is the value against which the operation has to be performed on the field.</li></ul>" +
			"Note: " +
			"<ul><li>This parameter can have multiple objects.</li><li>When multiple attributes are used in filter, <i>AND</i> behavior is applied.</li></ul>" +
			"An example would be as follows:"
			+"\r\nSimple:  {\"filters\":[{\"field\":\"status\",\"operation\":\"EQUALS\",\"value\":\"INACTIVE\"}]}" +
			"Complex: {\"filters\":[{\"field\":\"status\",\"operation\":\"EQUALS\",\"value\":\"ACTIVE\"},{\"field\":\"name\",\"operation\":\"EQUALS_IGNORECASE\",\"value\":\"\"}]}";
	
	/**
	 * Describes an infix syntax instead of JSON, with symbol operators such as = and >=, plus AND,
	 * OR and NOT and parentheses for grouping; its complex example keeps entries whose status is
	 * ACTIVE and whose state matches either of two values.
	 */
	public static final String FILTER_DESC_NEW = "Holds the simple or complex query criteria based on the available fields which limits the returned results. "
			+ "The syntax of this parameter is:<br>"
			+ " <b>FIELDNAME</b> <i>OPERATOR</i> \"<b>VALUE</b>\"<br>"
			+ "where: <br>"
			+ "<ul>"
			+ "<li><b>FIELDNAME</b> is the entity's attribute name as represented in the response object.</li>"
			+ "<li><b>OPERATOR</b> is the operation. The possible values are as follows:"
			+ "<ul><li>=</i></li><li><i>EQUALS_IC</i></li><li><i>></i></li><li><i><</li><li>>=</i></li>"
			+ "<li><i><=</i></li><li><i>LIKE</i></li></ul>" + "</li>"
			+ "<li><b>VALUE</b> is the value against which the operation has to be performed on the field.</li>"
			+ "</ul>" + "Note: "
			+ "<ul><li>This parameter can have multiple objects.</li><li>When multiple attributes are used in filter, <b><i>AND</i></b> or <b><i>OR</i></b> or <b><i>NOT</i></b> behavior is applied.</li></ul>"
			+ "An example would be as follows:"
			+ "\r\n<b>Simple:</b>  status <b>=</b> \"ACTIVE\"<br>"
			+ "<b>Complex:</b> status <b>=</b> \"ACTIVE\" <b>AND</b> (state <b>=</b>\" OPEN\"<b> <b>OR</b> </b>state <b>=</b>\" SUBMITTED\")";
	
	/**
	 * Explains the hierarchy of a business containing many stores, each binding services into a
	 * storefront.
	 */
	public static final String BUSINESS_ID_DESC = "Holds a valid business identifier. A business is typically a customer who has signed up with Renvazo to "
			+ "launch a commerce store or a digital experience. A Renvazo Commerce instance can have multiple businesses under which there can be multiple"
			+ " stores. A store is a logical entity which binds all the services together to bring in a storefront experience.";
	
	/**
	 * The created-by and updated-by texts differ only in their opening clause, as do the two time
	 * texts below; change each pair together to keep the wording consistent.
	 */
	public static final String CREATED_BY_DESC = "Holds the user identifier who has created this entry. This is a unique identifier which can be used to identify a user."
			+ " This data is generated and maintained by the User microservice and logically referred in this microservice.";
	
	public static final String UPDATED_BY_DESC = "Holds the user identifier who has updated this entry lastly. This is a unique identifier which can be used to identify a user."
			+ " This data is generated and maintained by the User microservice and logically referred in this microservice.";
	
	/**
	 * This format separates date and time with a space, unlike the example in TIMESTAMP, which
	 * uses a T and milliseconds.
	 */
	public static final String CREATED_TIME_DESC = "Holds the created timestamp of this entry. It is specified using the format: YYYY-MM-DD HH:MM:SS.";
	
	public static final String UPDATED_TIME_DESC = "Holds the last updated timestamp of this entry. It is specified using the format: YYYY-MM-DD HH:MM:SS.";

	/**
	 * RESPONSE_CODE_DESC, RESPONSE_MESSAGE_DESC and TIMESTAMP match word for word the Swagger
	 * texts on ResponseModel's fields, which are written there as literals, so a change here does
	 * not reach those docs unless made in both places.
	 */
	public static final String RESPONSE_CODE_DESC = "Holds the error response code of this API.";
	
	public static final String RESPONSE_MESSAGE_DESC = "Holds the error response message of this API.";

	public static final String TIMESTAMP = "Indicates timestamp of when the item was created. It should be specified in the date and time format. For example, 2016-11-09T11:44:44.797";
}
