/*
 * Serves reading, replacing and deleting the communication preference of one cart, addressed by
 * the cartId path segment. All three handlers follow the same path. First they check the caller's
 * role or privilege against the collection named in the x-collection-id header. Then they wrap
 * token, collection, cart, locale and store into a CartDataRequest, tag it with an action (FIND,
 * UPDATE or DELETE) and the CART action level, and call the shared collection lookup. Finally each
 * hands the request to its own service and returns the resulting CommunicationPreferenceResponse.
 * Only the update handler also attaches the validated request body to the request object.
 */
package com.renvazo.cart.web;

import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.datatransferobjects.CommunicationPreference;
import com.renvazo.cart.model.responses.CommunicationPreferenceResponse;
import com.renvazo.cart.process.CartCommonProcess;
import com.renvazo.cart.service.DeleteCommunicationPreferenceService;
import com.renvazo.cart.service.FindCommunicationPreferenceService;
import com.renvazo.cart.service.UpdateCommunicationPreferenceService;
import com.renvazo.core.ResponseModel;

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
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

@SwaggerDefinition(info = @Info(title = "Communication Preference Entity", version = "v8.0", description = "Communication Preference Entity"))
@Api(value = "Communication Preference", tags = "CommunicationPreferences")
@RestController
@RequestMapping("carts/{cartId}/communicationPreferences")
public class CartCommunicationPreferenceController {

	/**
	 * There is one service bean per operation. Each takes a CartDataRequest and returns a value
	 * that the handlers cast to CommunicationPreferenceResponse.
	 */
	@Autowired
	private FindCommunicationPreferenceService findCommunicationPreferenceService;
	@Autowired
	private UpdateCommunicationPreferenceService updateCommunicationPreferenceService;
	@Autowired
	private DeleteCommunicationPreferenceService deleteCommunicationPreferenceService;
	/**
	 * Shared helper whose getCollection is called by every handler before its service runs; it is
	 * protected while the service fields are private.
	 */
	@Autowired
	protected CartCommonProcess cartCommonProcess;


