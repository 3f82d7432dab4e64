/*
 * Exposes cart create, read, partial update, delete and paged listing as REST endpoints under
 * /carts. Every handler follows the same path. Spring binds headers, query parameters, the path id
 * and, for create and update, a validated Cart body. The handler copies these into a new
 * CartDataRequest, tags it with an action name and the CART level, calls
 * cartCommonProcess.getCollection for the collection and locale, then passes the request to the
 * one service for that operation and wraps the CartResponse in a ResponseEntity. The injected
 * beans are shared by all requests, and a @PreAuthorize expression on the collection id guards
 * each handler.
 */
package com.renvazo.cart.web;

import com.renvazo.cart.model.datatransferobjects.Cart;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.responses.CartResponse;
import com.renvazo.cart.process.CartCommonProcess;
import com.renvazo.cart.service.CreateCartService;
import com.renvazo.cart.service.DeleteCartService;
import com.renvazo.cart.service.FindAllCartService;
import com.renvazo.cart.service.FindCartService;
import com.renvazo.cart.service.PatchUpdateCartService;
import com.renvazo.core.qdsl.sort.EcomSorts;
import com.renvazo.core.util.CustomWebEditor;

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
import org.audit4j.core.annotation.IgnoreAudit;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

/**
 * The Class CartController.<br>
 * The controller contains the following operations:
 * 
 * <pre>
 * <b>getCartById</b>
 * <b>createCart</b>
 * <b>deleteCart</b>
 * <b>patchUpdateCartById</b>
 * <b>findAllCarts</b>
 * </pre>
 */
@SwaggerDefinition(info = @Info(title = "Cart Entity", version = "v8.0", description = "Cart Entity"))
@Api(value = "cart", tags = { "Carts" })
@RestController
@RequestMapping("/carts")
public class CartController {

	/** The Constant LOGGER. */
	private static final Logger LOGGER = LoggerFactory.getLogger(CartController.class);

	/** The create cart service. */
	@Autowired
	private CreateCartService createCartService;

	/** The delete cart service. */
	@Autowired
	private DeleteCartService deleteCartService;

	/** The find cart service. */
	@Autowired
	private FindCartService findCartService;

	/** The update cart service. */
	@Autowired
	private PatchUpdateCartService patchUpdateCartService;

	/** The find all carts service. */
	@Autowired
	private FindAllCartService findAllCartService;


	/** The common process methods. */
	@Autowired
	protected CartCommonProcess cartCommonProcess;

