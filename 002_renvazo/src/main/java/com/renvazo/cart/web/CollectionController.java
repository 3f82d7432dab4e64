/*
 * Exposes create, list, fetch-by-id and replace operations for cart collections over HTTP under
 * /collections. Each handler is guarded by a Spring Security PreAuthorize expression and marked
 * for audit4j auditing, with the locale excluded from auditing. Every handler follows the same
 * path: it copies the auth token, business id, locale and any path, paging or body values into one
 * CollectionDataRequest, passes that object to the process method of a single injected service,
 * and wraps the returned DTO in a ResponseEntity with a fixed status. The controller keeps no
 * per-request state of its own; the injected services and the init binder are shared across calls.
 * Many Swagger texts are ${...} placeholders rather than literal wording.
 */
package com.renvazo.cart.web;

import com.renvazo.cart.collection.model.datatransferobjects.CollectionDataRequest;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionRequest;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionResponse;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionsResponse;
import com.renvazo.cart.collection.service.CreateCollectionService;
import com.renvazo.cart.collection.service.FindAllCollectionService;
import com.renvazo.cart.collection.service.FindCollectionService;
import com.renvazo.cart.collection.service.UpdateCollectionService;
import com.renvazo.core.qdsl.filter.EcomFilters;
import com.renvazo.core.qdsl.sort.EcomSorts;
import com.renvazo.core.util.CustomWebEditor;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Info;
import io.swagger.annotations.SwaggerDefinition;

import org.audit4j.core.annotation.Audit;
import org.audit4j.core.annotation.IgnoreAudit;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

/**
 * Holds all the REST endpoints and their related Swagger documentation for
 * consumption by external clients.
 * 
 *
 */

@SwaggerDefinition(
		info = @Info(
				title = "Collection Entity", 
				version = "v8.0", 
				description = "Collection Entity"
				)
		)
@Api(value = "Collection", tags = {"Collections"})
@RestController
@RequestMapping(value = "/collections")
public class CollectionController {
	
	/** The Constant LOGGER. */
	private static final Logger LOGGER = LoggerFactory.getLogger(CartController.class);
	

	// Offset subtracted from the page number a client sends to findAllCollection, so the value
	// handed to the service is one lower: page=1 becomes 0 and page=3 becomes 2. Nothing here
	// rejects page=0 or negative pages, so page=0 reaches the service as -1. The constant is
	// public, so other classes can read it.
	public static final int PAGE_CONSTANT = 1;
	/**
	 * creates collection - CreateCollectionService.
	 */
	@Autowired
	private CreateCollectionService createCollectionService;
	
	/**
	 * finds collection - FindAllCollectionService.
	 */
	@Autowired
	private FindAllCollectionService findCollectionAllService;
	
	/**
	 * finds collection - FindCollectionService.
	 */
	@Autowired
	private FindCollectionService findCollectionService;
	
	/**
	 * updates collection - UpdateCollectionService.
	 */
	@Autowired
	private UpdateCollectionService updateCollectionService;
	
