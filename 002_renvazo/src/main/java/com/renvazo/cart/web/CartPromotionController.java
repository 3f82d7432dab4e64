/*
 * Serves REST endpoints under /carts/{cartId}/promotions that add, list, remove one, or remove all
 * promotion codes on a cart. Each handler builds a CartDataRequest from the path, headers and
 * query parameters, and tags it with an action string and the action level "CART". It then calls
 * cartCommonProcess.getCollection with the collection id and locale, passes the request to a
 * service's process method, and casts the result to PromotionResponse. Removing one code and
 * removing all codes share one delete service; the two requests differ in the action value and in
 * whether a promotion list is attached. The @PreAuthorize expressions run before any handler body,
 * and @Audit with @AuditField marks each call for auditing with the user info and store id.
 */
package com.renvazo.cart.web;

import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.datatransferobjects.Promotion;
import com.renvazo.cart.model.responses.PromotionResponse;
import com.renvazo.cart.process.CartCommonProcess;
import com.renvazo.cart.service.CreatePromotionService;
import com.renvazo.cart.service.DeletePromotionService;
import com.renvazo.cart.service.FindAllPromotionService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Info;
import io.swagger.annotations.SwaggerDefinition;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.audit4j.core.annotation.Audit;
import org.audit4j.core.annotation.AuditField;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

/**
 * The Class CartPromotionController.
 *
 *         provides services to add, view and delete promotion codes.
 */

@SwaggerDefinition(info = @Info(title = "Promotion Entity", version = "v8.0", description = "Promotion Entity"))
@Api(value = "promotion", tags = { "Promotions" })
@RestController
@RequestMapping("/carts/{cartId}/promotions")
public class CartPromotionController {

	// Receives only the "CREATE" request built by addPromotion. Spring injects it by field
	// injection, so the controller cannot run its handlers until the container has wired all four
	// fields.
	@Autowired
	private CreatePromotionService createPromotionService;

	// Receives only the "FINDALL" request from viewCartPromotions. That request carries no
	// promotion list, only the cart, collection, locale, store and user details.
	@Autowired
	private FindAllPromotionService findPromotionAllService;
	
	// Shared by deletePromocodes and deleteAllPromocodes. The requests it receives differ only in
	// the action string ("DELETE" or "DELETEALL") and in whether setPromotions was called. Any
	// change to how either action is named here must match what this service reads.
	@Autowired
	private DeletePromotionService deletePromotionService;

	// Declared protected rather than private, unlike the three service fields, so it is visible to
	// subclasses and same-package code. Every handler calls its getCollection before its service
	// call and keeps nothing the call returns.
	@Autowired
	protected CartCommonProcess cartCommonProcess;