	/**
	 * Creates a cart.
	 * 
	 * @param versionId
	 * @param collectionId
	 * @param authToken
	 * @param locale
	 * @param cart
	 * @param userInfo
	 * @param storeId
	 * @return the created cart
	 */
	@ApiOperation(value = "${CartController.createCart.ApiOperation.value}", notes = "${CartController.createCart.ApiOperation.notes}", response = CartResponse.class, nickname = "createCart")
	@ResponseStatus(HttpStatus.CREATED)
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/create/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ApiResponses(value = { @ApiResponse(code = 201, message = "Created."),
			@ApiResponse(code = 400, message = "Bad Request."), @ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 409, message = "Conflict Request"),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@PostMapping(value = "")
	@Audit()
	public ResponseEntity<CartResponse> createCart(
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", example = "8.0", allowEmptyValue = true) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true, example = "1", allowEmptyValue = false) @RequestHeader(value = "x-collection-id", required = true) Long collectionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true, example = "xxxx.yyyy.zzzz", allowEmptyValue = false) @RequestHeader(value = "x-auth-token", required = false) String authToken,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false, example = "en_US") @RequestParam(value = "locale", required = false, defaultValue = "en_US") String locale,
			@ApiParam(value = "${CartController.createCart.cart.ApiParam.value}", required = true) @Valid @RequestBody Cart cart,
			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId) {
		// The constructor takes token, collection id, cart id, locale and store id in that order.
		// The collection id and the cart id are both numeric, so swapping them still compiles but
		// points at the wrong records. Create passes 0L as the cart id because this route has no
		// path id. The x-auth-token header is optional on this handler, so authToken may be null.
		// For example, headers x-collection-id 5 and no x-store-id give CartDataRequest(token, 5,
		// 0, "en_US", 0), since storeId and locale fall back to their declared defaults.
		CartDataRequest request = new CartDataRequest(authToken, collectionId, 0L, locale, storeId);
		// The fields are copied one at a time from the body. Because of @Valid, Spring rejects a
		// Cart that fails bean validation before this method runs. A field added to Cart reaches
		// the create service only if it is also copied here.
		request.setType(cart.getType());
		request.setPayments(cart.getPayments());
		request.setItems(cart.getItems());
		request.setShipping(cart.getShipping());
		// Shipping, promotions and payments are passed to the request as the values returned by
		// the Cart getters. Nothing is merged or defaulted in the controller.
		request.setPromotions(cart.getPromotions());
		request.setOrderType(cart.getOrderType());
		request.setParentOrderId(cart.getParentOrderId());
		request.setEffectiveOrderDate(cart.getEffectiveOrderDate());
		request.setCommunicationPreference(cart.getCommunicationPreference());
		// The address and the communication preference are carried over exactly as received. Any
		// checks on them are left to the body's validation and to the service.
		request.setAddress(cart.getAddress());
		// On this create path otherCharges and accountsId are copied onto the request.
		// patchUpdateCartById does not copy these two fields.
		request.setOtherCharges(cart.getOtherCharges());
		// The body's custom properties go into the request's properties field, so the name is
		// different on each side of this mapping.
		request.setProperties(cart.getCustomProperties());
		request.setCostCentre(cart.getCostCentre());
		request.setAccountsId(cart.getAccountsId());
		// userInfo comes from an optional query parameter and is null when omitted. Its
		// @AuditField annotation also records it under USER_INFO for the audit aspect.
		request.setUserInfo(userInfo);
		// The action and level literals are the only values that tell the request which operation
		// it belongs to. Each handler sets its own action (CREATE, FIND, UPDATE, DELETE or
		// FINDALL), and all of them use the CART level.
		request.setAction("CREATE");
		request.setActionLevel("CART");
		// The value returned by getCollection is discarded. Because the call comes before the
		// service, an exception it throws for this collection and locale propagates out of the
		// handler, and the service is never invoked. Every handler here makes the same call in the
		// same position.
		cartCommonProcess.getCollection(collectionId, locale);
		// The cast succeeds only when the service returns a CartResponse instance. Any other
		// runtime type raises ClassCastException at this point, and no response entity is built.
		CartResponse cartAPIResponse = (CartResponse) createCartService.process(request);
		// This line runs only if the service returned without throwing. It logs a fixed text with
		// no cart, collection or user data, and this is the only handler that logs.
		LOGGER.info("CartController.createCart");
		// The 201 in the ResponseEntity matches the @ResponseStatus(CREATED) on the method. Keep
		// the two in step so that the documented code and the returned code agree.
		return new ResponseEntity<CartResponse>(cartAPIResponse, HttpStatus.CREATED);
	}

	/**
	 * Finds a cart by its id.
	 * 
	 * @param versionId
	 * @param collectionId
	 * @param authToken
	 * @param locale
	 * @param userInfo
	 * @param storeId
	 * @param id
	 * @return the found cart
	 */
	@ApiOperation(value = "${CartController.getCartById.ApiOperation.value}", notes = "${CartController.getCartById.ApiOperation.notes}", response = CartResponse.class, nickname = "getCartById")
	@ResponseStatus(HttpStatus.OK)
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/view/cart','cart', #collectionId)")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success."),
			@ApiResponse(code = 400, message = "Bad Request."), @ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@GetMapping(value = "/{cartId}")
	@Audit()
	public ResponseEntity<CartResponse> getCartById(
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", example = "8.0", allowEmptyValue = true) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true, example = "1", allowEmptyValue = false) @RequestHeader(value = "x-collection-id", required = true) Long collectionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true, example = "xxxx.yyyy.zzzz", allowEmptyValue = false) @RequestHeader(value = "x-auth-token", required = false) String authToken,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false, example = "en_US") @RequestParam(value = "locale", required = false, defaultValue = "en_US") String locale,
			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,
			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true, example = "1", allowEmptyValue = false) @PathVariable(value = "cartId", required = true) long id) {
		// The @PreAuthorize expression refers to the parameter by name as #collectionId, so
		// renaming that parameter breaks the check. Read access allows guest or registered-user
		// roles, or the manage, manage-all-users or view privileges. The cart id comes from the
		// {cartId} path segment and is bound to a primitive long, so a non-numeric segment fails
		// conversion before the method runs. For example, GET /carts/42 with x-collection-id 7
		// builds CartDataRequest(token, 7, 42, "en_US", 0).
		CartDataRequest request = new CartDataRequest(authToken, collectionId, id, locale, storeId);
		// A read has no body, so only the identity fields, the locale, the store and userInfo are
		// set on the request.
		request.setUserInfo(userInfo);
		request.setAction("FIND");
		request.setActionLevel("CART");
		// getCollection runs before the lookup, so an exception it throws ends the request before
		// findCartService is called.
		cartCommonProcess.getCollection(collectionId, locale);
		// The service receives the path id through the request. Its CartResponse is returned with
		// 200, which matches the method's @ResponseStatus(OK).
		CartResponse cartAPIResponse = (CartResponse) findCartService.process(request);
		return new ResponseEntity<>(cartAPIResponse, HttpStatus.OK);
	}