	/**
	 * Create Collection.
	 *
	 * @param businessId the business id
	 * @param locale     the locale
	 * @param request    the request
	 * @return the service.response
	 */
	@ApiOperation(
			value = "${CollectionController.createCollection.ApiOperation.value}", 
			notes = "${CollectionController.createCollection.ApiOperation.notes}", 
			nickname = "createCollection")
	@PreAuthorize(value = "hasRoleForBusinessById('ROLE_CART_ADMIN', #businessId)" + 
						" or hasPrivilegeForBusinessById( 'cart/manage/collection', #businessId)" + 
						" or hasPrivilegeForBusinessById( 'cart/create/collection', #businessId)")
	@ResponseStatus(value = HttpStatus.CREATED)
	@ApiResponses(value = {
			@ApiResponse(code = 201, message = "Created."),
			@ApiResponse(code = 400, message = "Bad Request."),
			@ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 409, message = "Conflict Request"),
			@ApiResponse(code = 500, message = "Internal Server Error occured.")
	})	
	@PostMapping("")
	@Audit
	public ResponseEntity<CollectionResponse> createCollection(
			@ApiParam(
					value = "${CartSwagger.common.version.ApiParam.value}", 
					required = false, 
					example = "8.0", 
					allowEmptyValue = true) 
			@RequestHeader(
					value = "x-version-id", 
					required = false) String versionId,	    
			@ApiParam(
					value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:"
							+"<ul>"
							+"<li>Token validation against the secret key</li>"
							+"<li>Expiry time should be in the future</li>"
							+"<li>Necessary privileges are available for the user to perform the action on the subjected resource</li>"
							+"</ul>",
					required = true) 
			@RequestHeader(value = "x-auth-token", required = true) String authToken,
			@ApiParam(
					value = "${CartSwagger.common.storeId.ApiParam.value}", 
					required = false) 
			@RequestHeader(
					value = "x-store-id", 
					required = false, 
					defaultValue = "0") long storeId,
			@ApiParam(
					value = "Holds a valid business identifier. A business is typically a customer who has signed up with Renvazo to launch a commerce store or a digital experience. A Renvazo Commerce instance can have multiple businesses under which there can be multiple stores. A store is a logical entity which binds all the services together to bring in a storefront experience.", 
					required = true) 
			@RequestParam(
					value = "businessId", 
					required = true) long businessId,
			@ApiParam(
					value = "${CartSwagger.common.locale.ApiParam.value}", 
					required = false) 
			@RequestParam(
					value = "locale", 
					required = false, 
					defaultValue = "en_US") @IgnoreAudit String locale,
			@ApiParam(
					value = "Collection is the top most entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with configured properties and these properties can be modified to bring in a different behavior per collection of the same microservice."
							+ 	"Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way storefront can fetch/store the required information from that respective association.", 
					required = true) 
			@RequestBody(required = true)final CollectionRequest request) {
		
		
		// Written at debug level before any work is done, so it is logged even if the service
		// later throws. Only the operation name and the business id are supplied as arguments
		// here.
		LOGGER.debug("{} service completed for business id - {}, collection id affected - {}.", "Create Collection", businessId);
		// Builds the data request from the posted body through its copy constructor. The header
		// and query values are set after construction, so these setter calls decide the final
		// value of those fields.
		CollectionDataRequest collectionDataRequest = new CollectionDataRequest(request);
		// Carries the token from the x-auth-token header into the service layer. Because the
		// header is declared required, Spring rejects the call before this method runs when the
		// header is absent.
		collectionDataRequest.setAuthToken(authToken);
		// Uses the same businessId that the PreAuthorize expression checked. The service therefore
		// acts for the business the caller was authorised against, not for a value taken from the
		// body.
		collectionDataRequest.setBusinessId(businessId);
		// The locale is en_US when the query parameter is omitted. It is marked IgnoreAudit on the
		// parameter, so it is kept out of the audit record for this call.
		collectionDataRequest.setLocale(locale);
		// The create service does the actual work. Any exception it throws propagates out of this
		// method unchanged, so the 400, 404, 409 and 500 codes listed in ApiResponses depend on
		// handling outside this controller.
		CollectionResponse collectionAPIResponse = createCollectionService.process(collectionDataRequest);
		// Second debug log, now with the id taken from the created collection. It calls getId on
		// the service result, so a null return would fail here with a NullPointerException before
		// any response is built.
		LOGGER.debug("{} service completed for business id - {}, collection id affected - {}.", "Create Collection", businessId,collectionAPIResponse.getId());

		// Returns 201 Created with the service's DTO as the body. The status set here matches the
		// ResponseStatus annotation on the method.
		return new ResponseEntity<>(collectionAPIResponse, HttpStatus.CREATED);
	}
	
	
	
	/**
	 * Find All collection.
	 *
	 * @param businessId the business id
	 * @param sort 		 the sort
	 * @param filters 	 the filters
	 * @param locale     the locale
	 * @param page 		 the page
	 * @param size  	 the size
	 * @return the collections response
	 */
	@ApiOperation(
			value = "${CollectionController.findAllCollection.ApiOperation.value}", 
			notes = "${CollectionController.findAllCollection.ApiOperation.notes}", 
			response = CollectionsResponse.class, 
			nickname = "getCollections")
	@PreAuthorize(value = "hasRoleForBusinessById('ROLE_CART_ADMIN', #businessId)" + 
			" or hasPrivilegeForBusinessById( 'cart/manage/collection', #businessId)" + 
			" or hasPrivilegeForBusinessById( 'cart/view/collection', #businessId)")
	@ResponseStatus(value = HttpStatus.OK)
	@ApiResponses(value = {
			@ApiResponse(code = 200, message = "Success."),
			@ApiResponse(code = 400, message = "Bad Request."),
			@ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 500, message = "Internal Server Error occured.")
	})	
	
	@GetMapping("")
	@Audit
	public ResponseEntity<CollectionsResponse> findAllCollection( 
			@ApiParam(
					value = "${CartSwagger.common.version.ApiParam.value}", 
					required = true, 
					example = "8.0", 
					allowEmptyValue = true) 
			@RequestHeader(
					value = "x-version-id", 
					required = false) String versionId,
			@ApiParam(
					value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:"
							+"<ul>"
							+"<li>Token validation against the secret key</li>"
							+"<li>Expiry time should be in the future</li>"
							+"<li>Necessary privileges are available for the user to perform the action on the subjected resource</li>"
							+"</ul>",
					required = true) 
			@RequestHeader(value = "x-auth-token", required = true) String authToken,
			@ApiParam(
					value = "${CartSwagger.common.storeId.ApiParam.value}", 
					required = false) 
			@RequestHeader(
					value = "x-store-id", 
					required = false, 
					defaultValue = "0") long storeId,
			@ApiParam(
					value = "Holds a valid business identifier. A business is typically a customer who has signed up with Renvazo to launch a commerce store or a digital experience. A Renvazo Commerce instance can have multiple businesses under which there can be multiple stores. A store is a logical entity which binds all the services together to bring in a storefront experience.", 
					required = false) 
			@RequestParam(
					value = "businessId", 
					required = true) long businessId,
			@ApiParam(
					value = "${CartSwagger.common.sort.ApiParam.value}", 
					required = false) 
			@RequestParam(
					value = "sort", 
					required = false) EcomSorts sort, 
			@ApiParam(
					value = "Holds the simple or complex query criteria based on the available fields to limit returned results. Syntax of this parameter is {\"filters\":[{\"field\":\"<b>FIELDNAME</b>\",\"operation\":\"<b>OP</b>\",\"value\":\"<b>VALUE</b>\"}]}, where: "
							+ "<ul>"
							+ "<li><b>FIELDNAME</b> is the entity's attribute name as represented in the response object.</li>" 
							+ "<li><b>OP</b> is the operation. The possible values are as follows:"
							+ "<ul>"
							+ "<li>EQUALS</i></li>"
							+ "<li><i>EQUALS_IGNORECASE</i></li>"
							+ "<li><i>GREATERTHAN</i></li>" 
							+ "<li><i>LESSTHAN</li>"
							+ "<li>GREATHERTHANEQUAL</i></li>" 
							+ "<li><i>LESSTHANEQUAL</i></li>" 
							+ "<li><i>LIKE</i></li>"
							+ "</ul></li>" 
							+ "<li><b>VALUE</b> is the value against which the operation has to be performed on the field.</li>"
							+ "</ul>Note: "
							+ "<ul><li>This parameter can have multiple objects.</li>"
							+ "<li>When multiple attributes are used in filter, <i>AND</i> behavior is applied.</li></ul>"
							+ "An example would be as follows:\r\n" + 
							"Simple:  {\"filters\":[{\"field\":\"status\",\"operation\":\"EQUALS\",\"value\":\"INACTIVE\"}]}" + 
							"Complex: {\"filters\":[{\"field\":\"status\",\"operation\":\"EQUALS\",\"value\":\"ACTIVE\"},{\"field\":\"name\",\"operation\":\"EQUALS_IGNORECASE\",\"value\":\"\"}]}", 
					required = false) 
			@RequestParam(value = "filters", required = false) String filters, 
			@ApiParam(
					value = "${CartSwagger.common.locale.ApiParam.value}", 
					required = false) 
			@RequestParam(value = "locale", required = false, defaultValue = "en_US") @IgnoreAudit String locale,
			@ApiParam(value = "Specifies the page number to be retrieved where the size of the page must be specified by the parameter size, offset, or pageSize. The first page starts with the value \"1\".", required = false)
			@RequestParam(value = "page", required = false, defaultValue = "1") int page, 
			@ApiParam(value = "Indicates the number of documents being retrieved on the corresponding page specified by the page parameter.", required = false)
			@RequestParam(value = "size", required = false, defaultValue = "10") int size) {
		
		// Uses the no-argument constructor because a listing has no request body. Every field is
		// filled from headers and query parameters on the lines that follow.
		CollectionDataRequest collectionDataRequest = new CollectionDataRequest();
		collectionDataRequest.setAuthToken(authToken);
		collectionDataRequest.setBusinessId(businessId);
		// Converts the 1-based page from the query string by subtracting PAGE_CONSTANT. With the
		// default page=1 and size=10, the service receives page 0 and size 10. A client asking for
		// page 5 gets page 4.
		collectionDataRequest.setPage(page-PAGE_CONSTANT);
		// Passed through unchanged with a default of 10. No upper or lower bound is enforced here,
		// so zero or negative sizes reach the service as sent.
		collectionDataRequest.setSize(size);
		// The filter criteria stay as the raw JSON-like string from the query, for example
		// {"filters":[{"field":"status","operation":"EQUALS","value":"ACTIVE"}]}. This method does
		// not parse them. The value is null when the parameter is omitted.
		collectionDataRequest.setFilters(filters);
		// The sort value has already been converted from its query string by the EcomSorts editor
		// registered in initBinder. It is null when the client sends no sort parameter.
		collectionDataRequest.setSort(sort);
		collectionDataRequest.setLocale(locale);
		// A single service call returns the whole page of collections. Paging, filtering and
		// sorting are applied there using the values set above.
		CollectionsResponse collectionsAPIResponse = findCollectionAllService.process(collectionDataRequest);
		// Returns 200 OK, matching the ResponseStatus annotation. The CollectionsResponse is
		// returned as given, with no post-processing in the controller.
		return new ResponseEntity<>(collectionsAPIResponse, HttpStatus.OK);
	}
	
	
	
	/**
	 * Find collection by id.
	 *	@param versionId 		the version id.
	 * 	@param authToken 		the auth token.
	 * 	@param storeId 			the store id.
	 * 	@param businessId 		the business id.
	 *  @param locale 			the locale.
	 * @param collectionId 		the collection id
	 * @return the collectionResponse
	 */
	@ApiOperation(
			value = "${CollectionController.getCollectionById.ApiOperation.value}", 
			notes = "${CollectionController.getCollectionById.ApiOperation.notes}", 
			nickname = "getCollectionById")
	@PreAuthorize(value = "hasRoleForServiceAndCollection('ROLE_CART_ADMIN','cart', #collectionId)"
			+ " or hasPrivilegeForServiceAndCollection( 'cart/manage/collection','cart', #collectionId)"
			+ " or hasPrivilegeForServiceAndCollection( 'cart/view/collection','cart', #collectionId)"
			+ " or hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ResponseStatus(value = HttpStatus.OK)
	@ApiResponses(value = { 
			@ApiResponse(code = 200, message = "Success."), 
			@ApiResponse(code = 400, message = "Bad Request."), 
			@ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."), 
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") 
	})
	@GetMapping("/{collectionId}")
	@Audit
	public ResponseEntity<CollectionResponse> getCollectionById( 
			@ApiParam(
					value = "${CartSwagger.common.version.ApiParam.value}", 
					required = false, 
					example = "8.0", 
					allowEmptyValue = true) 
			@RequestHeader(
					value = "x-version-id", 
					required = false) String versionId,
			@ApiParam(
					value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:"
							+"<ul>"
							+"<li>Token validation against the secret key</li>"
							+"<li>Expiry time should be in the future</li>"
							+"<li>Necessary privileges are available for the user to perform the action on the subjected resource</li>"
							+"</ul>",
					required = true) 
			@RequestHeader(value = "x-auth-token", required = false) String authToken,
			@ApiParam(
					value = "${CartSwagger.common.storeId.ApiParam.value}", 
					required = false) 
			@RequestHeader(
					value = "x-store-id", 
					required = false, 
					defaultValue = "0") long storeId,
			@ApiParam(
					value = "Holds a valid business identifier. A business is typically a customer who has signed up with Renvazo to launch a commerce store or a digital experience. A Renvazo Commerce instance can have multiple businesses under which there can be multiple stores. A store is a logical entity which binds all the services together to bring in a storefront experience.", 
					required = false) 
			@RequestParam(
					value = "businessId", 
					required = true) long businessId,
			@ApiParam(
					value = "${CartSwagger.common.locale.ApiParam.value}", 
					required = false) 
			@RequestParam(
					value = "locale", 
					required = false, 
					defaultValue = "en_US") @IgnoreAudit String locale,
			@ApiParam(
					value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", 
					required = true) 
			@PathVariable(
					value = "collectionId", 
					required = true) long collectionId) {
		
		// A lookup has no body, so the data request starts empty. Unlike create and list, the
		// PreAuthorize check for this endpoint is made against the collection id from the path
		// rather than the business id.
		CollectionDataRequest collectionDataRequest = new CollectionDataRequest();
		collectionDataRequest.setAuthToken(authToken);
		// The id comes from the /{collectionId} path segment. Spring fails the binding before this
		// method runs if the segment is not a valid long.
		collectionDataRequest.setCollectionId(collectionId);
		// businessId is still a required query parameter here, even though authorization is
		// decided by the collection id. Both values reach the service, and any consistency check
		// between them happens there.
		collectionDataRequest.setBusinessId(businessId);
		// The locale defaults to en_US and is excluded from auditing, as in the other handlers.
		collectionDataRequest.setLocale(locale);
		// The find service resolves the collection. Whatever it does for an unknown id, this
		// method passes its result or exception straight through.
		CollectionResponse collectionAPIResponse = findCollectionService.process(collectionDataRequest);
		// Returns 200 OK with the found collection as the body.
		return new ResponseEntity<>(collectionAPIResponse, HttpStatus.OK);
		
	}
		
		
	
	
		
		
	
	
	/**
	 * Update the collection.
	 * @param 	versionId 		the version id.
	 * @param 	authToken 		the auth token.
	 * @param 	storeId 		the store id.
	 * @param 	businessId 		the business id.
	 * @param 	locale 			the locale.
 	 * @param 	collectionId 	the collection id. 
	 * @param 	request 		the request.
	 * @return 	the response entity.
	 */
	@ApiOperation(
			value = "${CollectionController.updateCollection.ApiOperation.value}", 
			notes = "${CollectionController.updateCollection.ApiOperation.notes}", 
			nickname = "replaceCollectionById")
	@PreAuthorize(value = "hasRoleForServiceAndCollection('ROLE_CART_ADMIN','cart', #collectionId)" + 
			" or hasPrivilegeForServiceAndCollection( 'cart/manage/collection','cart', #collectionId)"
			+ " or hasPrivilegeForServiceAndCollection( 'cart/update/collection','cart', #collectionId)")
	@ResponseStatus(value = HttpStatus.OK)
	@ApiResponses(value = { 
			@ApiResponse(code = 200, message = "Success."), 
			@ApiResponse(code = 400, message = "Bad Request."),
			@ApiResponse(code = 401, message = "Unauthorized."), 
			@ApiResponse(code = 403, message = "Forbidden."), 
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 409, message = "Conflict Request"), 
			@ApiResponse(code = 500, message = "Internal Server Error occured.") 
	})
	@PutMapping("/{collectionId}")
	@Audit
	public ResponseEntity<CollectionResponse> updateCollection( 
			@ApiParam(
					value = "${CartSwagger.common.version.ApiParam.value}", 
					required = false, 
					example = "8.0", 
					allowEmptyValue = true) 
			@RequestHeader(
					value = "x-version-id", 
					required = false) String versionId,
			@ApiParam(
					value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:"
							+"<ul>"
							+"<li>Token validation against the secret key</li>"
							+"<li>Expiry time should be in the future</li>"
							+"<li>Necessary privileges are available for the user to perform the action on the subjected resource</li>"
							+"</ul>",
					required = true) 
			@RequestHeader(value = "x-auth-token", required = true) String authToken,
			@ApiParam(
					value = "${CartSwagger.common.storeId.ApiParam.value}", 
					required = false) 
			@RequestHeader(
					value = "x-store-id", 
					required = false, 
					defaultValue = "0") long storeId,
			@ApiParam(
					value = "Holds a valid business identifier. A business is typically a customer who has signed up with Renvazo to launch a commerce store or a digital experience. A Renvazo Commerce instance can have multiple businesses under which there can be multiple stores. A store is a logical entity which binds all the services together to bring in a storefront experience.", 
					required = true) 
			@RequestParam(
					value = "businessId", 
					required = true) long businessId,
			@ApiParam(
					value = "${CartSwagger.common.locale.ApiParam.value}", 
					required = false) 
			@RequestParam(
					value = "locale", 
					required = false, 
					defaultValue = "en_US") @IgnoreAudit String locale,
			@ApiParam(
					value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", 
					required = true) 
			@PathVariable(
					value = "collectionId", 
					required = true) long collectionId,
			@ApiParam(
					value = "${CollectionController.updateCollection.request.ApiParam.value}", 
					required = true) 
			@RequestBody(required = true) final CollectionRequest request) {
		
		// Starts from the posted body, as create does. The path, header and query values are then
		// applied through setters, so they decide those fields.
		CollectionDataRequest collectionDataRequest = new CollectionDataRequest(request);
		// The token is required for update, so a missing x-auth-token header is rejected by Spring
		// before this method runs.
		collectionDataRequest.setAuthToken(authToken);
		// businessId is required as a query parameter, but the PreAuthorize check for update uses
		// the collection id rather than this value.
		collectionDataRequest.setBusinessId(businessId);
		// The locale defaults to en_US when omitted and is kept out of the audit record.
		collectionDataRequest.setLocale(locale);
		// The collection id is set last from the path variable. The URL therefore decides which
		// collection is targeted, whatever the constructor copied from the body into that field.
		collectionDataRequest.setCollectionId(collectionId);
		// The update service performs the replacement described by the body. Its result, or any
		// exception it throws, passes straight through this method.
		CollectionResponse collectionAPIResponse = updateCollectionService.process(collectionDataRequest);
		// Returns 200 OK rather than 201 because an existing collection is replaced. This matches
		// the ResponseStatus annotation on the method.
		return new ResponseEntity<>(collectionAPIResponse, HttpStatus.OK);
		
	}
		
		
	// Runs when Spring prepares data binding for requests handled by this controller. It registers
	// property editors used when binding request values to the listed types.
	@InitBinder
	public void initBinder(WebDataBinder binder) {
		// Binding a request value to an EcomFilters parameter goes through a CustomWebEditor
		// created for that class. Handlers in this controller take filters as a plain String, so
		// they get the raw text instead.
		binder.registerCustomEditor(EcomFilters.class, new CustomWebEditor(EcomFilters.class));
		// The sort query parameter of findAllCollection is typed EcomSorts, so this registration
		// lets Spring convert its string form into an EcomSorts object before the handler is
		// called.
		binder.registerCustomEditor(EcomSorts.class, new CustomWebEditor(EcomSorts.class));
	}
		
}
