/*
 * Exposes REST endpoints under /carts/{cartId} that create, read, patch and delete shipping data,
 * either for a whole cart or for one item in it. Every handler takes the same path. Spring
 * Security first evaluates the @PreAuthorize expression against the x-collection-id header. The
 * handler then packs headers, path variables, query values and any body into a CartDataRequest,
 * tagged with an action string and a CART or ITEM level. It calls cartCommonProcess.getCollection,
 * passes the request to one of four injected services, and wraps the cast ShippingResponse in a
 * ResponseEntity. The controller keeps no per-request state; its only fields are the injected
 * collaborators.
 */
package com.renvazo.cart.web;

import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.datatransferobjects.Shipping;
import com.renvazo.cart.model.responses.ShippingResponse;
import com.renvazo.cart.process.CartCommonProcess;
import com.renvazo.cart.service.CreateCartShippingService;
import com.renvazo.cart.service.DeleteCartShippingService;
import com.renvazo.cart.service.FindCartShippingService;
import com.renvazo.cart.service.PatchUpdateCartShippingService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Info;
import io.swagger.annotations.SwaggerDefinition;

import javax.validation.Valid;

import org.audit4j.core.annotation.Audit;
import org.audit4j.core.annotation.AuditField;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

@SwaggerDefinition(info = @Info(title = "Shipping Entity", version = "v8.0", description = "Shipping Entity"))
@Api(value = "shipping", tags = { "Shipping" })
@RestController
@RequestMapping("/carts/{cartId}")
public class CartShippingController {

	// Service behind both POST handlers despite its generic field name; the cart-level and
	// item-level creates call it with the same CartDataRequest shape and differ only in action
	// level and item id. Spring fills the field by type when the controller bean is created.
	@Autowired
	private CreateCartShippingService cartShippingService;
	// Shared by viewCartShipping and viewCartItemShipping; each passes a request built without a
	// shipping body and marked FIND, and casts the returned value to ShippingResponse.
	@Autowired
	private FindCartShippingService findCartShippingService;
	// Used by both PATCH handlers, the cart-wide one at /shippings and the item one at
	// /items/{itemId}/shippings; the requests it receives differ only in the presence of itemId
	// and the CART or ITEM level string.
	@Autowired
	private PatchUpdateCartShippingService patchUpdateCartShippingService;
	// Backs both DELETE handlers; like the find service it receives no shipping body, only
	// identifiers, locale, store id, user info and the DELETE action with its level.
	@Autowired
	private DeleteCartShippingService deleteCartShippingService;
	// Called by every handler before the service call, with the collection id and the resolved
	// locale. It is protected rather than private, so subclasses and classes in this package can
	// reach it directly.
	@Autowired
	protected CartCommonProcess cartCommonProcess;