	/**
	 * Adds the promotion code to cart.
	 *
	 * @param cartId
	 *            the cartId
	 * @param collectionId
	 *            the collectionId
	 * @param versionId
	 *            the version
	 * @param authToken
	 *            the authToken
	 * @param locale
	 *            the locale
	 * @param userInfo
	 *            the user info
	 * @param storeId
	 *            the store id
	 * @param promotion
	 *            the promotion codes request
	 * @return The response entity.
	 */
	@ApiOperation(value = "${PromotionController.addPromotion.ApiOperation.value}", 
		notes = "${PromotionController.addPromotion.ApiOperation.notes}", response = PromotionResponse.class, nickname = "createPromotionsByCartId")
	@ResponseStatus(HttpStatus.CREATED)
	@PreAuthorize(value = "hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ApiResponses({ @ApiResponse(code = 201, message = "created"),
			@ApiResponse(code = 400, message = "Bad Request"), @ApiResponse(code = 401, message = "UnAuthorized"),
			@ApiResponse(code = 403, message = "Forbidden"),
			@ApiResponse(code = 404, message = "page Not Found"),
			@ApiResponse(code = 409, message = "Conflict Request"), @ApiResponse(code = 500, message = "Server Error ") })
	@PostMapping(value = "")
	@Audit
	public ResponseEntity<PromotionResponse> addPromotion(
			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true) @PathVariable(value = "cartId", required = true) long cartId,
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @RequestHeader(value = "x-collection-id", required = true) long collectionId,
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = true) String authToken,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestParam(value = "locale", required = true, defaultValue = "en_US") String locale,
			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo,                        
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id",required = false, defaultValue ="0") @AuditField(field = "STORE_ID") long storeId, 
			@ApiParam(value = "${PromotionController.addPromotion.promotion.ApiParam.value}", required = true) @Valid @RequestBody List<Promotion> promotion) {
		// The constructor is positional: auth token, collection id, cart id, locale, store id.
		// Three of these are longs, so swapping collectionId, cartId and storeId would still
		// compile and silently target the wrong cart or collection. Keep this order identical in
		// all four handlers. storeId is 0 when the x-store-id header is absent. locale is "en_US"
		// when the query parameter is missing, because Spring treats a parameter with a
		// defaultValue as optional even though required is true.
		CartDataRequest cartDataRequest = new CartDataRequest(authToken, collectionId, cartId, locale, storeId);
		// The request body list is attached as received. An empty JSON array therefore reaches the
		// create service as an empty list, not as null. Rejecting that case is left to the service
		// or to validation.
		cartDataRequest.setPromotions(promotion);
		// userInfo is an optional query parameter, so it may be null here. The same value is also
		// captured for the audit record through @AuditField("USER_INFO").
		cartDataRequest.setUserInfo(userInfo);
		// The action and level strings are the only markers on the request that say which
		// operation is wanted. The other handlers set "FINDALL", "DELETE" and "DELETEALL" with the
		// same "CART" level.
		cartDataRequest.setAction("CREATE");
		cartDataRequest.setActionLevel("CART");

		// Runs before the service so the collection lookup happens first for this collection id
		// and locale. If this call throws, the service is never reached and nothing is created.
		cartCommonProcess.getCollection(collectionId, locale);
		// process is cast to PromotionResponse. If the service returned any other type, this line
		// would throw ClassCastException instead of sending a response.
		PromotionResponse promotionAPIResponse = (PromotionResponse) createPromotionService.process(cartDataRequest);
		// The status passed to ResponseEntity is the one Spring sends. It matches the CREATED in
		// @ResponseStatus, so a successful add answers 201 with the service's response as body.
		return new ResponseEntity<>(promotionAPIResponse, HttpStatus.CREATED);
	}

	/**
	 * Gets the promotion codes of the cart.
	 *
	 * @param cartId
	 *            the cartId
	 * @param collectionId
	 *            the collectionId
	 * @param versionId
	 *            the version
	 * @param authToken
	 *            the authToken
	 * @param userInfo
	 *            the userInfo
	 * @param storeId
	 *            the store id
	 * @param locale
	 *            the locale
	 * @return The response entity.
	 */
	@ApiOperation(value = "${PromotionController.viewCartPromotions.ApiOperation.value}", notes = "${PromotionController.viewCartPromotions.ApiOperation.notes}", response = PromotionResponse.class, nickname = "getPromotionsByCartId")
	@ResponseStatus(HttpStatus.OK)
	@PreAuthorize(value = "hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/view/cart','cart', #collectionId)")
	@ApiResponses({ @ApiResponse(code = 200, message = "Success."),
			@ApiResponse(code = 400, message = "Bad Request."), @ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@GetMapping(value = "")
	@Audit
	public ResponseEntity<PromotionResponse> viewCartPromotions(
			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true) @PathVariable(value = "cartId", required = true) long cartId,
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @RequestHeader(value = "x-collection-id", required = true) long collectionId,
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = true) String authToken,
			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo, 
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id",required = false, defaultValue ="0") @AuditField(field = "STORE_ID") long storeId, 
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestParam(value = "locale", required = false, defaultValue = "en_US") String locale) {

		// Same positional constructor as in addPromotion. Here locale is declared optional and
		// also falls back to "en_US", and storeId falls back to 0.
		CartDataRequest cartDataRequest = new CartDataRequest(authToken, collectionId, cartId, locale, storeId);
		// The user info is copied onto the request so the service sees the same optional value the
		// audit field records. It stays null when the caller omits it.
		cartDataRequest.setUserInfo(userInfo);
		// No promotions are set on this request, so its promotion list holds whatever
		// CartDataRequest starts with. Only the "FINDALL" action tells the service to read the
		// cart's codes rather than change them.
		cartDataRequest.setAction("FINDALL");
		cartDataRequest.setActionLevel("CART");

		// The collection lookup again precedes the service call. A listing request for a
		// collection that fails this step ends before findPromotionAllService runs.
		cartCommonProcess.getCollection(collectionId, locale);
		// The read path returns through the same PromotionResponse type as the write paths, so a
		// client can parse all four endpoints the same way.
		PromotionResponse promotionsAPIResponse = (PromotionResponse) findPromotionAllService.process(cartDataRequest);

		// Successful reads answer 200 OK, matching @ResponseStatus. The body is whatever the
		// find-all service produced.
		return new ResponseEntity<>(promotionsAPIResponse, HttpStatus.OK);
	}

	/**
	 * Deletes the promotion code from the cart.
	 *
	 * @param cartId
	 *            the cartId
	 * @param collectionId
	 *            the collectionId
	 * @param promoCode
	 *            the promoCode
	 * @param versionId
	 *            the version
	 * @param authToken
	 *            the authToken
	 * @param userInfo
	 *            the user info
	 * @param storeId
	 *            the store id
	 * @param locale
	 *            the locale
	 * @return The response entity.
	 */
	@ApiOperation(value = "${PromotionController.deletePromocodes.ApiOperation.value}", notes = "${PromotionController.deletePromocodes.ApiOperation.notes}", response = PromotionResponse.class, nickname = "deletePromotionByCartIdAndPromoCode")
	@ResponseStatus(HttpStatus.ACCEPTED)
	@PreAuthorize(value = "hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ApiResponses({ @ApiResponse(code = 202, message = "Accepted"),
			@ApiResponse(code = 400, message = "Bad Request"), @ApiResponse(code = 401, message = "UnAuthorized"),
			@ApiResponse(code = 403, message = "Forbidden"),
			@ApiResponse(code = 404, message = "page Not Found"), @ApiResponse(code = 500, message = "Server Error ") })
	@DeleteMapping(value = "/{promoCode}")
	@Audit
	public ResponseEntity<PromotionResponse> deletePromocodes(
			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true) @PathVariable(value = "cartId", required = true) long cartId,
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @RequestHeader(value = "x-collection-id", required = true) long collectionId,
			@ApiParam(value = "${PromotionController.deletePromocodes.promoCode.ApiParam.value}", required = true) @PathVariable(value = "promoCode", required = true) String promoCode,
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = true) String authToken,
			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo, 
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id",required = false, defaultValue ="0") @AuditField(field = "STORE_ID") long storeId, 
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestParam(value = "locale", required = false, defaultValue = "en_US") String locale) {
		// The delete service takes its codes from a list, so the single code from the URL is
		// wrapped to give the same shape addPromotion sends. For example, DELETE
		// /carts/42/promotions/SAVE10 yields a one-element list holding a Promotion whose
		// promoCode is "SAVE10".
		List<Promotion> promotions = new ArrayList<>();
		// Only promoCode is set on this Promotion. Every other field keeps the value the
		// no-argument constructor gives it, so the service should match on the code alone.
		Promotion promotion = new Promotion();
		// promoCode comes from the last path segment, which Spring has already URL-decoded. A code
		// that needs a literal slash cannot reach this handler through this mapping.
		promotion.setPromoCode(promoCode);
		promotions.add(promotion);
		// Same constructor and argument order as the other handlers. The cart id and the promo
		// code both come from the path, and the rest from headers and query parameters.
		CartDataRequest cartDataRequest = new CartDataRequest(authToken, collectionId, cartId, locale, storeId);
		// Setting the one-element list here is what separates this request from
		// deleteAllPromocodes, which leaves the promotions unset.
		cartDataRequest.setPromotions(promotions);
		cartDataRequest.setUserInfo(userInfo);
		// "DELETE" together with the attached list asks the shared delete service to remove just
		// the named code.
		cartDataRequest.setAction("DELETE");
		cartDataRequest.setActionLevel("CART");

		// The collection lookup happens before deletion. If it throws, the cart's codes are left
		// untouched.
		cartCommonProcess.getCollection(collectionId, locale);
		// Uses the same deletePromotionService instance as deleteAllPromocodes. The result is cast
		// to PromotionResponse like the other handlers.
		PromotionResponse promotionAPIResponse = (PromotionResponse) deletePromotionService.process(cartDataRequest);
		// Deletion answers 202 Accepted, not 200 or 204, and still returns the service's response
		// body.
		return new ResponseEntity<>(promotionAPIResponse, HttpStatus.ACCEPTED);
	}

	/**
	 * Deletes all promotion codes from the cart.
	 *
	 * @param cartId
	 *            the cartId
	 * @param collectionId
	 *            the collectionId
	 * @param versionId
	 *            the version
	 * @param authToken
	 *            the authToken
	 * @param userInfo
	 *            the user info
	 * @param storeId
	 *            the store id
	 * @param locale
	 *            the locale
	 * @return The response entity.
	 */
	@ApiOperation(value = "${PromotionController.deleteAllPromocodes.ApiOperation.value}",
	notes = "${PromotionController.deleteAllPromocodes.ApiOperation.notes}", response = PromotionResponse.class, nickname = "deleteAllPromotionByCartId")
	@ResponseStatus(HttpStatus.ACCEPTED)
	@PreAuthorize(value = "hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ApiResponses({ @ApiResponse(code = 202, message = "Accepted"),
			@ApiResponse(code = 400, message = "Bad Request"), @ApiResponse(code = 401, message = "UnAuthorized"),
			@ApiResponse(code = 403, message = "Forbidden"),
			@ApiResponse(code = 404, message = "page Not Found"), @ApiResponse(code = 500, message = "Server Error ") })
	@DeleteMapping(value = "")
	@Audit
	public ResponseEntity<PromotionResponse> deleteAllPromocodes(
			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true) @PathVariable(value = "cartId", required = true) long cartId,
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @RequestHeader(value = "x-collection-id", required = true) long collectionId,
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = true) String authToken,
			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo, 
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id",required = false, defaultValue ="0") @AuditField(field = "STORE_ID") long storeId, 
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestParam(value = "locale", required = false, defaultValue = "en_US") String locale) {
		// No promotion list is attached. The delete service must work out which codes to remove
		// from the cart itself, guided by the "DELETEALL" action.
		CartDataRequest cartDataRequest = new CartDataRequest(authToken, collectionId, cartId, locale, storeId);
		// Carries the optional user info, which may be null, just as the other three handlers do.
		cartDataRequest.setUserInfo(userInfo);
		// "DELETEALL" versus "DELETE" is the only action difference between this call and
		// deletePromocodes on the shared service. Renaming either string breaks that distinction.
		cartDataRequest.setAction("DELETEALL");
		cartDataRequest.setActionLevel("CART");

		// As in the other handlers, the collection lookup runs first. A lookup that throws
		// prevents every code from being removed.
		cartCommonProcess.getCollection(collectionId, locale);
		// Same service and cast as the single-code delete. The request lacks the promotion list
		// and carries a different action string.
		PromotionResponse promotionAPIResponse = (PromotionResponse) deletePromotionService.process(cartDataRequest);
		// Removing all codes also answers 202 Accepted with the service's PromotionResponse as the
		// body.
		return new ResponseEntity<>(promotionAPIResponse, HttpStatus.ACCEPTED);
	}
}
