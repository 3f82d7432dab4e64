/*
 * Serves a GET endpoint at /collections/properties that lists the collection attributes for a
 * business. The handler builds a CollectionDataRequest from the businessId query parameter and the
 * locale, passes it to the attribute lookup service, and returns the service's list unchanged with
 * status 200. Access is checked against businessId by role or privilege before the handler runs.
 * The version, auth-token and store-id headers are bound but are not placed on the data request.
 */
package com.renvazo.cart.web;

import com.renvazo.cart.collection.model.datatransferobjects.CollectionAttribute;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionDataRequest;
import com.renvazo.cart.collection.service.FindAllCollectionAttributesService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Info;
import io.swagger.annotations.SwaggerDefinition;

import java.util.List;

import org.audit4j.core.annotation.Audit;
import org.audit4j.core.annotation.AuditField;
import org.audit4j.core.annotation.IgnoreAudit;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST controller rooted at /collections; the Swagger annotations shape only the generated API
 * documentation, not request handling.
 */
@SwaggerDefinition(info = @Info(title = "CollectionProperties Entity", version = "v8.0", description = "CollectionProperties Entity"))
@Api(value = "CollectionProperties", tags = {"Collection Attributes"})
@RestController
@RequestMapping(value = "/collections")
public class CollectionAttributeController {

	// Injected by Spring; its process method receives a CollectionDataRequest, and its return
	// value is treated as a list of CollectionAttribute.
	@Autowired
	private FindAllCollectionAttributesService findAllCollectionAttributesService;

	
	// Allows callers with ROLE_CART_ADMIN for the business or with the manage or view collection
	// privilege for it; businessId is a required primitive long, so a missing or non-numeric value
	// fails binding before the call is made, locale falls back to en_US when absent and is kept
	// out of the audit record, and storeId is audited as STORE_ID.
	@ApiOperation(value = "${CollectionAttributeController.getAllCollectionAttributes.ApiOperation.value}", notes = "${CollectionAttributeController.getAllCollectionAttributes.ApiOperation.notes}", nickname = "getCollectionAttributes")
	@PreAuthorize("hasRoleForBusinessById('ROLE_CART_ADMIN', #businessId) or hasPrivilegeForBusinessById( 'cart/manage/collection', #businessId) or hasPrivilegeForBusinessById( 'cart/view/collection', #businessId)")
	@ResponseStatus(HttpStatus.OK)
	@Audit(action = "findAllCollectionProperties")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success."),
			@ApiResponse(code = 400, message = "Bad Request."),
			@ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@GetMapping("/properties")
	public ResponseEntity<List<CollectionAttribute>> findAllCollectionProperties(
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = true, example = "8.0", allowEmptyValue = true) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = true) String authToken,
			@ApiParam(value = "Holds a valid business identifier. A business is typically a customer who has signed up with Examplevendor to launch a commerce store or a digital experience. A Examplevendor Commerce instance can have multiple businesses under which there can be multiple stores. A store is a logical entity which binds all the services together to bring in a storefront experience.", required = false) @RequestParam(value = "businessId", required = true) long businessId,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false, example = "en_US") @RequestParam(value = "locale", required = true, defaultValue = "en_US") @IgnoreAudit String locale) {

		// A new request object is built for each call, and only the business id and the locale are
		// set on it, so every other field keeps whatever default CollectionDataRequest gives it.
		CollectionDataRequest collectionDataRequest = new CollectionDataRequest();
		collectionDataRequest.setBusinessId(businessId);
		collectionDataRequest.setLocale(locale);
		// The cast to List<CollectionAttribute> is unchecked: at runtime only the List type is
		// verified, so a non-List result throws ClassCastException here, while a list holding
		// other element types passes and fails only where an element is used as a
		// CollectionAttribute.
		@SuppressWarnings("unchecked")
		List<CollectionAttribute> collectionAttributesAPIResponse = (List<CollectionAttribute>) findAllCollectionAttributesService
				.process(collectionDataRequest);
		// The service's list, including an empty one, is returned as it is with status 200.
		return new ResponseEntity<>(collectionAttributesAPIResponse, HttpStatus.OK);
	}
}