	/**
	 * Partially updates a cart by its id.
	 * 
	 * @param collectionId
	 * @param authToken
	 * @param versionId
	 * @param locale
	 * @param userInfo
	 * @param storeId
	 * @param id
	 * @param cart
	 * @return the updated cart
	 */
	@ApiOperation(value = "${CartController.patchUpdateCartById.ApiOperation.value}", notes = "${CartController.patchUpdateCartById.ApiOperation.notes}", response = CartResponse.class, nickname = "updateCartById")
	@ResponseStatus(HttpStatus.OK)
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success."),
			@ApiResponse(code = 400, message = "Bad Request."), @ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 409, message = "Conflict Request"),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@PatchMapping(value = "/{cartId}")
	@Audit()
	public ResponseEntity<CartResponse> patchUpdateCartById(
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true, example = "1", allowEmptyValue = false) @RequestHeader(value = "x-collection-id", required = true) Long collectionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true, example = "xxxx.yyyy.zzzz", allowEmptyValue = false) @RequestHeader(value = "x-auth-token", required = true) String authToken,
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = true, example = "8.0", allowEmptyValue = true) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false, example = "en_US") @RequestParam(value = "locale", required = false, defaultValue = "en_US") String locale,
			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,
			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true, example = "1", allowEmptyValue = false) @PathVariable(value = "cartId", required = true) long id,
			@ApiParam(value = "${CartController.patchUpdateCartById.cart.ApiParam.value}", required = true) @Valid @RequestBody Cart cart) {

		// On this handler x-auth-token is declared required. A request without that header gets a
		// 400 from Spring and never reaches this line, unlike create, get and delete, where the
		// token may be null. The update privilege cart/update/cart takes the place of create or
		// view in the @PreAuthorize expression. The cart id comes from the path, so the request
		// targets an existing cart, not 0L as in create.
		CartDataRequest request = new CartDataRequest(authToken, collectionId, id, locale, storeId);
		// This copies the same body fields as create except otherCharges and accountsId, which the
		// update request never has set here. Fields missing from the PATCH body arrive as whatever
		// the Cart getters return for them.
		request.setType(cart.getType());
		request.setItems(cart.getItems());
		request.setPayments(cart.getPayments());
		request.setPromotions(cart.getPromotions());
		request.setShipping(cart.getShipping());
		request.setParentOrderId(cart.getParentOrderId());
		request.setOrderType(cart.getOrderType());
		request.setEffectiveOrderDate(cart.getEffectiveOrderDate());
		request.setCommunicationPreference(cart.getCommunicationPreference());
		request.setAddress(cart.getAddress());
		request.setCostCentre(cart.getCostCentre());
		// Custom properties are mapped to the request's properties field here too, as in create.
		request.setProperties(cart.getCustomProperties());
		// userInfo is optional here as well and is audited under USER_INFO.
		request.setUserInfo(userInfo);
		// The UPDATE action, together with the CART level, marks this request as the
		// partial-update operation.
		request.setAction("UPDATE");
		request.setActionLevel("CART");
		// The collection call comes before the update, so an exception it throws for the given
		// collection and locale prevents any change to the cart.
		cartCommonProcess.getCollection(collectionId, locale);
		// As in the other handlers, the cast requires the update service to return a CartResponse
		// instance.
		CartResponse cartAPIResponse = (CartResponse) patchUpdateCartService.process(request);
		// The 200 here matches @ResponseStatus(OK). The body is whatever CartResponse the update
		// service built.
		return new ResponseEntity<CartResponse>(cartAPIResponse, HttpStatus.OK);
	}

	/**
	 * Deletes a cart by its id.
	 * 
	 * @param versionId
	 * @param collectionId
	 * @param authToken
	 * @param storeId
	 * @param locale
	 * @param id
	 * @param userInfo
	 * @return the delete response
	 */
	@ApiOperation(value = "${CartController.deleteCart.ApiOperation.value}", notes = "${CartController.deleteCart.ApiOperation.notes}", response = CartResponse.class, nickname = "deleteCartById")
	@ResponseStatus(HttpStatus.ACCEPTED)
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/delete/cart','cart', #collectionId)")
	@ApiResponses(value = { @ApiResponse(code = 202, message = "Accepted."),
			@ApiResponse(code = 400, message = "Bad Request."), @ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@DeleteMapping(value = "/{cartId}")
	@Audit()
	public ResponseEntity<CartResponse> deleteCart(
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false, example = "8.0", allowEmptyValue = true) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true, example = "1", allowEmptyValue = false) @RequestHeader(value = "x-collection-id", required = true) Long collectionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = false, example = "xxxx.yyyy.zzzz", allowEmptyValue = false) @RequestHeader(value = "x-auth-token", required = false) String authToken,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false, example = "en_US") @RequestParam(value = "locale", required = false, defaultValue = "en_US") String locale,
			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true, example = "1", allowEmptyValue = false) @PathVariable(value = "cartId", required = true) long id,
			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {
		// A delete has no body, so the path id and the identity headers are everything the service
		// receives. The token header is optional on this handler, so authToken may be null. The
		// delete privilege cart/delete/cart appears in its @PreAuthorize alongside the shared
		// roles and manage privileges. For example, DELETE /carts/9 with x-collection-id 3 and
		// x-store-id 12 builds CartDataRequest(token, 3, 9, "en_US", 12).
		CartDataRequest request = new CartDataRequest(authToken, collectionId, id, locale, storeId);
		// DELETE with the CART level identifies this request for the service. userInfo is set
		// afterwards on the same new request object.
		request.setAction("DELETE");
		request.setActionLevel("CART");
		request.setUserInfo(userInfo);
		// The collection call runs before deletion, so an exception it throws leaves the cart
		// untouched.
		cartCommonProcess.getCollection(collectionId, locale);
		// The service's result is cast to CartResponse and returned as the body of the 202
		// response.
		CartResponse cartAPIResponse = (CartResponse) deleteCartService.process(request);
		// 202 Accepted matches the method's @ResponseStatus(ACCEPTED). Callers get the service's
		// response body, not an empty one.
		return new ResponseEntity<CartResponse>(cartAPIResponse, HttpStatus.ACCEPTED);
	}

	/**
	 * Finds all carts, paged and optionally filtered.
	 * 
	 * @param collectionId
	 * @param authToken
	 * @param versionId
	 * @param locale
	 * @param page
	 * @param size
	 * @param storeId
	 * @param filter
	 * @param userInfo
	 * @param type
	 * @return the found carts
	 */
	@ApiOperation(value = "${CartControllerExtends.findAllCarts.ApiOperation.value}", notes = "${CartControllerExtends.findAllCarts.ApiOperation.notes}", response = CartResponse.class, nickname = "getCarts")
	@ResponseStatus(HttpStatus.OK)
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/view/cart','cart', #collectionId)")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success."),
			@ApiResponse(code = 400, message = "Bad Request."), @ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@GetMapping(value = "")
	@Audit()
	public ResponseEntity<CartResponse> findAllCarts(
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @RequestHeader(value = "x-collection-id", required = true) @AuditField(field = "COLLECTION_ID") long collectionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = true) @IgnoreAudit String authToken,
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = true, example = "8.0", allowEmptyValue = true) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestParam(value = "locale", required = false, defaultValue = "en_US") @AuditField(field = "LOCALE") String locale,
			@ApiParam(value = "Specifies the page number to be retrieved where the size of the page must be specified by the parameter size, offset, or pageSize. The first page starts with the value \"1\".", required = false) @RequestParam(value = "page", required = false, defaultValue = "1") @AuditField(field = "PAGE") int page,
			@ApiParam(value = "Indicates the number of documents being retrieved on the corresponding page specified by the page parameter.", required = false) @RequestParam(value = "size", required = false, defaultValue = "10") @AuditField(field = "SIZE") int size,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,
			@ApiParam(value = "Holds the simple or complex query criteria based on the available fields to limit returned results. Syntax of this parameter is {\"filters\":[{\"field\":\"<b>FIELDNAME</b>\",\"operation\":\"<b>OP</b>\",\"value\":\"<b>VALUE</b>\"}]}, where: <ul><li><b>FIELDNAME</b> is the entity's attribute name as represented in the response object.</li><li><b>OP</b> is the operation. The possible values are as follows:<ul><li>EQUALS</i></li><li><i>EQUALS_IGNORECASE</i></li><li><i>GREATERTHAN</i></li><li><i>LESSTHAN</li><li>GREATHERTHANEQUAL</i></li><li><i>LESSTHANEQUAL</i></li><li><i>LIKE</i></li></ul></li><li><b>VALUE</b> is the value against which the operation has to be performed on the field.</li></ul>Note: <ul><li>This parameter can have multiple objects.</li><li>When multiple attributes are used in filter, <i>AND</i> behavior is applied.</li></ul>An example would be as follows:\r\nSimple:  {\"filters\":[{\"field\":\"status\",\"operation\":\"EQUALS\",\"value\":\"INACTIVE\"}]}Complex: {\"filters\":[{\"field\":\"status\",\"operation\":\"EQUALS\",\"value\":\"ACTIVE\"},{\"field\":\"name\",\"operation\":\"EQUALS_IGNORECASE\",\"value\":\"\"}]}", required = false) @RequestParam(value = "filter", required = false) @AuditField(field = "FILTER") String filter,
			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo,
			@ApiParam(value = "${CartSwagger.common.sort.ApiParam.value}", required = false) @RequestParam(value = "sort", required = false) EcomSorts sort,
			@ApiParam(value = "${Cart.type.ApiModelProperty.value}", required = false) @RequestParam(value = "type", required = false) @AuditField(field = "TYPE") String type) {
		// Here collectionId is bound to a primitive long rather than Long. The header is required
		// either way, so a missing value gets a 400 from Spring. The token header is required and
		// marked @IgnoreAudit, so it is left out of the audit record. Collection id, locale, page,
		// size, filter, type, store and userInfo are audited under their field names. A listing
		// has no single target, so the cart id is 0L.
		CartDataRequest request = new CartDataRequest(authToken, collectionId, 0L, locale, storeId);
		// type is optional and stays null when absent. It is forwarded unchanged, with no check
		// against known cart types in this method.
		request.setType(type);
		// page defaults to 1 and size to 10 when omitted. Neither is range-checked here, so values
		// such as page=0 or size=-5 reach the service unchanged. For example, ?page=3&size=20 sets
		// page 3 and size 20, and a bare request sets 1 and 10.
		request.setPage(page);
		request.setSize(size);
		request.setUserInfo(userInfo);
		// sort has already been converted from its query string to an EcomSorts by the editor
		// registered in initBinder. It is null when the parameter is absent.
		request.setSort(sort);
		// setFilters is called only when the filter has content other than whitespace. null, ""
		// and "   " all skip the call, so the request keeps its filter state from construction. A
		// value such as {"filters":[{"field":"status","operation":"EQUALS","value":"ACTIVE"}]} is
		// passed on as the raw string, not parsed here.
		if (filter != null && !filter.trim().isEmpty()) {
			request.setFilters(filter);
		}
		// FINDALL with the CART level marks this request as a paged listing, not a single-cart
		// read.
		request.setAction("FINDALL");
		request.setActionLevel("CART");
		// The collection call precedes the listing like everywhere else, so an exception it throws
		// stops the request before any query runs.
		cartCommonProcess.getCollection(collectionId, locale);
		// findAllCartService receives the paging, sort, type and optional filter gathered above.
		// Its result is cast to the same CartResponse type as the single-cart handlers.
		CartResponse cartAPIResponse = (CartResponse) findAllCartService.process(request);
		// 200 matches @ResponseStatus(OK). The paged result is returned in a single CartResponse.
		return new ResponseEntity<CartResponse>(cartAPIResponse, HttpStatus.OK);
	}

	// An @InitBinder method declared in a controller runs for each data binder created for that
	// controller's handlers, before request values are converted. It therefore affects only the
	// endpoints in this class.
	@InitBinder
	public void initBinder(WebDataBinder binder) {
		// Registers CustomWebEditor for EcomSorts, so the sort query parameter of findAllCarts is
		// turned from its text form into an EcomSorts object. Without this registration, that
		// conversion depends on whatever other converters the application configures.
		binder.registerCustomEditor(EcomSorts.class, new CustomWebEditor(EcomSorts.class));
	}

}
