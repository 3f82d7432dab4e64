/*
 * Exposes a collection's properties over HTTP under /collections/{collectionId}/properties: a GET
 * reads one property by name, a PUT replaces properties, and a PATCH updates them. Each handler
 * works the same way. Spring Security evaluates the @PreAuthorize rule first, then the handler
 * copies the path and query values into a new CollectionDataRequest, passes it to one injected
 * service's process method, casts the result to the expected response type and returns it with
 * status 200. The controller holds no per-request state, so every call builds its own request
 * object and the shared service beans receive all the data they need through that object.
 */
package com.renvazo.cart.web;

import com.renvazo.cart.collection.model.datatransferobjects.CollectionDataRequest;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionPropertiesResponse;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionProperty;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionPropertyResponse;
import com.renvazo.cart.collection.service.FindCollectionAttributeService;
import com.renvazo.cart.collection.service.PatchUpdateCollectionPropertyService;
import com.renvazo.cart.collection.service.UpdateCollectionPropertyService;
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

import java.util.List;

import javax.validation.Valid;

import org.audit4j.core.annotation.Audit;
import org.audit4j.core.annotation.AuditField;
import org.audit4j.core.annotation.IgnoreAudit;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

/**
 * Rest Controller for CollectionsProperties microservice
 */
@SwaggerDefinition(info = @Info(title = "CollectionProperties Entity", version = "v8.0", description = "CollectionProperties Entity"))
@Api(value = "CollectionProperties", tags = { "Collection Properties" })
@RestController
@RequestMapping("/collections")
public class CollectionPropertyController {
	
	// Field-injected Spring bean used only by the GET handler. Its process result must be a
	// CollectionPropertyResponse, or the cast in that handler fails at runtime.
	@Autowired
	private FindCollectionAttributeService findCollectionAttributeService;

	// Field-injected bean behind the PUT handler. Its process result is cast to
	// CollectionPropertiesResponse, so it must return that type for the call to succeed.
	@Autowired
	private UpdateCollectionPropertyService updateCollectionPropertiesService;
	
	// Field-injected bean behind the PATCH handler. Like the PUT service, its result is cast to
	// CollectionPropertiesResponse, which keeps the two update endpoints' response shape
	// identical.
	@Autowired
	private PatchUpdateCollectionPropertyService patchUpdateCollectionPropertiesService;

	// Reads a single named property of one collection. Access is granted if any one of the four
	// role or privilege checks passes. #collectionId in the expression resolves to the path
	// variable of the same name, so permission is judged per collection. This read rule accepts
	// the view and all-users-carts privileges, which the two update endpoints do not. Spring
	// resolves a missing businessId or a non-numeric collectionId as a binding error before the
	// method runs. An absent x-store-id becomes 0 and an absent locale becomes en_US. In audit4j
	// terms, store id, collection id and name are recorded as audit fields, while locale is
	// excluded with @IgnoreAudit.
	@ApiOperation(value = "${CollectionPropertyController.getCollectionPropertyById.ApiOperation.value}", notes = "${CollectionPropertyController.getCollectionPropertyById.ApiOperation.notes}", nickname = "getPropertyByCollectionIdAndPropertyName")
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_CART_ADMIN','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/collection','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/view/collection','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ResponseStatus(HttpStatus.OK)
	@ApiResponses({ @io.swagger.annotations.ApiResponse(code = 200, message = "Success."),
			@io.swagger.annotations.ApiResponse(code = 400, message = "Bad Request."),
			@io.swagger.annotations.ApiResponse(code = 401, message = "Unauthorized."),
			@io.swagger.annotations.ApiResponse(code = 403, message = "Forbidden."),
			@io.swagger.annotations.ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@io.swagger.annotations.ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@GetMapping(value = "/{collectionId}/properties/{name}")
	@Audit
	public ResponseEntity<CollectionPropertyResponse> getCollectionPropertiesByName(
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false, example = "8.0", allowEmptyValue = true) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = false) String authToken,
			@ApiParam(value = "Holds a valid business identifier. A business is typically a customer who has signed up with Northwind to launch a commerce store or a digital experience. A Northwind Commerce instance can have multiple businesses under which there can be multiple stores. A store is a logical entity which binds all the services together to bring in a storefront experience.", required = true) @RequestParam(value = "businessId", required = true) long businessId,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0")
			@AuditField(field = "STORE_ID") long storeId,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestParam(value = "locale", required = false, defaultValue = "en_US") @IgnoreAudit String locale,
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @PathVariable(value = "collectionId", required = true) @AuditField(field = "Collection Id") long collectionId,
			@ApiParam(value = "${CollectionPropertyController.getCollectionPropertyById.name.ApiParam.value}", required = true) @PathVariable(value = "name", required = true) @AuditField(field = "Collection property name") String name) {

			// A fresh request object is built for every call, so no values leak between concurrent
			// requests that share this singleton controller.
			CollectionDataRequest collectionDataRequest = new CollectionDataRequest();
			collectionDataRequest.setCollectionId(collectionId);
			collectionDataRequest.setLocale(locale);
			collectionDataRequest.setName(name);
			collectionDataRequest.setBusinessId(businessId);
			// Only collection id, locale, name and business id reach the service. Properties are
			// left unset because a read carries no body. The explicit cast means a service
			// returning any other subtype throws ClassCastException instead of producing a
			// response.
			CollectionPropertyResponse collectionPropertiesAPIResponse = (CollectionPropertyResponse) findCollectionAttributeService.process(collectionDataRequest);
		// The status is set explicitly here. It matches the @ResponseStatus(OK) annotation, so
		// both say 200.
		return new ResponseEntity<>(collectionPropertiesAPIResponse, HttpStatus.OK);
	}

