/*
 * Exposes REST endpoints under /carts/{cartId}/otherCharges that add, patch and remove extra
 * charges on one cart within a collection. Each handler follows the same path: it packs headers,
 * path and query values into a CartDataRequest, tags it with an action string and the "CART"
 * level, loads collection details through cartCommonProcess, and hands the request to the one
 * service for that operation. The service result is cast to OtherChargesResponse, passed to
 * onCompleteResponse for auditing, and wrapped in a ResponseEntity whose status matches the
 * handler's ResponseStatus annotation. Spring Security checks each PreAuthorize expression against
 * the x-collection-id header before the handler body runs, so a caller lacking every listed role
 * or privilege never reaches the services. The only state shared between requests is the static
 * logger and the injected collaborators.
 */
package com.renvazo.cart.web;

import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.responses.OtherChargesResponse;
import com.renvazo.cart.othercharges.model.datatransferobjects.OtherCharges;
import com.renvazo.cart.process.CartCommonProcess;
import com.renvazo.cart.service.CreateOtherChargesService;
import com.renvazo.cart.service.DeleteOtherChargesService;
import com.renvazo.cart.service.PatchUpdateOtherChargesService;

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
import org.audit4j.core.annotation.IgnoreAudit;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.DeleteMapping;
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
 * Other Charges Controller that Handles the create, patch and delete of other charges for a cart
 *
 */
@io.swagger.annotations.SwaggerDefinition(
		info = @io.swagger.annotations.Info(
				title = "Other Charges Entity", 
				version = "v8.6",
				description = "Other Charges Entity"))
@Api(value = "otherCharges", tags = {"OtherCharges" })
@RestController
@RequestMapping("/carts")

public class OtherChargesController {
	

	// Static and shared by all requests; handlers log an info line after each successful create or
	// patch, and debug lines around the patch and delete service calls.
	private static final Logger LOGGER = LoggerFactory.getLogger(OtherChargesController.class);
	
	// Protected rather than private, so subclasses in the same hierarchy can reuse it; every
	// handler calls its getCollection before the service call.
	@Autowired
	protected CartCommonProcess cartCommonProcess;
	
	// Used only by createOtherCharges; its process result must be an OtherChargesResponse or the
	// cast in that handler fails.
	@Autowired
	private CreateOtherChargesService createOtherChargesService;
	
	// Used only by patchOtherCharges, which always hands it a list whose first element carries the
	// path id.
	@Autowired
	private PatchUpdateOtherChargesService patchUpdateOtherChargesService;
	
	// Used only by deleteOtherChanges, which hands it a one-element list built from the path id
	// alone.
	@Autowired
	private DeleteOtherChargesService deleteOtherChargesService;
	
	/**
	 * This API creates other charges for a Cart.
	 * 
	 * @param versionId Holds a valid versionId
	 * @param collectionId Holds a valid Collection Id
	 * @param authToken Required field for uniquely identifying a user
	 * @param cartId Holds a valid Cart Id
	 * @param locale Holds a valid locale value
 	 * @param otherCharges Holds otherCharges details
 	 * @param userInfo Holds some useful user information
	 * 
	 * @return OtherChargesResponse
	 */

