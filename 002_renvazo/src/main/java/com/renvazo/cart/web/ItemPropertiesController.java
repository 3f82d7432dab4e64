/*
 * Exposes REST endpoints that create, list, replace, patch and delete the name-value properties of
 * one item in one cart, all under carts/{cartId}/items/{itemId}/itemproperties. Every handler
 * follows the same sequence. First, Spring Security checks the PreAuthorize expression against the
 * x-collection-id header. Next, the handler packs headers, path variables and body into a new
 * CartDataRequest tagged with an action string and the ITEM level, and calls
 * cartCommonProcess.getCollection with the collection id and locale. Finally, one injected service
 * processes the request. Each of the five services serves exactly one endpoint, while
 * cartCommonProcess is shared by all five; the result is cast to ItemPropertiesResponse and
 * returned with a status fixed per endpoint.
 */
package com.renvazo.cart.web;

import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.responses.CartPropertiesResponse;
import com.renvazo.cart.model.responses.ItemPropertiesResponse;
import com.renvazo.cart.process.CartCommonProcess;
import com.renvazo.cart.service.CreateItemPropertiesService;
import com.renvazo.cart.service.DeleteCartItemPropertiesService;
import com.renvazo.cart.service.FindAllCartItemPropertiesService;
import com.renvazo.cart.service.PatchUpdateCartItemPropertiesService;
import com.renvazo.cart.service.UpdateCartItemPropertiesService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Info;
import io.swagger.annotations.SwaggerDefinition;

import java.util.Map;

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
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

/**
 * Spring registers this class as a REST controller. The class-level mapping puts both cartId and
 * itemId into every handler's path, so each method binds them with PathVariable without repeating
 * the prefix. The Swagger annotations here and on the methods only feed the generated API
 * description and do not affect request handling. Handlers keep no per-request data in fields and
 * only read the injected ones, so one shared instance can serve concurrent requests.
 */
@SwaggerDefinition(info = @Info(title = "ItemProperties Entity", version = "v8.0", description = "ItemProperties Entity"))
@Api(value = "Itemproperties", tags = { "ItemProperties" })
@RestController
@RequestMapping(value = "carts/{cartId}/items/{itemId}/itemproperties")
public class ItemPropertiesController {

	// Used only by createItemProperties, which hands it a request carrying the full property map
	// and the CREATE action.
	@Autowired
	private CreateItemPropertiesService createItemPropertiesService;

	// Used only by viewItemProperties, which hands it a request carrying page and size but no
	// properties.
	@Autowired
	private FindAllCartItemPropertiesService findAllCartItemPropertiesService;

	// Used only by deleteItemProperty, which identifies the property to remove by the name taken
	// from the last path segment.
	@Autowired
	private DeleteCartItemPropertiesService deleteCartItemPropertiesService;

	// Used only by patchUpdateItemProperties, which passes a single property name and its raw body
	// value instead of a map.
	@Autowired
	private PatchUpdateCartItemPropertiesService patchUpdateCartItemPropertiesService;

	// Used only by updateItemProperties, which passes a whole map like the create endpoint but
	// under the UPDATE action.
	@Autowired
	private UpdateCartItemPropertiesService updateCartItemPropertiesService;

	// Shared by all five handlers, each of which calls getCollection on it before reaching its
	// service. It is protected rather than private, so subclasses and classes in the same package
	// can reach it as well.
	@Autowired
	protected CartCommonProcess cartCommonProcess;

