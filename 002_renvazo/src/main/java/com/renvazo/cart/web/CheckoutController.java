/*
 * Exposes two authorized POST endpoints under /carts/{cartId}/checkout: one validates a cart
 * during checkout and one calculates it. Each handler copies the headers, the path id and the
 * query parameters into a CartCheckoutDataRequest tagged with an operation label. It passes that
 * request to a dedicated service's process method, casts the result to CartCheckoutResponse and
 * returns it with status 200. The validate path passes the checkout body as it is, while the
 * calculate path wraps it in a map with the item-level proration flag. Both use the same
 * role-or-privilege expression scoped to the x-collection-id header, and that check runs before
 * any handler code.
 */
package com.renvazo.cart.web;

import com.renvazo.cart.checkout.model.datatransferobjects.CartCheckoutDTO;
import com.renvazo.cart.model.datatransferobjects.CartCheckoutDataRequest;
import com.renvazo.cart.model.responses.CartCheckoutResponse;
import com.renvazo.cart.process.CartCommonProcess;
import com.renvazo.cart.service.CalculateCartService;
import com.renvazo.cart.service.ValidateCartService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Info;
import io.swagger.annotations.SwaggerDefinition;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;

import org.audit4j.core.annotation.Audit;
import org.audit4j.core.annotation.AuditField;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

/**
 * Handles requests for the cart-checkout service.
 * 
 */
@SwaggerDefinition(info = @Info(title = "Cart Validate And Calculate", version = "v8.0", description = "Cart Checkout - Validate And Calculate"))
@Api(value = "Cart Checkout Controller", tags = { "Cart Checkout" })
@RestController
@RequestMapping("/carts")
public class CheckoutController {

	/**
	 * The Constant LOGGER.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(CheckoutController.class);

	/**
	 * The validateCartService
	 */
	@Autowired
	private ValidateCartService validateCartService;

	/**
	 * The calculateCartService
	 */
	@Autowired
	private CalculateCartService calculateCartService;

	/** The cartCommonProcess. */
	@Autowired
	protected CartCommonProcess cartCommonProcess;