	/*
	 * Allow cart storefront developers to create new shipping in the cart of an
	 * existing customer, or create a shipping in the cart of an existing cart service
	 * developers.POST /carts/{cartId}/shipping
	 */
	@ApiOperation(value = "${ShippingController.createCartShippings.ApiOperation.value}", notes = "${ShippingController.createCartShippings.ApiOperation.notes}" ,response = ShippingResponse.class , nickname = "createShippingByCartId")
	@ResponseStatus(HttpStatus.CREATED)
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or " +
		           "hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or " +
				   "hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or " +
				   "hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or " +
		           "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ApiResponses(value = { @ApiResponse(code = 201, message = "Created."),
			@ApiResponse(code = 400, message = "Bad Request."),
			@ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 409, message = "Conflict Request"),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@PostMapping("/shipping")
	@Audit
	public ResponseEntity<ShippingResponse> createCartShippings(
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @RequestHeader(value = "x-collection-id", required = true) long collectionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = true)  String authToken,
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true) @PathVariable(value = "cartId", required = true) long cartId,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestParam(value = "locale", required = false, defaultValue = "en_US") String locale,			
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,
			@ApiParam(value = "${ShippingController.createCartShippings.request.ApiParam.value}", required = true) @RequestBody Shipping request,
			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {
		
		// The five-argument constructor has no item id, which together with the CART level below
		// marks the request as cart-wide. When x-store-id is absent Spring substitutes its
		// default, so storeId is 0, and a missing locale query parameter arrives as en_US.
		// x-collection-id and x-auth-token are required headers, so a request without either is
		// rejected during binding and never reaches this line.
		CartDataRequest cartDataRequest = new CartDataRequest(authToken,collectionId,cartId, locale, storeId);
		// The process method takes only the CartDataRequest, so the deserialized body has to ride
		// on it to reach the service; it is attached exactly as Spring bound it.
		cartDataRequest.setShipping(request);
		// userInfo is an optional query parameter and is stored as null when the caller omits it.
		// The same argument is recorded as the USER_INFO audit field through @AuditField.
		cartDataRequest.setUserInfo(userInfo);
		// CREATE with CART below identifies this case to the shared create service.
		// createItemShippings sends the same service CREATE with ITEM, so these strings and the
		// item id are all that separate the two calls.
		cartDataRequest.setAction("CREATE");
		// Across this controller the level is only ever CART or ITEM, and every cart-level handler
		// pairs CART with the constructor that omits itemId.
		cartDataRequest.setActionLevel("CART");
		// Runs after the request object is complete and before the service, so if it throws for
		// this collection and locale, the create service is never called. Its return value is
		// discarded; the call matters only for what it does or raises.
		cartCommonProcess.getCollection(collectionId,locale);
		// process returns a wider type and the result is cast. If the service ever returned
		// something other than a ShippingResponse, the cast would throw ClassCastException and the
		// request would fail at this line rather than return a body.
		ShippingResponse shippingAPIResponse =  (ShippingResponse) cartShippingService.process(cartDataRequest);
		// The 201 here matches @ResponseStatus(CREATED) on the method. When a handler returns a
		// ResponseEntity, the entity's own status is the one sent, so the two must change together
		// to keep the generated docs and the real status aligned.
		return new ResponseEntity<ShippingResponse>(shippingAPIResponse, HttpStatus.CREATED);
	}

	/*
	 * Allow cart storefront developers to create new shipping in the cart of an
	 * existing customer, or create a shipping in the cart of an existing cart service
	 * developers.POST /carts/{cartId}/items/{itemId}/shipping
	 */
	@ApiOperation(value = "${ShippingController.createItemShippings.ApiOperation.value}", notes = "${ShippingController.createItemShippings.ApiOperation.notes}" ,response = ShippingResponse.class , nickname = "createShippingByCartIdAndItemId")
	@ResponseStatus(HttpStatus.CREATED)
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or " +
		           "hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or " +
				   "hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or " +
				   "hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or " +
		           "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ApiResponses(value = { @ApiResponse(code = 201, message = "Created."),
			@ApiResponse(code = 400, message = "Bad Request."),
			@ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 409, message = "Conflict Request"),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@PostMapping("/items/{itemId}/shipping")
	@Audit
	public ResponseEntity<ShippingResponse> createItemShippings(
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @RequestHeader(value = "x-collection-id", required = true) long collectionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = true)  String authToken,
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true) @PathVariable(value = "cartId", required = true) long cartId,
			@ApiParam(value = "${CartSwagger.common.itemId.ApiParam.value}", required = true) @PathVariable(value = "itemId", required = true) long itemId,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestParam(value = "locale", required = false, defaultValue = "en_US") String locale,			
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,
			@ApiParam(value = "${ShippingController.createItemShippings.request.ApiParam.value}", required = true) @RequestBody Shipping request,
			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {
		
		// The six-argument constructor adds the item id from the path. Example: POST
		// /carts/42/items/7/shipping with x-collection-id 3 and no x-store-id or locale yields a
		// request for collection 3, cart 42, item 7, locale en_US and store 0.
		CartDataRequest cartDataRequest = new CartDataRequest(authToken,collectionId,cartId,itemId,locale, storeId);
		// The body goes into the same shipping slot the cart-level create uses. The service can
		// tell an item shipping from a cart shipping only by the item id and the ITEM level.
		cartDataRequest.setShipping(request);
		// Null when the query parameter is absent; it is also captured for auditing as USER_INFO.
		cartDataRequest.setUserInfo(userInfo);
		// Same action string as the cart-level create, because both are served by one
		// CreateCartShippingService instance.
		cartDataRequest.setAction("CREATE");
		// ITEM marks this as the item-level variant; changing it to CART would hand the service a
		// cart-level request that still carries an item id.
		cartDataRequest.setActionLevel("ITEM");
		// Ordered before the service call for the same reason as in the cart-level create: a
		// failure here stops the request before anything is created.
		cartCommonProcess.getCollection(collectionId,locale);
		// Cast as in the cart-level create; the response type is the same for cart and item
		// shipping.
		ShippingResponse shippingAPIResponse =  (ShippingResponse) cartShippingService.process(cartDataRequest);
		// Returns 201 Created, the same status set by @ResponseStatus on this method.
		return new ResponseEntity<ShippingResponse>(shippingAPIResponse, HttpStatus.CREATED);
	}

	/*
	 * Allow cart storefront developers to view a shipping in the cart of an
	 * existing customer, or view a shipping in the cart of an existing cart service
	 * developers.GET carts/{cartId}/shipping
	 */
	@ApiOperation(value = "${ShippingController.viewCartShipping.ApiOperation.value}", notes = "${ShippingController.viewCartShipping.ApiOperation.notes}", response = ShippingResponse.class, nickname = "getShippingByCartId")
	@ResponseStatus(HttpStatus.OK)
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or " +
		           "hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or " +
				   "hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or " +
		           "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId) or " +
		           "hasPrivilegeForServiceAndCollection( 'cart/view/cart','cart', #collectionId)")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success."),
			@ApiResponse(code = 400, message = "Bad Request."),
			@ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@GetMapping("/shipping")
	@Audit
	ResponseEntity<ShippingResponse> viewCartShipping(
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @RequestHeader(value = "x-collection-id", required = true) long collectionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = true)  String authToken,
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true) @PathVariable(value = "cartId", required = true) long cartId,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestParam(value = "locale", required = false, defaultValue = "en_US") String locale,
			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {
		
		// A GET carries no body, so unlike the create and patch handlers no shipping is attached.
		// The service receives only the auth token, identifiers, locale, store id and user info.
		// storeId falls back to 0 and locale to en_US when omitted, exactly as in the writing
		// handlers.
		CartDataRequest cartDataRequest = new CartDataRequest(authToken, collectionId,cartId, locale, storeId);
		// Optional and possibly null; it is passed on unchanged and audited as USER_INFO.
		cartDataRequest.setUserInfo(userInfo);
		// FIND is shared with viewCartItemShipping. The authorization rule for both view handlers
		// admits the cart/view/cart privilege where the writing handlers admit cart/update/cart. A
		// caller holding only the view privilege can therefore read shipping but not change it.
		cartDataRequest.setAction("FIND");
		// CART, together with the constructor call that omits itemId, makes this the cart-wide
		// lookup.
		cartDataRequest.setActionLevel("CART");
		// Evaluated only after @PreAuthorize has passed, since Spring Security checks the
		// expression before the method body runs. If this call throws, the find service is not
		// reached.
		cartCommonProcess.getCollection(collectionId,locale);

		// The same find service instance handles the item-level view; only the level and item id
		// differ in what it receives.
		ShippingResponse apiResponse = (ShippingResponse) findCartShippingService.process(cartDataRequest);
		// 200 OK, consistent with @ResponseStatus(HttpStatus.OK) above.
		return new ResponseEntity<ShippingResponse>(apiResponse, HttpStatus.OK);
	}

	/*
	 * Allow cart storefront developers to view a shipping in the cart of an
	 * existing customer, or view a shipping in the cart of an existing cart service
	 * developers.GET carts/{cartId}/items/{itemId}/shipping
	 */
	@ApiOperation(value = "${ShippingController.viewCartItemShipping.ApiOperation.value}", notes = "${ShippingController.viewCartItemShipping.ApiOperation.notes}", response = ShippingResponse.class, nickname = "getShippingByCartIdAndItemId")
	@ResponseStatus(HttpStatus.OK)
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or " +
		           "hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or " +
				   "hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or " +
		           "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId) or " +
		           "hasPrivilegeForServiceAndCollection( 'cart/view/cart','cart', #collectionId)")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success."),
			@ApiResponse(code = 400, message = "Bad Request."),
			@ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@GetMapping("/items/{itemId}/shipping")
	@Audit
	ResponseEntity<ShippingResponse> viewCartItemShipping(
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @RequestHeader(value = "x-collection-id", required = true) long collectionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = true)  String authToken,
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,
			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true) @PathVariable(value = "cartId", required = true) long cartId,
			@ApiParam(value = "${CartSwagger.common.itemId.ApiParam.value}", required = true) @PathVariable(value = "itemId", required = true) long itemId,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestParam(value = "locale", required = false, defaultValue = "en_US") String locale,
			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {
		
		// Spring binds each parameter by its annotation, not its position, so listing storeId
		// before cartId in this signature has no effect on binding. Example: GET
		// /carts/42/items/7/shipping with x-store-id 5 builds a request for cart 42, item 7 and
		// store 5, with locale en_US unless given.
		CartDataRequest cartDataRequest = new CartDataRequest(authToken, collectionId,cartId,itemId, locale, storeId);
		// Null when absent; recorded as USER_INFO by the audit annotations.
		cartDataRequest.setUserInfo(userInfo);
		// FIND again, which is why both view handlers can share FindCartShippingService.
		cartDataRequest.setAction("FIND");
		// ITEM together with itemId narrows the lookup to the one item's shipping rather than the
		// cart's.
		cartDataRequest.setActionLevel("ITEM");
		// Runs before the service call; if it throws, no lookup is attempted.
		cartCommonProcess.getCollection(collectionId,locale);

		// The cast assumes the find service answers with a ShippingResponse for item-level lookups
		// as it does for cart-level ones.
		ShippingResponse apiResponse = (ShippingResponse) findCartShippingService.process(cartDataRequest);
		// 200 OK is the only success status this handler produces.
		return new ResponseEntity<ShippingResponse>(apiResponse, HttpStatus.OK);
	}

	/*
	 * Allow cart storefront developers to update a shipping in the cart of an
	 * existing customer, or update a shipping in the cart of an existing cart service
	 * developers.PATCH carts/{cartId}/shippings
	 */
	@ApiOperation(value = "${ShippingController.patchUpdateCartShipping.ApiOperation.value}", notes = "${ShippingController.patchUpdateCartShipping.ApiOperation.notes}", response = ShippingResponse.class, nickname = "updateShippingByCartId")
	@ResponseStatus(HttpStatus.OK)
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or " +
		           "hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or " +
				   "hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or " +
				   "hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or " +
		           "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success."),
			@ApiResponse(code = 201, message = "Created."),
			@ApiResponse(code = 400, message = "Bad Request."),
			@ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 409, message = "Conflict Request"),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@PatchMapping("/shippings")
	@Audit
	ResponseEntity<ShippingResponse> patchUpdateCartShipping(

			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", example = "1", required = true, allowEmptyValue = false) @RequestHeader(value = "x-collection-id", required = true) Long collectionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", example = "xxxx.yyyy.zzzz", required = false, allowEmptyValue = true) @RequestHeader(value = "x-auth-token", required = false)  String authToken,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", example = "8.0", required = false, allowEmptyValue = false) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", example = "1", required = true, allowEmptyValue = false) @PathVariable(value = "cartId", required = true) long cartId,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", example = "en_US", required = false) @RequestParam(value = "locale", required = false, defaultValue = "en_US") String locale,
			@ApiParam(value = "${ShippingController.patchUpdateCartShipping.shipping.ApiParam.value}", required = true) @Valid @RequestBody Shipping shipping,
			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {

		// collectionId is a boxed Long here, but the header is required. A missing x-collection-id
		// fails binding, and a non-numeric value fails conversion, in both cases before this line,
		// so null is not passed on. This handler maps to /shippings, plural, while POST and GET
		// use /shipping.
		CartDataRequest cartDataRequest = new CartDataRequest(authToken,collectionId,cartId, locale, storeId);
		// @Valid on the body means any Bean Validation constraints declared on Shipping have
		// already been checked. A violation rejects the request with a binding error before this
		// method starts, so only a shipping that passed them is attached here.
		cartDataRequest.setShipping(shipping);
		// Optional query value, stored as null when absent and audited as USER_INFO.
		cartDataRequest.setUserInfo(userInfo);
		// PATCH with CART; patchUpdateItemShipping sends the same service PATCH with ITEM.
		cartDataRequest.setAction("PATCH");
		// CART with the five-argument constructor makes this a cart-wide update.
		cartDataRequest.setActionLevel("CART");
		// Called before the patch service, so a failure here leaves the stored shipping untouched
		// by this request.
		cartCommonProcess.getCollection(collectionId,locale);

		// The single patch service handles both levels, and its result is cast to ShippingResponse
		// like every other handler's.
		ShippingResponse apiResponse = (ShippingResponse) patchUpdateCartShippingService.process(cartDataRequest);
		// The status sent is the 200 given here; the other codes in @ApiResponses only describe
		// possible answers in the docs.
		return new ResponseEntity<ShippingResponse>(apiResponse, HttpStatus.OK);
	}

	/*
	 * Allow cart storefront developers to update a shipping in the cart of an
	 * existing customer, or update a shipping in the cart of an existing cart service
	 * developers.PATCH carts/{cartId}/items/{itemId}/shippings
	 */
	@ApiOperation(value = "${ShippingController.patchUpdateItemShipping.ApiOperation.value}", notes = "${ShippingController.patchUpdateItemShipping.ApiOperation.notes}", response = ShippingResponse.class, nickname = "createShippingByCartIdAndItemId")
	@ResponseStatus(HttpStatus.OK)
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or " +
		           "hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or " +
				   "hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or " +
				   "hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or " +
		           "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success."),
			@ApiResponse(code = 201, message = "Created."),
			@ApiResponse(code = 400, message = "Bad Request."),
			@ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 409, message = "Conflict Request"),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@PatchMapping("/items/{itemId}/shippings")
	@Audit
	ResponseEntity<ShippingResponse> patchUpdateItemShipping(

			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", example = "1", required = true, allowEmptyValue = false) @RequestHeader(value = "x-collection-id", required = true) Long collectionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", example = "xxxx.yyyy.zzzz", required = false, allowEmptyValue = false) @RequestHeader(value = "x-auth-token", required = true)  String authToken,
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", example = "8.0", required = false, allowEmptyValue = true) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,
			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", example = "1", required = true, allowEmptyValue = false) @PathVariable(value = "cartId", required = true) long cartId,
			@ApiParam(value = "${CartSwagger.common.itemId.ApiParam.value}", example = "1", required = true, allowEmptyValue = false) @PathVariable(value = "itemId", required = true) long itemId,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", example = "en_US", required = false) @RequestParam(value = "locale", required = false, defaultValue = "en_US") String locale,
			@ApiParam(value = "${ShippingController.patchUpdateItemShipping.shipping.ApiParam.value}", required = true) @Valid @RequestBody Shipping shipping,
			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {
		
		// The boxed collectionId and the required x-collection-id and x-auth-token headers are
		// checked during binding, as in the cart-level patch. Example: PATCH
		// /carts/42/items/7/shippings with x-collection-id 3 and x-store-id 9 builds a request for
		// collection 3, cart 42, item 7, store 9, locale en_US.
		CartDataRequest cartDataRequest = new CartDataRequest(authToken,collectionId,cartId,itemId, locale, storeId);
		// The body has passed @Valid constraint checks before the method runs, then rides on the
		// request because process accepts nothing else.
		cartDataRequest.setShipping(shipping);
		// Null if the caller sends no userInfo query parameter.
		cartDataRequest.setUserInfo(userInfo);
		// Same PATCH action as the cart-level handler, since both share
		// PatchUpdateCartShippingService.
		cartDataRequest.setAction("PATCH");
		// ITEM, plus the item id from the path, distinguishes this update from the cart-wide one.
		cartDataRequest.setActionLevel("ITEM");
		// Must stay ahead of the service call so that a failure for this collection stops the
		// request before any update.
		cartCommonProcess.getCollection(collectionId,locale);

		// The result is cast to ShippingResponse; a different return type would raise
		// ClassCastException here.
		ShippingResponse apiResponse = (ShippingResponse) patchUpdateCartShippingService.process(cartDataRequest);
		// 200 OK, matching @ResponseStatus on this method.
		return new ResponseEntity<ShippingResponse>(apiResponse, HttpStatus.OK);
	}

	/*
	 * Allow cart storefront developers to delete a shipping in the cart of an
	 * existing customer, or delete a shipping in the cart of an existing cart service
	 * developers.DELETE /carts/{cartId}/shippings
	 */
	@ApiOperation(value = "${ShippingController.deleteCartShipping.ApiOperation.value}", notes = "${ShippingController.deleteCartShipping.ApiOperation.notes}", response = ShippingResponse.class, nickname = "deleteShippingByCartId")
	@ResponseStatus(HttpStatus.ACCEPTED)
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or " +
		           "hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or " +
				   "hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or " +
				   "hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or " +
		           "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ApiResponses(value = { @ApiResponse(code = 202, message = "Accepted."),
			@ApiResponse(code = 201, message = "Created."),
			@ApiResponse(code = 400, message = "Bad Request."),
			@ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@DeleteMapping("/shippings")
	@Audit
	ResponseEntity<ShippingResponse> deleteCartShipping(
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true, example = "1", allowEmptyValue = false) @RequestHeader(value = "x-collection-id", required = true) Long collectionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true, example = "xxxx.yyyy.zzzz", allowEmptyValue = false) @RequestHeader(value = "x-auth-token", required = true)  String authToken,
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false, example = "8.0", allowEmptyValue = true) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,
			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true, example = "1", allowEmptyValue = false) @PathVariable(value = "cartId", required = true) long cartId,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false, example = "en_US") @RequestParam(value = "locale", required = false, defaultValue = "en_US") String locale,
			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {
		
		// A DELETE carries no body, so no shipping is set and the service receives only
		// identifiers, locale, store id and user info. The required headers are enforced during
		// binding, and storeId becomes 0 when x-store-id is omitted. Like the patch handlers, this
		// maps to the plural /shippings.
		CartDataRequest cartDataRequest = new CartDataRequest(authToken,collectionId,cartId, locale, storeId);
		// Stored as null when absent and recorded as USER_INFO for auditing.
		cartDataRequest.setUserInfo(userInfo);
		// DELETE with CART; deleteCartItemShipping sends the same service DELETE with ITEM.
		cartDataRequest.setAction("DELETE");
		// CART plus the constructor without itemId makes this the cart-wide removal.
		cartDataRequest.setActionLevel("CART");
		// If this call throws, the delete service is never reached and nothing is removed by this
		// request.
		cartCommonProcess.getCollection(collectionId,locale);

		// The delete service still returns a response object, and it is cast to ShippingResponse
		// and sent as the body.
		ShippingResponse apiResponse = (ShippingResponse) deleteCartShippingService.process(cartDataRequest);
		// 202 Accepted, not 200, is the success status for both delete handlers, and it matches
		// @ResponseStatus(ACCEPTED) on the method.
		return new ResponseEntity<ShippingResponse>(apiResponse, HttpStatus.ACCEPTED);
	}

	/*
	 * Allow cart storefront developers to delete a shipping in the cart of an
	 * existing customer, or delete a shipping in the cart of an existing cart service
	 * developers.DELETE /carts/{cartId}/items/{itemId}/shippings
	 */
	@ApiOperation(value = "${ShippingController.deleteCartItemShipping.ApiOperation.value}", notes = "${ShippingController.deleteCartItemShipping.ApiOperation.notes}", response = ShippingResponse.class, nickname = "createShippingByCartIdAndItemId")
	@ResponseStatus(HttpStatus.ACCEPTED)
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or " +
		           "hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or " +
				   "hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or " +
				   "hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or " +
		           "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ApiResponses(value = { @ApiResponse(code = 202, message = "Accepted."),
			@ApiResponse(code = 201, message = "Created."),
			@ApiResponse(code = 400, message = "Bad Request."),
			@ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@DeleteMapping("/items/{itemId}/shippings")
	@Audit
	ResponseEntity<ShippingResponse> deleteCartItemShipping(
			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true, example = "1", allowEmptyValue = false) @PathVariable(value = "cartId", required = true) long cartId,
			@ApiParam(value = "${CartSwagger.common.itemId.ApiParam.value}", required = true, example = "1", allowEmptyValue = false) @PathVariable(value = "itemId", required = true) long itemId,		
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = true, example = "8.0", allowEmptyValue = true) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = false, example = "1", allowEmptyValue = false) @RequestHeader(value = "x-collection-id", required = true) Long collectionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = false, example = "xxxx.yyyy.zzzz", allowEmptyValue = false) @RequestHeader(value = "x-auth-token", required = true)  String authToken,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false, example = "en_US") @RequestParam(value = "locale", required = false, defaultValue = "en_US") String locale,
			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {
		
		// This signature lists the path variables first, but binding is by annotation, so the
		// order does not matter. Example: DELETE /carts/42/items/7/shippings with x-collection-id
		// 3 and no locale builds a request for collection 3, cart 42, item 7, store 0 and locale
		// en_US.
		CartDataRequest cartDataRequest = new CartDataRequest(authToken,collectionId,cartId,itemId, locale, storeId);
		// Optional; passed through as null when missing.
		cartDataRequest.setUserInfo(userInfo);
		// DELETE again, so the same DeleteCartShippingService instance handles both the cart-level
		// and item-level removal.
		cartDataRequest.setAction("DELETE");
		// ITEM together with itemId limits the deletion to the one item's shipping.
		cartDataRequest.setActionLevel("ITEM");
		// Runs before the delete service; an exception here ends the request with nothing deleted.
		cartCommonProcess.getCollection(collectionId,locale);

		// The cast assumes the delete service returns a ShippingResponse for item-level requests
		// too.
		ShippingResponse apiResponse = (ShippingResponse) deleteCartShippingService.process(cartDataRequest);
		// Answers 202 Accepted with the service's response as the body, the same status as the
		// cart-level delete.
		return new ResponseEntity<ShippingResponse>(apiResponse, HttpStatus.ACCEPTED);
	}
}