	// Adds properties to the item through POST on the base path. The required JSON body must be an
	// object whose values are strings, since it binds to Map<String, String>. A missing body is
	// refused by Spring before this method runs, while an empty object arrives as an empty map and
	// reaches setProperties as such. Authorization passes for guests, registered users, or holders
	// of the manage, update or all-users-carts privilege for the given collection; anyone else
	// never reaches getCollection or the service. The expression refers to the collectionId
	// parameter by its name, so renaming that parameter breaks the check.
	@ApiOperation(value = "${ItemPropertiesController.createItemProperties.ApiOperation.value}", notes = "${ItemPropertiesController.createItemProperties.ApiOperation.notes}", response = ItemPropertiesResponse.class, nickname = "createPropertiesByItemIdAndCartId")
	@ResponseStatus(HttpStatus.CREATED)
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ApiResponses(value = { @ApiResponse(code = 201, message = "success"),
			@ApiResponse(code = 400, message = "Bad Request"),
			@ApiResponse(code = 403, message = "Forbidden"),
			@ApiResponse(code = 404, message = "the resource you are trying to reach is not found"),
			@ApiResponse(code = 409, message = "Conflict Request") })
	@PostMapping(value = "")
	@Audit
	public ResponseEntity<ItemPropertiesResponse> createItemProperties(
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @RequestHeader(value = "x-collection-id", required = true) Long collectionId,

			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false) @RequestHeader(value = "x-version-id", required = false) String versionId,

			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = true) String authToken,

			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,

			@ApiParam(value = "${CartSwagger.common.itemId.ApiParam.value}", required = true) @PathVariable(value = "itemId", required = true) long itemId,

			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true) @PathVariable(value = "cartId", required = true) long cartId,

			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestHeader(value = "locale", required = false, defaultValue = "en_US") String locale,

			@ApiParam(value = "${ItemPropertiesController.createItemProperties.map.ApiParam.value}", required = true) @RequestBody(required = true) Map<String, String> map,

			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {

		// The constructor takes five values in the order token, collection, cart, locale, store,
		// and the remaining fields are set one by one below. storeId is 0 when the x-store-id
		// header is absent, because of its default. A non-numeric value fails binding to the
		// primitive long before this line is reached.
		CartDataRequest request = new CartDataRequest(authToken, collectionId, cartId, locale, storeId);

		request.setItemId(itemId);
		request.setProperties(map);
		request.setUserInfo(userInfo);
		// The operation travels as the plain string CREATE with level ITEM. These two fields are
		// what tell this request apart from the UPDATE request that updateItemProperties builds
		// from an identical map.
		request.setAction("CREATE");
		request.setActionLevel("ITEM");

		// The return value is discarded, so only the call's effect counts here. Because it runs
		// before the service, an exception from it ends the request before the service is invoked.
		cartCommonProcess.getCollection(collectionId, locale);

		// The cast assumes the service hands back an ItemPropertiesResponse. Any other object
		// would throw ClassCastException on this line, after the service has already done its
		// work.
		ItemPropertiesResponse itemPropertiesAPIResponse = (ItemPropertiesResponse) createItemPropertiesService
				.process(request);
		// When a ResponseEntity is returned, its own status is the one the client sees. A change
		// of status code therefore has to be made here, not only in the ResponseStatus annotation;
		// both currently say 201.
		return new ResponseEntity<ItemPropertiesResponse>(itemPropertiesAPIResponse, HttpStatus.CREATED);
	}

	// Lists the item's properties through GET on the base path. The authorization list differs
	// from the write endpoints: the cart/view/cart privilege is accepted here, and
	// cart/update/cart is not. Unlike create, patch and update, locale is read from a query
	// parameter rather than a header, defaulting to en_US, so a locale header is ignored by this
	// handler. No request body is read.
	@ApiOperation(value = "${ItemPropertiesController.viewItemProperties.ApiOperation.value}", notes = "${ItemPropertiesController.viewItemProperties.ApiOperation.notes}", response = CartPropertiesResponse.class, nickname = "getPropertiesByItemIdAndCartId")
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/view/cart','cart', #collectionId)")
	@ResponseStatus(HttpStatus.OK)
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success."),
			@ApiResponse(code = 400, message = "Bad Request."),
			@ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@GetMapping(value = "")
	@Audit
	ResponseEntity<ItemPropertiesResponse> viewItemProperties(
			@ApiParam(value = "${CartSwagger.common.itemId.ApiParam.value}", required = true) @PathVariable(value = "itemId", required = true) long itemId,

			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true) @PathVariable(value = "cartId", required = true) long cartId,

			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false) @RequestHeader(value = "x-version-id", required = false) String versionId,

			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,

			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @RequestHeader(value = "x-collection-id", required = true) Long collectionId,

			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = false) @RequestHeader(value = "x-auth-token", required = true) String authToken,

			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestParam(value = "locale", required = false, defaultValue = "en_US") String locale,

			@ApiParam(value = "Specifies the page number to be retrieved where the size of the page must be specified by the parameter size, offset, or pageSize. The first page starts with the value \"1\".", required = false) @RequestParam(value = "page", required = false, defaultValue = "0") int page,

			@ApiParam(value = "Indicates the number of documents being retrieved on the corresponding page specified by the page parameter.", required = false) @RequestParam(value = "size", required = false, defaultValue = "10") int size,

			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {

		// Built from the same five values as in the other handlers. No properties or property name
		// are set, because this request asks for a listing of the item.
		CartDataRequest request = new CartDataRequest(authToken, collectionId, cartId, locale, storeId);

		request.setItemId(itemId);
		// FINDALL marks the request as a listing; the paging values set next only appear on
		// requests built by this handler.
		request.setAction("FINDALL");
		request.setActionLevel("ITEM");
		// page and size bind as ints with defaults 0 and 10, so a request without them asks for
		// page 0 with 10 entries. They are copied exactly as given, with no range check in this
		// method, so a value such as size=-5 reaches the service unchanged. A non-numeric value
		// fails binding before the method runs.
		request.setPage(page);
		request.setSize(size);
		request.setUserInfo(userInfo);

		// Same pre-service call as the other handlers, here with the locale taken from the query
		// parameter.
		cartCommonProcess.getCollection(collectionId, locale);

		// Cast on the same assumption as in createItemProperties; the listing is returned with
		// status 200.
		ItemPropertiesResponse itemPropertiesAPIResponse = (ItemPropertiesResponse) findAllCartItemPropertiesService
				.process(request);
		return new ResponseEntity<ItemPropertiesResponse>(itemPropertiesAPIResponse, HttpStatus.OK);
	}

	// Removes the property named in the last path segment through DELETE on /{name}. It accepts
	// the same roles and privileges as create, so cart/view/cart alone is not enough. As in the
	// listing, locale comes from a query parameter with default en_US. No request body is read,
	// and the property is identified only by cart, item and name.
	@ApiOperation(value = "${ItemPropertiesController.deleteItemProperty.ApiOperation.value}", notes = "${ItemPropertiesController.deleteItemProperty.ApiOperation.notes}", response = ItemPropertiesResponse.class, nickname = "deletePropertyByNameAndItemIdAndCartId")
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ResponseStatus(HttpStatus.ACCEPTED)
	@ApiResponses(value = { @ApiResponse(code = 202, message = "success"),
			@ApiResponse(code = 400, message = "Bad Request"),
			@ApiResponse(code = 403, message = "Forbidden"),
			@ApiResponse(code = 404, message = "the resource you are trying to reach is not found") })
	@DeleteMapping(value = "/{name}")
	@Audit
	public ResponseEntity<ItemPropertiesResponse> deleteItemProperty(
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @RequestHeader(value = "x-collection-id", required = true) Long collectionId,

			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true) @PathVariable(value = "cartId", required = true) long cartId,

			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false) @RequestHeader(value = "x-version", required = false) String versionId,

			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,

			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = false) @RequestHeader(value = "x-auth-token", required = true) String authToken,

			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestParam(value = "locale", required = false, defaultValue = "en_US") String locale,

			@ApiParam(value = "${CartSwagger.common.itemId.ApiParam.value}", required = true) @PathVariable(value = "itemId", required = true) long itemId,

			@ApiParam(value = "${CartSwagger.common.name.ApiParam.value}", required = true) @PathVariable(value = "name", required = true) String name,

			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {

		// Built from the same five values as in the other handlers; no properties map or value is
		// set for a removal.
		CartDataRequest request = new CartDataRequest(authToken, collectionId, cartId, locale, storeId);

		request.setItemId(itemId);
		request.setUserInfo(userInfo);
		// DELETE with level ITEM marks a removal. Together with the property name, it separates
		// this request from the PATCH request, which carries the same kind of name plus a value.
		request.setAction("DELETE");
		request.setActionLevel("ITEM");
		// The name is the {name} path segment as Spring bound it; it is required, so the segment
		// must be present for this mapping to match at all.
		request.setPropertyName(name);

		// Runs before the service, so an exception here stops the delete before the service is
		// reached.
		cartCommonProcess.getCollection(collectionId, locale);

		// Cast on the same assumption as in createItemProperties. The result is returned with 202
		// Accepted, unlike the 200 used by the patch and update handlers.
		ItemPropertiesResponse itemPropertiesAPIResponse = (ItemPropertiesResponse) deleteCartItemPropertiesService
				.process(request);
		return new ResponseEntity<ItemPropertiesResponse>(itemPropertiesAPIResponse, HttpStatus.ACCEPTED);
	}

	// Sets a single property through PATCH on /{name}, with the new value taken from the request
	// body. The body binds to a String, so Spring hands over the raw body text; a value sent as a
	// JSON string such as "blue" keeps its surrounding quotes. Locale comes from a header here, as
	// in create and update. The access rule is the same as for create.
	@ApiOperation(value = "${ItemPropertiesController.patchUpdateItemProperties.ApiOperation.value}", notes = "${ItemPropertiesController.patchUpdateItemProperties.ApiOperation.notes}", response = ItemPropertiesResponse.class, nickname = "updatePropertyByNameAndItemIdAndCartId")
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ResponseStatus(HttpStatus.OK)
	@ApiResponses(value = { @ApiResponse(code = 201, message = "Created."),
			@ApiResponse(code = 400, message = "Bad Request."),
			@ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "Page Not Found."),
			@ApiResponse(code = 409, message = "Conflict Request"),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@PatchMapping(value = "/{name}")
	@Audit
	public ResponseEntity<ItemPropertiesResponse> patchUpdateItemProperties(

			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @RequestHeader(value = "x-collection-id", required = true) Long collectionId,

			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = true) @RequestHeader(value = "x-version-id", required = false) String versionId,

			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = true) String authToken,

			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,

			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true) @PathVariable(value = "cartId", required = true) long cartId,

			@ApiParam(value = "${CartSwagger.common.itemId.ApiParam.value}", required = true) @PathVariable(value = "itemId", required = true) long itemId,

			@ApiParam(value = "${CartSwagger.common.name.ApiParam.value}", required = true) @PathVariable(value = "name", required = true) String name,

			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestHeader(value = "locale", required = false, defaultValue = "en_US") String locale,

			@ApiParam(value = "${ItemPropertiesController.patchUpdateItemProperties.value.ApiParam.value}", required = true) @RequestBody(required = true) String value,

			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {

		// Built from the same five values as in the other handlers. Below, it carries a single
		// name and value instead of a map, which is what separates it from the POST and PUT
		// requests.
		CartDataRequest request = new CartDataRequest(authToken, collectionId, cartId, locale, storeId);

		request.setItemId(itemId);
		request.setUserInfo(userInfo);
		// PATCH marks a single-property change; it is the only action that sets both a property
		// name and a property value.
		request.setAction("PATCH");
		request.setActionLevel("ITEM");
		request.setPropertyName(name);
		// The body is required, so the value is non-null here. A request with no body at all is
		// refused by Spring before the method runs.
		request.setPropertyValue(value);

		// Same pre-service call as the other handlers; an exception here means the patch service
		// is never invoked.
		cartCommonProcess.getCollection(collectionId, locale);

		// Cast on the same assumption as in createItemProperties; the response below uses status
		// 200, matching the ResponseStatus annotation.
		ItemPropertiesResponse itemPropertiesAPIResponse = (ItemPropertiesResponse) patchUpdateCartItemPropertiesService
				.process(request);
		return new ResponseEntity<ItemPropertiesResponse>(itemPropertiesAPIResponse, HttpStatus.OK);
	}

	// Replaces the item's properties through PUT on the base path. It takes a whole
	// string-to-string map exactly like createItemProperties, but tags the request UPDATE and
	// sends it to a different service. The access rule is the same as for create. Locale is read
	// from the locale header, defaulting to en_US. The map is handed over as bound: this method
	// neither merges it with existing properties nor checks its keys.
	@ApiOperation(value = "${ItemPropertiesController.updateItemProperties.ApiOperation.value}", notes = "${ItemPropertiesController.updateItemProperties.ApiOperation.notes}", response = ItemPropertiesResponse.class, nickname = "replacePropertiesByItemIdAndCartId")
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ResponseStatus(HttpStatus.OK)
	@ApiResponses(value = { @ApiResponse(code = 200, message = "success"),
			@ApiResponse(code = 201, message = "Created."),
			@ApiResponse(code = 400, message = "Bad Request."),
			@ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "Page Not Found."),
			@ApiResponse(code = 409, message = "Conflict Request"),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@PutMapping(value = "")
	@Audit
	public ResponseEntity<ItemPropertiesResponse> updateItemProperties(

			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @RequestHeader(value = "x-collection-id", required = true) Long collectionId,

			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = true) @RequestHeader(value = "x-version-id", required = false) String versionId,

			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = true) String authToken,

			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,

			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true) @PathVariable(value = "cartId", required = true) long cartId,

			@ApiParam(value = "${CartSwagger.common.itemId.ApiParam.value}", required = true) @PathVariable(value = "itemId", required = true) long itemId,

			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestHeader(value = "locale", required = false, defaultValue = "en_US") String locale,

			@ApiParam(value = "${ItemPropertiesController.updateItemProperties.map.ApiParam.value}", required = false) @RequestBody(required = true) Map<String, String> map,

			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {

		// Built from the same five values as in the other handlers, including storeId defaulting
		// to 0 when the header is absent.
		CartDataRequest request = new CartDataRequest(authToken, collectionId, cartId, locale, storeId);

		request.setItemId(itemId);
		request.setProperties(map);
		request.setUserInfo(userInfo);
		// UPDATE instead of CREATE is the only field that differs between this request and the one
		// createItemProperties builds from an identical map, besides the service it is sent to.
		request.setAction("UPDATE");
		request.setActionLevel("ITEM");

		// Same pre-service call as the other handlers; an exception here stops the update before
		// the service is reached.
		cartCommonProcess.getCollection(collectionId, locale);

		// Cast on the same assumption as in createItemProperties. A different result type would
		// throw ClassCastException after the update service has run.
		ItemPropertiesResponse itemPropertiesAPIResponse = (ItemPropertiesResponse) updateCartItemPropertiesService
				.process(request);
		// Returned with status 200, matching the ResponseStatus annotation on this method.
		return new ResponseEntity<ItemPropertiesResponse>(itemPropertiesAPIResponse, HttpStatus.OK);
	}

}