	/**
	 * This method uses to validate cart calculations
	 * 
	 * @param versionId
	 * @param locale
	 * @param collectionId
	 * @param storeId
	 * @param authToken
	 * @param id
	 * @param request
	 * @param userInfo
	 * @return {@link ResponseEntity}
	 */
	@ApiOperation(value = "${CheckoutController.validateCart.ApiOperation.value}", notes = "${CheckoutController.validateCart.ApiOperation.notes}", nickname = "validateCart")
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or"
			+ " hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or"
			+ " hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or"
			+ " hasPrivilegeForServiceAndCollection( 'cart/create/cart','cart', #collectionId) or"
			+ " hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ResponseStatus(HttpStatus.OK)
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success."),
			@ApiResponse(code = 400, message = "Bad Request."), @ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 409, message = "Conflict Request"),
			@ApiResponse(code = 422, message = "Unprocessable Entity."),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@PostMapping("/{cartId}/checkout/validate")
	@Audit
	public ResponseEntity<CartCheckoutResponse> validateCart(
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false, example = "8.0", allowEmptyValue = true) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false, example = "en_US") @RequestParam(value = "locale", required = false, defaultValue = "en_US") String locale,
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true, example = "1", allowEmptyValue = false) @RequestHeader(value = "x-collection-id", required = true) Long collectionId,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") long storeId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true, example = "xxxx.yyyy.zzzz", allowEmptyValue = false) @RequestHeader(value = "x-auth-token", required = false) String authToken,
			@ApiParam(value = "${CheckoutController.validateCart.id.ApiParam.value}", required = true, example = "1", allowEmptyValue = false) @PathVariable(value = "cartId", required = true) String id,
			@ApiParam(value = "${CheckoutController.validateCart.cart.ApiParam.value}", required = true) @Valid @RequestBody CartCheckoutDTO request,
			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {

		// The label "CHECKOUT VALIDATE" names the operation, and the body DTO goes in unwrapped as
		// the payload; the calculate handler passes a map instead, so code reading this payload
		// must expect the DTO itself rather than a map.
		CartCheckoutDataRequest cartCheckoutDataRequest = new CartCheckoutDataRequest("CHECKOUT VALIDATE",
				collectionId, authToken, locale, id, versionId, request);
		// storeId is a primitive long bound from x-store-id with default "0", so a missing header
		// yields the string "0" and a header of 42 yields "42"; a non-numeric header fails type
		// conversion before this method body runs.
		cartCheckoutDataRequest.setStoreId(String.valueOf(storeId));
		// userInfo is an optional query parameter and may be null here; the audit annotation also
		// records it under the USER_INFO field.
		cartCheckoutDataRequest.setUserInfo(userInfo);
		// Sets the value of the required x-collection-id header, the same value the PreAuthorize
		// expression checked, so the service acts on the collection the caller was authorized for.
		cartCheckoutDataRequest.setCollectionId(collectionId);

		// The service result is cast to CartCheckoutResponse, so any other returned type throws
		// ClassCastException here; an exception from process or the cast leaves the method before
		// the log line and the 200 response.
		CartCheckoutResponse cartResponse = (CartCheckoutResponse) validateCartService.process(cartCheckoutDataRequest);
		// Reached only after process returns normally; the message carries no request details such
		// as the cart id.
		LOGGER.info("CheckoutController.validateCart");
		// The status is fixed at 200 on a normal return, matching the @ResponseStatus annotation.
		return new ResponseEntity<>(cartResponse, HttpStatus.OK);

	}

	/**
	 * This method uses to calculate cart checkout
	 * 
	 * @param versionId
	 * @param locale
	 * @param collectionId
	 * @param storeId
	 * @param authToken
	 * @param id
	 * @param request
	 * @param enabledItemLevelProration
	 * @param userInfo
	 * @return {@link ResponseEntity}
	 */
	@ApiOperation(value = "${CheckoutController.calculateCart.ApiOperation.value}", notes = "${CheckoutController.calculateCart.ApiOperation.notes}", response = CartCheckoutResponse.class, nickname = "calculateCart")
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or"
			+ " hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or"
			+ " hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or"
			+ " hasPrivilegeForServiceAndCollection( 'cart/create/cart','cart', #collectionId) or"
			+ " hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ResponseStatus(HttpStatus.OK)
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success."),
			@ApiResponse(code = 400, message = "Bad Request."), @ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 409, message = "Conflict Request"),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@PostMapping("/{cartId}/checkout/calculate")
	@Audit
	public ResponseEntity<CartCheckoutResponse> calculateCart(
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", example = "8.0", allowEmptyValue = true) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", example = "en_US") @RequestParam(value = "locale", required = false, defaultValue = "en_US") String locale,
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true, example = "1", allowEmptyValue = false) @RequestHeader(value = "x-collection-id", required = true) Long collectionId,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") long storeId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true, example = "xxxx.yyyy.zzzz", allowEmptyValue = false) @RequestHeader(value = "x-auth-token", required = false) String authToken,
			@ApiParam(value = "${CheckoutController.calculateCart.id.ApiParam.value}", required = true, example = "1", allowEmptyValue = false) @PathVariable(value = "cartId", required = true) String id,
			@ApiParam(value = "${CheckoutController.calculateCart.cart.ApiParam.value}", required = true) @Valid @RequestBody CartCheckoutDTO request,
			@ApiParam(value = "${CheckoutController.calculateCart.enabledItemLevelProration.ApiParam.value}", required = false, example = "false", allowEmptyValue = false) @RequestParam(value = "enabledItemLevelProration", required = false, defaultValue = "false") boolean enabledItemLevelProration,
			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {
		// Packs the body and the proration flag into one map that becomes the request payload; the
		// keys "request" and "enabledItemLevelProration" are how the parts are found again, and a
		// lookup under any other key returns null.
		Map<String, Object> requestMap = new HashMap<>();
		requestMap.put("request", request);
		// enabledItemLevelProration is a primitive boolean defaulting to false, so the map always
		// holds a non-null Boolean after autoboxing; for example, ?enabledItemLevelProration=true
		// stores Boolean.TRUE and omitting it stores Boolean.FALSE.
		requestMap.put("enabledItemLevelProration", enabledItemLevelProration);
		// Uses the same constructor argument order as the validate handler, with the label
		// "CHECKOUT CALCULATE" and the map in place of the DTO.
		CartCheckoutDataRequest cartCheckoutDataRequest = new CartCheckoutDataRequest("CHECKOUT CALCULATE", collectionId,
				authToken, locale, id, versionId, requestMap);

		// As in validateCart, an absent x-store-id header gives "0" and a numeric header gives its
		// decimal string.
		cartCheckoutDataRequest.setStoreId(String.valueOf(storeId));
		// Sets the header value the authorization expression was evaluated against.
		cartCheckoutDataRequest.setCollectionId(collectionId);
		// userInfo may be null; it is audited under USER_INFO as in the validate handler.
		cartCheckoutDataRequest.setUserInfo(userInfo);
		// The same cast rule applies: a result that is not a CartCheckoutResponse throws
		// ClassCastException, and any exception skips the logging and the response below.
		CartCheckoutResponse cartCalculateResponse = (CartCheckoutResponse) calculateCartService.process(cartCheckoutDataRequest);
		LOGGER.info("CheckoutController.calculateCart");
		// Returns the service's response body with status 200 on a normal return.
		return new ResponseEntity<>(cartCalculateResponse, HttpStatus.OK);
	}

}