	@io.swagger.annotations.ApiOperation(value = "${OtherChargesController.createOtherCharges.ApiOperation.value}", 
		notes = "${OtherChargesController.createOtherCharges.ApiOperation.notes}" , response = OtherChargesResponse.class, nickname = "createOtherCharges")
	@org.springframework.web.bind.annotation.ResponseStatus(HttpStatus.CREATED)
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or "
            + "hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or "
            + "hasPrivilegeForServiceAndCollection( 'cart/create/cart','cart', #collectionId) or "
		    + "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@PostMapping("/{cartId}/otherCharges")
	@Audit(action = "createCartOtherCharges")
	public ResponseEntity<OtherChargesResponse> createOtherCharges(
		 @ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association." ,required = true) @RequestHeader(value = "x-collection-id", required = true) @AuditField(field="collectionId") long collectionId,
		 @ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>" ,required = true) @RequestHeader(value = "x-auth-token", required = true) @IgnoreAudit String authToken,
		 @ApiParam(value = "${CartSwagger.common.version.ApiParam.value}" ,required = false) @RequestHeader(value = "x-version-id", required = false) @AuditField(field="versionId") String versionId,
		 @ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}" ,required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue="0") @AuditField(field = "STORE_ID") long storeId, 
		 @ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}" ,required = true) @PathVariable(value = "cartId", required = true) @AuditField(field="cartId") long cartId,
		 @ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}",required = false) @RequestParam(value = "locale", required = false, defaultValue = "en_US") @AuditField(field = "locale") String locale,
		 @ApiParam(value = "${OtherChargesController.createOtherCharges.otherCharge.ApiParam.value}",required = true) @Valid @RequestBody  List<OtherCharges> otherCharges,
		 @ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}" ,required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {
		
		// locale falls back to "en_US" and storeId to 0 when the query parameter or x-store-id
		// header is absent, so the request never carries a null locale or a missing store.
		// versionId is bound from its header but is not placed into the request.
		CartDataRequest cartDataRequest = new CartDataRequest(authToken, collectionId,
					cartId, locale, storeId);
		// The validated body list is passed on exactly as sent; unlike patch and delete, no
		// element gets an id here, so any ids present come from the client.
		cartDataRequest.setOtherCharges(otherCharges);
		cartDataRequest.setUserInfo(userInfo);
		// Action and level are plain strings set on the request before it reaches the service; the
		// patch handler uses the same level with the action "PATCH".
		cartDataRequest.setAction("CREATE");
		cartDataRequest.setActionLevel("CART");
		// The returned collection is discarded, so the call matters only for its effect. It runs
		// before the service, so any exception it throws ends the request before the charges are
		// processed.
		cartCommonProcess.getCollection(collectionId, locale); // getting collection details
			// process returns a wider type; if the create service ever returns something other
			// than an OtherChargesResponse, this cast throws ClassCastException and no response is
			// built.
			OtherChargesResponse otherChargesResponse = (OtherChargesResponse) createOtherChargesService.process(cartDataRequest);
			// The hook runs after a successful process call and before the entity is returned, so
			// a failure in the service or the cast skips the audit record of the response.
			this.onCompleteResponse(otherChargesResponse); /** Audit Logs */
			LOGGER.info("OtherChargesController.createOtherCharge");
		// The status set on the ResponseEntity is the one actually sent; it is kept equal to the
		// 201 declared by the ResponseStatus annotation so the documentation and the wire agree.
		return new ResponseEntity<>(otherChargesResponse, HttpStatus.CREATED);
	}
	
	/**
	 * This API update Other Charges for a Cart.
	 * 
	 * @param versionId
	 *            Holds a valid versionId
	 * @param collectionId
	 *            Holds a valid Collection Id
	 * @param cartId
	 *            Holds a valid Cart Id
	 * @param otherChargesId
	 *            Holds a valid other charges Id
	 * @param authToken
	 *            Required field for uniquely identifying a user
	 * @param otherCharges
	 *            Holds OtherCharges Details.Mandatory.
	 * 
	 * @param storeId
	 *            Holds a valid store identifier.
	 * @param locale
	 *            Holds a valid locale value
 	 * @param userInfo
	 *            Holds some useful user information.Optional parameter
	 * @return OtherChargesResponse
	 */

	@io.swagger.annotations.ApiOperation(value = "${OtherChargesController.patchOtherCharges.ApiOperation.value}", 
		notes = "${OtherChargesController.patchOtherCharges.ApiOperation.notes}" , response = OtherChargesResponse.class, nickname = "patchOtherCharges")
	@org.springframework.web.bind.annotation.ResponseStatus(HttpStatus.OK)
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or "
			+ "hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or "
	        + "hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or "
	        + "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	        @io.swagger.annotations.ApiResponses(value = { @io.swagger.annotations.ApiResponse(code = 201, message = "Created."),
			@io.swagger.annotations.ApiResponse(code = 400, message = "Bad Request."),
			@io.swagger.annotations.ApiResponse(code = 401, message = "Unauthorized."),
			@io.swagger.annotations.ApiResponse(code = 403, message = "Forbidden."),
			@io.swagger.annotations.ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@io.swagger.annotations.ApiResponse(code = 409, message = "Conflict Request"),
			@io.swagger.annotations.ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@PatchMapping("/{cartId}/otherCharges/{otherChargesId}")
	@Audit(action = "patchUpdateCartOtherCharges")
	public ResponseEntity<OtherChargesResponse> patchOtherCharges(
			@io.swagger.annotations.ApiParam(value = "${CartSwagger.common.version.ApiParam.value}" , example = "8.0", allowEmptyValue = true) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@io.swagger.annotations.ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true, example = "1", allowEmptyValue = false) @RequestHeader(value = "x-collection-id" ,required = true) Long collectionId,
			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}" ,required = true) @PathVariable(value = "cartId", required = true) @AuditField(field="cartId") long cartId,
			@io.swagger.annotations.ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>" , required = true, example = "xxxx.yyyy.zzzz", allowEmptyValue=false) @RequestHeader(value = "x-auth-token", required = false) String authToken,
			@io.swagger.annotations.ApiParam(value = "${OtherChargesController.common.otherChargesId.ApiParam.value}", required = true, example = "1", allowEmptyValue = false) @PathVariable(value = "otherChargesId", required = true) long otherChargesId,
			@io.swagger.annotations.ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}" , example = "en_US", required=false) @RequestParam(value = "locale", required = false, defaultValue="en_US") String locale,
			@io.swagger.annotations.ApiParam(value = "${OtherChargesController.createOtherCharges.otherCharge.ApiParam.value}", required = true) @Valid @RequestBody @AuditField(field = "othercharges") List<OtherCharges> otherCharges,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}" ,required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue="0") @AuditField(field = "STORE_ID") long storeId,
			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}" ,required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {

		// Same defaults as create: locale "en_US" and storeId 0 when absent. collectionId is a
		// boxed Long here, bound from a header Spring requires, and is passed on as given.
		CartDataRequest cartDataRequest = new CartDataRequest(authToken, collectionId, cartId,locale, storeId);
		// The charge to patch is named by the path, not the body, so the path id has to be stamped
		// onto the list the service receives. Example: PATCH /carts/5/otherCharges/9 with body []
		// adds one new OtherCharges whose only set field is id 9.
		if (otherCharges.isEmpty()) {
			// A blank charge with just the id lets the service still see which charge is meant
			// when the client sent no fields to change.
			OtherCharges newOtherCharge = new OtherCharges();
			newOtherCharge.setId(otherChargesId);
			otherCharges.add(newOtherCharge);
		} else {
			// Only index 0 receives the path id; with body [{a},{b}] and path id 9, the first
			// element gets id 9 and the second keeps whatever id it was sent with. Any id in the
			// first element's body is overwritten.
			otherCharges.get(0).setId(otherChargesId);
		}
		// The list set here is the same object just modified above, so the service sees the
		// stamped id.
		cartDataRequest.setOtherCharges(otherCharges);
		cartDataRequest.setUserInfo(userInfo);
		// Together with the "CART" level this distinguishes the request from the "CREATE" one
		// built by the create handler.
		cartDataRequest.setAction("PATCH");
		cartDataRequest.setActionLevel("CART");
		
		// Same ordering as create: collection lookup first, so an exception there stops the patch
		// before the service is invoked.
		cartCommonProcess.getCollection(collectionId, locale); // getting collection details
	
		LOGGER.debug("CartPayment controller- patchUpdateCartOtherCharge Invoking process");
		// As in create, the cast fails with ClassCastException if the patch service returns a
		// different subtype.
		OtherChargesResponse otherChargesResponse = (OtherChargesResponse) patchUpdateOtherChargesService.process(cartDataRequest);
		LOGGER.debug("CartPayment controller- patchUpdateCartCharge process method executed successfully");
		
		// Runs only after the service and cast succeed, giving the audit hook the final response
		// object.
		this.onCompleteResponse(otherChargesResponse); /** Audit Logs */
		LOGGER.info("OtherChargesController.patchOtherCharges");
		// 200 OK here matches the ResponseStatus annotation on this method.
		return new ResponseEntity<>(otherChargesResponse, HttpStatus.OK);
	}
	/**
	 * This API deletes other charges for a Cart.
	 * 
	 * @param versionId
	 *            Holds a valid versionId
	 * @param collectionId
	 *            Holds a valid Collection Id
	 * @param cartId
	 *            Holds a valid Cart Id
	 * @param otherChargesId
	 *            Holds a valid otherCharges Id
	 * @param authToken
	 *            Required field for uniquely identifying a user
	 * @param storeId
	 *            Holds a valid storeId
	 * @param locale
	 *            Holds a valid locale value
 	 * @param userInfo
	 *            Holds some useful user information.Optional parameter
	 * @return OtherChargesResponse
	 */

	@io.swagger.annotations.ApiOperation(value = "${OtherChargesController.deleteOtherCharges.ApiOperation.value}", 
		notes = "${OtherChargesController.deleteOtherCharges.ApiOperation.notes}" , response = OtherChargesResponse.class, nickname = "deleteOtherCharges")
	@org.springframework.web.bind.annotation.ResponseStatus(HttpStatus.ACCEPTED)
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or "
            +"hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or "
	        +"hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId) or "
		    +"hasPrivilegeForServiceAndCollection( 'cart/delete/cart','cart', #collectionId)")
	          @io.swagger.annotations.ApiResponses(value = { @io.swagger.annotations.ApiResponse(code = 201, message = "Created."),
			@io.swagger.annotations.ApiResponse(code = 400, message = "Bad Request."),
			@io.swagger.annotations.ApiResponse(code = 401, message = "Unauthorized."),
			@io.swagger.annotations.ApiResponse(code = 403, message = "Forbidden."),
			@io.swagger.annotations.ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@io.swagger.annotations.ApiResponse(code = 409, message = "Conflict Request"),
			@io.swagger.annotations.ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@DeleteMapping("/{cartId}/otherCharges/{otherChargesId}")
	@Audit
	public ResponseEntity<OtherChargesResponse> deleteOtherChanges (
			@io.swagger.annotations.ApiParam(value = "${CartSwagger.common.version.ApiParam.value}" , example = "8.0", allowEmptyValue = true) @RequestHeader(value = "x-version-id", required = false) String versionId,	
			@io.swagger.annotations.ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association." , required = true, example = "1", allowEmptyValue = false) @RequestHeader(value = "x-collection-id", required = true) Long collectionId,
			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}" ,required = true) @PathVariable(value = "cartId", required = true) @AuditField(field="cartId") long cartId,
			@io.swagger.annotations.ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>" , required = true, example = "xxxx.yyyy.zzzz", allowEmptyValue=false) @RequestHeader(value = "x-auth-token", required = false) String authToken,
			@io.swagger.annotations.ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}" , example = "en_US", required=false) @RequestParam(value = "locale", required = false, defaultValue="en_US") String locale,
			@io.swagger.annotations.ApiParam(value = "${OtherChargesController.common.otherChargesId.ApiParam.value}", required = true, example = "1", allowEmptyValue = false) @PathVariable(value = "otherChargesId", required = true) long otherChargesId, 
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}" ,required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue="0") @AuditField(field = "STORE_ID") long storeId, 
			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}" ,required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {
	
		// Delete has no request body; everything the service receives comes from headers, the path
		// and query parameters, with locale and storeId defaulting as in the other handlers.
		CartDataRequest cartDataRequest = new CartDataRequest(authToken, collectionId, cartId,locale, storeId);
		// The charge to remove is conveyed only through this element's id; no other field of
		// OtherCharges is set.
		OtherCharges otherCharge = new OtherCharges();
		otherCharge.setId(otherChargesId);
		// A new mutable ArrayList is built so the request carries a one-element list, the same
		// list shape the other handlers pass to their services.
		List<OtherCharges> otherCharges = new ArrayList<>();
		otherCharges.add(otherCharge);
		cartDataRequest.setOtherCharges(otherCharges);
		cartDataRequest.setUserInfo(userInfo);
		// The request gets the same action and level strings as the patch handler; what differs is
		// the service chosen below.
		cartDataRequest.setAction("PATCH");
		cartDataRequest.setActionLevel("CART");
		
		// Collection details are loaded before the delete service runs, so an exception from this
		// lookup stops the request before any charge is touched.
		cartCommonProcess.getCollection(collectionId, locale); // getting collection details
		// The delete service's result is cast like the others; a non-OtherChargesResponse result
		// throws ClassCastException.
		OtherChargesResponse otherChargesResponse = (OtherChargesResponse) deleteOtherChargesService.process(cartDataRequest);
		LOGGER.debug("CartOtherCharges controller- deleteUpdateOtherCharges process method executed successfully");
		
		// Passes the delete result to the same audit hook used by create and patch, after the
		// service has succeeded.
		this.onCompleteResponse(otherChargesResponse); /** Audit Logs */
		// 202 ACCEPTED matches the ResponseStatus annotation on this method.
		return new ResponseEntity<>(otherChargesResponse, HttpStatus.ACCEPTED);
	}
	
	/**
	 * Hook whose argument is recorded in the audit log.
	 *
	 * @param otherChargesResponse the response to be audited
	 */
	public void onCompleteResponse(@AuditField(field = "OTHERCHARGESCONTROLLER_RESPONSE") OtherChargesResponse otherChargesResponse) {
		// The body only writes this info line; the value of interest is the argument, whose
		// AuditField annotation names it OTHERCHARGESCONTROLLER_RESPONSE for the audit library.
		// The method returns nothing and does not change the response it receives.
		LOGGER.info("Recording the Audit Log on Other Charges Response");
	}
}