	/**
	 * Access is granted if any one of five checks passes for service 'cart' in the collection from
	 * the x-collection-id header: the guest or registered-user role, or the manage-cart,
	 * manage-all-users-carts or view-cart privilege. The #collectionId in the expression refers to
	 * the method parameter by name, so renaming that parameter changes what the check reads.
	 * storeId is a primitive long defaulting to "0", so a missing x-store-id header yields 0,
	 * which the audit records as STORE_ID.
	 */
	@ApiOperation(value = "${CommunicationPreferenceController.viewCartCommunicationPreference.ApiOperation.value}", notes ="${CommunicationPreferenceController.viewCartCommunicationPreference.ApiOperation.notes}", response = CommunicationPreferenceResponse.class, nickname = "getCommunicationPreferenceByCartId")
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId)"+
			" or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId)"+
			" or hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId)"+
			" or hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)"+
			" or hasPrivilegeForServiceAndCollection( 'cart/view/cart','cart', #collectionId)")
	@ResponseStatus(HttpStatus.OK)
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success."),
			@ApiResponse(code = 400, message = "Bad Request."),
			@ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })

	@GetMapping(value = "")
	@Audit
	ResponseEntity<CommunicationPreferenceResponse> viewCartCommunicationPreference(
			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true) @PathVariable(value = "cartId", required = true) Long cartId,
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @RequestHeader(value = "x-collection-id", required = true) Long collectionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = true) String authToken,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") final long storeId,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestParam(value = "locale", required = false, defaultValue = "en_US") final String locale) {
		// All three handlers build the request from the same five values in the same order: token,
		// collection, cart, locale, store.
		final CartDataRequest cartDataRequest = new CartDataRequest(authToken, collectionId, cartId, locale, storeId);
		// Action and level are set after construction rather than through the constructor. Each
		// handler sets its own action with the same CART level.
		cartDataRequest.setAction("FIND");
		cartDataRequest.setActionLevel("CART");
		// Runs for the requested collection and locale before the service; its return value is not
		// used here. If it throws, the preference lookup is never reached.
		cartCommonProcess.getCollection(collectionId, locale);
		// process is cast to CommunicationPreferenceResponse, so any other returned type fails
		// with ClassCastException, while null passes the cast.
		CommunicationPreferenceResponse preferenceResponse = (CommunicationPreferenceResponse)findCommunicationPreferenceService
				.process(cartDataRequest);

		// The service response is returned as is with 200 OK; a null result would give 200 with no
		// body.
		return new ResponseEntity<CommunicationPreferenceResponse>(preferenceResponse, HttpStatus.OK);
	}

	@ApiOperation(value ="${CommunicationPreferenceController.updateCartCommunicationPreference.ApiOperation.value}", notes = "${CommunicationPreferenceController.updateCartCommunicationPreference.ApiOperation.notes}", response = CommunicationPreferenceResponse.class, nickname = "replaceCommunicationPreferenceByCartId")
	@ResponseStatus(HttpStatus.OK)
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId)"+
			" or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId)"+
			" or hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId)"+
			" or hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId)"+
			" or hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success."),
			@ApiResponse(code = 400, message = "Bad Request."),
			@ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 409, message = "Conflict Request"),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })


	@PutMapping(value = "")
	@Audit(action = "updateCartCommunicationPreference")
	ResponseEntity<CommunicationPreferenceResponse> updateCartCommunicationPreference(
			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true) @PathVariable(value = "cartId", required = true) Long cartId,
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @RequestHeader(value = "x-collection-id", required = true) Long collectionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = true) String authToken,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") final long storeId,
			@ApiParam(value = "${CommunicationPreferenceController.updateCartCommunicationPreference.communicationPref.ApiParam.value}", required = true) @Valid @RequestBody CommunicationPreference communicationPref,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestParam(value = "locale", required = false, defaultValue = "en_US") final String locale) {

		// The path cartId overwrites any cart id in the body. For example, a body naming cart 7
		// sent to /carts/42/communicationPreferences is processed as belonging to cart 42.
		communicationPref.setCartId(cartId);
		final CartDataRequest cartDataRequest = new CartDataRequest(authToken, collectionId, cartId, locale, storeId);
		// Only this handler attaches a CommunicationPreference; the find and delete requests carry
		// none.
		cartDataRequest.setCommunicationPreference(communicationPref);
		cartDataRequest.setAction("UPDATE");
		cartDataRequest.setActionLevel("CART");
		// Called before the update service, as in the other handlers, so an exception here stops
		// the request before the preference is replaced.
		cartCommonProcess.getCollection(collectionId, locale);
		CommunicationPreferenceResponse preferenceResponses =(CommunicationPreferenceResponse) updateCommunicationPreferenceService
				.process(cartDataRequest);

		// Returns 200 with whatever the update service produced, matching this handler's
		// @ResponseStatus.
		return new ResponseEntity<CommunicationPreferenceResponse>(preferenceResponses, HttpStatus.OK);
	}

	/**
	 * Uses the same access rule as the update handler. The parameter order differs from the other
	 * handlers, with storeId before authToken, but Spring binds each value by header, path or
	 * parameter name, so the order has no effect on binding. Unlike the other two handlers,
	 * success is reported as 202 Accepted.
	 */
	@ApiOperation(value = "${CommunicationPreferenceController.deleteCartCommunicationPreference.ApiOperation.value}", notes = "${CommunicationPreferenceController.deleteCartCommunicationPreference.ApiOperation.notes}", response = ResponseModel.class, nickname = "deleteCommunicationPreferenceByCartId")
	@ResponseStatus(HttpStatus.ACCEPTED)
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId)"+
			" or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId)"+
			" or hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId)"+
			" or hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId)"+
			" or hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ApiResponses(value = { @ApiResponse(code = 202, message = "Accepted."),
			@ApiResponse(code = 400, message = "Bad Request."),
			@ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })

	@DeleteMapping(value = "")
	@Audit(action = "deleteCartCommunicationPreference")
	ResponseEntity<CommunicationPreferenceResponse> deleteCartCommunicationPreference(
			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true) @PathVariable(value = "cartId", required = true) Long cartId,
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @RequestHeader(value = "x-collection-id", required = true) Long collectionId,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") final long storeId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = true) String authToken,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestParam(value = "locale", required = false, defaultValue = "en_US") final String locale) {

		// Built the same way as in the find handler, with no preference object attached.
		final CartDataRequest cartDataRequest = new CartDataRequest(authToken, collectionId, cartId, locale, storeId);
		// DELETE action at CART level. The service receives only the token, collection, cart,
		// locale and store carried by the request.
		cartDataRequest.setAction("DELETE");
		cartDataRequest.setActionLevel("CART");
		// Runs before the delete service, so an exception here stops the request before anything
		// is removed.
		cartCommonProcess.getCollection(collectionId, locale);
		final CommunicationPreferenceResponse preferenceResponse =(CommunicationPreferenceResponse) deleteCommunicationPreferenceService
				.process(cartDataRequest);

		// 202 Accepted is returned together with the delete service's response body, matching this
		// handler's @ResponseStatus.
		return new ResponseEntity<CommunicationPreferenceResponse>(preferenceResponse, HttpStatus.ACCEPTED);
	}
}