	// Replaces the properties of a collection via PUT. Authorization passes for the cart admin
	// role or the manage or update collection privileges; read-only privileges are rejected. The
	// body is required and must be a JSON array of CollectionProperty, marked @Valid so bean
	// validation runs before the handler. The list itself is recorded as an audit field under the
	// action name updateCollectionProperties. Header and query defaults match the GET handler:
	// store id falls back to 0 and locale to en_US.
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_CART_ADMIN','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/collection','cart', #collectionId) "
			+ "or hasPrivilegeForServiceAndCollection( 'cart/update/collection','cart', #collectionId)")
	@ApiOperation(value = "${CollectionPropertyController.updateCollectionProperty.ApiOperation.value}", notes = "${CollectionPropertyController.updateCollectionProperty.ApiOperation.notes}", nickname = "replacePropertiesByCollectionId")
	@ResponseStatus(HttpStatus.OK)
	@ApiResponses({ @io.swagger.annotations.ApiResponse(code = 200, message = "Success."),
			@io.swagger.annotations.ApiResponse(code = 400, message = "Bad Request."),
			@io.swagger.annotations.ApiResponse(code = 401, message = "Unauthorized."),
			@io.swagger.annotations.ApiResponse(code = 403, message = "Forbidden."),
			@io.swagger.annotations.ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@io.swagger.annotations.ApiResponse(code = 409, message = "Conflict Request"), 
			@io.swagger.annotations.ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@PutMapping(value = "/{collectionId}/properties")
	@Audit(action="updateCollectionProperties")
	public ResponseEntity<CollectionPropertiesResponse> updateCollectionProperties(
			
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false, example = "8.0", allowEmptyValue = true) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = false) String authToken,
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @PathVariable(value = "collectionId", required = true) @AuditField(field = "Collection Id") long collectionId,
			@ApiParam(value = "Holds a valid business identifier. A business is typically a customer who has signed up with Northwind to launch a commerce store or a digital experience. A Northwind Commerce instance can have multiple businesses under which there can be multiple stores. A store is a logical entity which binds all the services together to bring in a storefront experience.", required = true) @RequestParam(value = "businessId", required = true) long businessId,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestParam(value = "locale", required = false, defaultValue = "en_US") @IgnoreAudit String locale,
			@ApiParam(value = "${CollectionPropertyController.updateCollectionProperty.request.ApiParam.value}", required = false) @RequestBody(required = true) @AuditField(field = "a collection of properties to update") @Valid List<CollectionProperty> request) {

			// Unlike the GET path, no property name is set. The target properties travel inside
			// the body list instead.
			CollectionDataRequest collectionDataRequest = new CollectionDataRequest();
			collectionDataRequest.setCollectionId(collectionId);
			collectionDataRequest.setLocale(locale);
			collectionDataRequest.setBusinessId(businessId);
			// The validated body list is handed over as-is. Which properties are replaced or kept
			// is decided by the update service, not here.
			collectionDataRequest.setProperties(request);
			// The result is cast to the plural response type. For example, a body of two
			// properties yields one CollectionPropertiesResponse, not two single responses.
			CollectionPropertiesResponse collectionPropertiesAPIResponse = (CollectionPropertiesResponse) updateCollectionPropertiesService
					.process(collectionDataRequest);
		// Returns 200 with the service's response. Error statuses listed in the Swagger
		// annotations, such as 404 or 409, can only arise from exceptions thrown before this line.
		return new ResponseEntity<>(collectionPropertiesAPIResponse, HttpStatus.OK);
	}
	
	// Partially updates a collection's properties via PATCH and uses the same authorization rule
	// as PUT. The mapping and request body shape are identical to PUT; the distinct behaviour lies
	// in the injected patch service. The audit action name patchUpdateCollectionProperties keeps
	// the two kinds of change apart in audit records.
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_CART_ADMIN','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/collection','cart', #collectionId) "
			+ "or hasPrivilegeForServiceAndCollection( 'cart/update/collection','cart', #collectionId)")
	@ApiOperation(value = "${CollectionPropertyController.patchUpdateCollectionProperty.ApiOperation.value}", notes = "${CollectionPropertyController.patchUpdateCollectionProperty.ApiOperation.notes}", nickname = "updatePropertiesByCollectionId")
	@ResponseStatus(HttpStatus.OK)
	@ApiResponses({ @io.swagger.annotations.ApiResponse(code = 200, message = "Success."),
			@io.swagger.annotations.ApiResponse(code = 400, message = "Bad Request."),
			@io.swagger.annotations.ApiResponse(code = 401, message = "Unauthorized."),
			@io.swagger.annotations.ApiResponse(code = 403, message = "Forbidden."),
			@io.swagger.annotations.ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@io.swagger.annotations.ApiResponse(code = 409, message = "Conflict Request"), 
			@io.swagger.annotations.ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@Audit(action="patchUpdateCollectionProperties")
	@PatchMapping(value = "/{collectionId}/properties")
	public ResponseEntity<CollectionPropertiesResponse> patchUpdateCollectionProperties(
			
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false, example = "8.0", allowEmptyValue = true) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = false) String authToken,
			@ApiParam(value = "Holds a valid business identifier. A business is typically a customer who has signed up with Northwind to launch a commerce store or a digital experience. A Northwind Commerce instance can have multiple businesses under which there can be multiple stores. A store is a logical entity which binds all the services together to bring in a storefront experience.", required = true) @RequestParam(value = "businessId", required = true) long businessId,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestParam(value = "locale", required = false, defaultValue = "en_US") @IgnoreAudit String locale,
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @PathVariable(value = "collectionId", required = true) @AuditField(field = "Collection Id") long collectionId,
			@ApiParam(value = "${CollectionPropertyController.patchUpdateCollectionProperty.request.ApiParam.value}", required = false) @RequestBody(required = true) @AuditField(field = "a collection of properties/property to patch update") @Valid List<CollectionProperty> request) {
			// Carries the same four values as the PUT handler. Setting properties before
			// businessId is only a difference in setter order, since every setter runs before
			// process is called.
			CollectionDataRequest collectionDataRequest = new CollectionDataRequest();
			collectionDataRequest.setCollectionId(collectionId);
			collectionDataRequest.setLocale(locale);
			// The submitted list may hold one property or several. The audit field label states
			// this, and the patch service receives the list as given.
			collectionDataRequest.setProperties(request);
			collectionDataRequest.setBusinessId(businessId);
			// Dispatches to the patch service rather than the replace service. This call is the
			// only functional difference from updateCollectionProperties, so swapping the fields
			// would silently change PUT and PATCH semantics.
			CollectionPropertiesResponse collectionPropertiesAPIResponse = (CollectionPropertiesResponse) patchUpdateCollectionPropertiesService
					.process(collectionDataRequest);
		// Returns 200 with the patched result in the same response type as PUT.
		return new ResponseEntity<>(collectionPropertiesAPIResponse, HttpStatus.OK);
	}
	
	// Runs for data binding in this controller's handlers and registers converters for two query
	// model types. It does not affect the body lists, which are read by the JSON message converter
	// rather than the WebDataBinder.
	@InitBinder
	public void initBinder(WebDataBinder binder) {
		// Lets a request value be bound to an EcomFilters parameter by passing the text through
		// CustomWebEditor configured with the target class.
		binder.registerCustomEditor(EcomFilters.class, new CustomWebEditor(EcomFilters.class));
		// Registers the same conversion for EcomSorts. Each type gets its own editor instance, so
		// each one knows which class it must produce.
		binder.registerCustomEditor(EcomSorts.class, new CustomWebEditor(EcomSorts.class));
	}

}
