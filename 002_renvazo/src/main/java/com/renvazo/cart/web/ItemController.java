package com.renvazo.cart.web;

import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.datatransferobjects.Item;
import com.renvazo.cart.model.responses.CartItemResponse;
import com.renvazo.cart.process.CartCommonProcess;
import com.renvazo.cart.service.CreateCartItemService;
import com.renvazo.cart.service.DeleteCartItemService;
import com.renvazo.cart.service.FindAllCartItemService;
import com.renvazo.cart.service.PatchUpdateCartItemService;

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
import org.audit4j.core.annotation.DeIdentify;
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

/**
 * This is a controller class for all the operations related to the cart Item.
 * This handles the functionalities for a single cart Item.
 */
@SwaggerDefinition(info = @Info(title = "Item Entity", version = "v8.0", description = "Item Entity"))
@Api(value = "item", tags = { "CartItems" })
@RestController
@RequestMapping("carts/{cartId}/items")
public class ItemController {

	// All handlers follow the same steps: build a CartDataRequest from the auth token, collection
	// id, cart id, locale and store id, set the action and action level, look up the collection,
	// then hand the request to one service and cast its result to CartItemResponse. The services
	// are field-injected, so the class needs the Spring container to run.
	@Autowired
	private CreateCartItemService createCartItemService;

	// This service handles only the FINDALL action from this class.
	@Autowired
	private FindAllCartItemService findAllCartItemService;

	// This service is shared by the single-item delete and the delete-all handlers.
	@Autowired
	private DeleteCartItemService deleteCartItemService;

	// This service handles only the PATCH action from this class.
	@Autowired
	private PatchUpdateCartItemService patchUpdateCartItemService;

	// This field is protected rather than private, so subclasses and classes in the same package
	// can reach it. Every handler calls it before its service.
	@Autowired
	protected CartCommonProcess cartCommonProcess;

	/**
	 * This method is used to create a new Cart Item to an existing cart.
	 * 
	 * @param authToken Holds a valid authorization token generated using the
	 *                  Authorization microservice for a user. The Auth Token (JWT
	 *                  format) represents claims containing the roles and privileges
	 *                  of the user accessing this API. The JSON Web Token (JWT) is
	 *                  an open standard (RFC 7519) that defines a compact and
	 *                  self-contained way for securely transmitting information
	 *                  between parties as a JSON object. Since the token is a
	 *                  required field for this API, it has to be generated
	 *                  beforehand by invoking the /auth/sessions API provided by
	 *                  Authorization microservice. The output is three Base64
	 *                  strings separated by dots that can be easily passed in the
	 *                  HTML and HTTP environments while being more compact when
	 *                  compared to XML-based standards such as SAML. Thus, the
	 *                  generated token has to be passed to this service and the
	 *                  request will be processed only if the following conditions
	 *                  are met:
	 *                  <ul>
	 *                  <li>Token validation against the secret key</li>
	 *                  <li>Expiry time should be in the future</li>
	 *                  <li>Necessary privileges are available for the user to
	 *                  perform the action on the subjected resource</li>
	 *                  </ul>
	 * @param collectionId Contains a valid collectionId.This denotes the collection
	 *                     of the product that contains the variant. A collection is
	 *                     the topmost entity of a microservice under which all the
	 *                     other entities/resources reside. Each collection
	 *                     represents an instance of the microservice with the
	 *                     configured properties. These properties can be modified
	 *                     to bring in a different behavior per collection of the
	 *                     same microservice. The Store association is the process
	 *                     of associating a microservice collection to a store
	 *                     along with its respective sub-entity. This way, the
	 *                     storefront can fetch/store the required information from
	 *                     that respective association.
	 * @param cartId       Holds a valid cartId. The cartId is the resource
	 *                     identifier where the resource is to be processed.
	 * @param locale       Locale is a resource identifier. The locale represents a
	 *                     valid ISO-3166-1 country code and ISO-639-1 language code
	 *                     combination that is used to translate the corresponding
	 *                     product or variant information or the currency code of
	 *                     the price. This value must be used together with any of
	 *                     the product-related services. Locale, if not found,
	 *                     defaults to en_US.
	 * @param item         Represents a item
	 * @param userInfo     Holds a valid username. The username represents the user
	 *                     performing the operation on this particular action. This
	 *                     is an optional parameter to track the auditing of this
	 *                     action. Upon the update action on any API, the username
	 *                     along with the timestamp are updated in the resource.
	 * @return the cart item response with status 201.
	 */

	@ApiOperation(value = "${ItemController.createItem.ApiOperation.value}", notes = "${ItemController.createItem.ApiOperation.notes}", response = CartItemResponse.class, nickname = "createItemsByCartId")
	@ResponseStatus(HttpStatus.CREATED)
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or "
			+ "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ApiResponses(value = { @ApiResponse(code = 201, message = "success"),
			@ApiResponse(code = 400, message = "Bad Request"), @ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 409, message = "Conflict Request"),
			@ApiResponse(code = 404, message = "the resource you are trying to reach is not found") })
	@Audit(action = "createItem")
	@PostMapping(value = "")
	public ResponseEntity<CartItemResponse> createItem(
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false, example = "8.0", allowEmptyValue = true) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true, example = "1", allowEmptyValue = false) @RequestHeader(value = "x-collection-id", required = true) long collectionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = false, example = "xxxx.yyyy.zzzz", allowEmptyValue = false) @RequestHeader(value = "x-auth-token", required = true) String authToken,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,

			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false, example = "en_US") @RequestParam(value = "locale", required = false, defaultValue = "en_US") String locale,

			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true, example = "1", allowEmptyValue = false) @PathVariable(value = "cartId", required = true) long cartId,
			@ApiParam(value = "${ItemController.createItem.item.ApiParam.value}", required = true) @RequestBody(required = true) List<Item> item,

			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {

		// Creates one or more items in an existing cart from the list in the body. The list is
		// passed on as received: no bean validation runs on it here, unlike the patch handler, and
		// an empty list reaches the service unchanged. The @PreAuthorize expression refers to the
		// parameter by the name collectionId, so renaming that parameter breaks the access check.
		// That holds for every handler in this class. A missing x-store-id header arrives as 0 and
		// a missing locale as en_US.
		CartDataRequest request = new CartDataRequest(authToken, collectionId, cartId, locale, storeId);
		// The list from the body is set as is, so the service sees the same list instance the body
		// was read into.
		request.setItems(item);
		// User info is optional and may be null. It is passed on as received and is also recorded
		// as an audit field.
		request.setUserInfo(userInfo);

		// The action and action level are plain strings read further down. CREATE with ITEM marks
		// this as an item-level create.
		request.setAction("CREATE");
		// ITEM is the action level for every handler in this class.
		request.setActionLevel("ITEM");

		// The returned collection is discarded. The call runs before the service, so any exception
		// it throws ends the request before the cart is touched. Keep it ahead of the service
		// call. The same order holds in every handler of this class.
		cartCommonProcess.getCollection(collectionId, locale);

		// The cast assumes the service returns a CartItemResponse. Any other type fails here with
		// ClassCastException rather than reaching the client. The status is set explicitly to 201
		// and matches @ResponseStatus, so change both together.
		CartItemResponse cartItemAPIResponse = (CartItemResponse) createCartItemService.process(request);
		// The body of the response is the service result with no further change.
		return new ResponseEntity<>(cartItemAPIResponse, HttpStatus.CREATED);

	}

	/**
	 * This method is used to list the Cart Items of an existing cart.
	 * 
	 * @param authToken            Holds a valid authorization token generated using
	 *                             the Authorization microservice for a user. The
	 *                             Auth Token (JWT format) represents claims
	 *                             containing the roles and privileges of the user
	 *                             accessing this API. The JSON Web Token (JWT) is
	 *                             an open standard (RFC 7519) that defines a
	 *                             compact and self - contained way for securely
	 *                             transmitting information between parties as a
	 *                             JSON object. Since the token is a required field
	 *                             for this API, it has to be generated beforehand
	 *                             by invoking the /auth/sessions API provided by
	 *                             Authorization microservice. The output is three
	 *                             Base64 strings separated by dots that can be
	 *                             easily passed in the HTML and HTTP environments
	 *                             while being more compact when compared to
	 *                             XML-based standards such as SAML. Thus, the
	 *                             generated token has to be passed to this service
	 *                             and the request will be processed only if the
	 *                             following conditions are met:
	 *                             <ul>
	 *                             <li>Token validation against the secret key</li>
	 *                             <li>Expiry time should be in the future</li>
	 *                             <li>Necessary privileges are available for the
	 *                             user to perform the action on the subjected
	 *                             resource</li>
	 *                             </ul>
	 * @param collectionId(Header) Contains a valid collectionId.This denotes the
	 *                             collection of the product that contains the
	 *                             variant. A collection is the topmost entity of a
	 *                             microservice under which all the other
	 *                             entities/resources reside. Each collection
	 *                             represents an instance of the microservice with
	 *                             the configured properties. These properties can
	 *                             be modified to bring in a different behavior per
	 *                             collection of the same microservice
	 * @param authToken(Header)    Holds a valid authorization token generated using
	 *                             the Authorization microservice for a user. The
	 *                             Auth Token (JWT format) represents claims
	 *                             containing the roles and privileges of the user
	 *                             accessing this API.
	 * @param cartId               Holds a valid cartId. The cartId is the resource
	 *                             identifier where the resource is to be
	 *                             processed.Upon using this API, the cartItems
	 *                             under the specified cart will be fetched i.e.
	 *                             required fields of all the cartItems under the
	 *                             subjected cart, provided the cart must be
	 *                             existing
	 * @param locale(Optional)     This mentions about the locale which provides
	 *                             various properties. Locale is of the format -
	 *                             'en_us' By default , it would be set to en_US. If
	 *                             locale is not set then cart items for
	 *                             corresponding to value of default locale will be
	 *                             returned.
	 * @param page(Optional)       This mentions about the particular page to be
	 *                             listed. By default the value is set to 1.
	 * @param size(Optional)       Indicates the number of documents being
	 *                             retrieved on the corresponding page specified by
	 *                             the page parameter. Default value is 10.
	 * @param userInfo(Optional)   Holds a valid username. The username represents
	 *                             the user performing the operation on this
	 *                             particular action. 
	 * @return cart items.
	 */

	@ApiOperation(value = "${ItemController.findAllItem.ApiOperation.value}", notes = "${ItemController.findAllItem.ApiOperation.notes}", response = CartItemResponse.class, nickname = "getItemsByCartId")
	@ResponseStatus(HttpStatus.OK)
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or"
			+ " hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/view/cart','cart', #collectionId)")
	@Audit(action = "findAllItem")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success."),
			@ApiResponse(code = 400, message = "Bad Request."), @ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@GetMapping(value = "/all")
	public ResponseEntity<CartItemResponse> findAllItem(
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false, example = "8.0", allowEmptyValue = true) @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true, example = "1", allowEmptyValue = false) @PathVariable(value = "cartId", required = true) long cartId,
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true, example = "1", allowEmptyValue = false) @RequestHeader(value = "x-collection-id", required = false) long collectionId,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = false, example = "xxxx.yyyy.zzzz", allowEmptyValue = false) @RequestHeader(value = "x-auth-token", required = true) String authToken,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false, example = "en_US") @RequestParam(value = "locale", required = false, defaultValue = "en_US") String locale,
			@ApiParam(value = "Specifies the page number to be retrieved where the size of the page must be specified by the parameter size, offset, or pageSize. The first page starts with the value \"1\".", required = false) @RequestParam(value = "page", required = true, defaultValue = "1") int page,
			@ApiParam(value = "Indicates the number of documents being retrieved on the corresponding page specified by the page parameter.", defaultValue = "10", required = true) @RequestParam(value = "size", required = false, defaultValue = "10") int size,
			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {

		// Lists the items of one cart a page at a time. Page defaults to 1 and size to 10 when the
		// query parameters are absent. Values are passed on as received with no range check here,
		// so a page of 0 or a negative size reaches the service unchanged. With the defaults, page
		// 1 and size 10, the first page holds up to ten items.
		CartDataRequest request = new CartDataRequest(authToken, collectionId, cartId, locale, storeId);
		// Page and size are set only on this request. The other handlers leave them at whatever
		// CartDataRequest holds by default.
		request.setPage(page);
		// Size is the number of items per page, 10 by default.
		request.setSize(size);
		// User info may be null when the query parameter is absent, and is passed on unchanged.
		request.setUserInfo(userInfo);

		// FINDALL with ITEM marks this as an item-level listing.
		request.setAction("FINDALL");
		// ITEM is the action level here, as in every handler in this class.
		request.setActionLevel("ITEM");

		// The collection is looked up before the listing is run, as in the other handlers, so a
		// failing lookup stops the request first.
		cartCommonProcess.getCollection(collectionId, locale);

		// The status is set explicitly to 200 and matches @ResponseStatus.
		CartItemResponse cartItemAPIResponse = (CartItemResponse) findAllCartItemService.process(request);
		// The body of the response is the service result with no further change.
		return new ResponseEntity<>(cartItemAPIResponse, HttpStatus.OK);
	}

	/**
	 * This method deletes the specified item in the cart.
	 * 
	 * @param authToken            Holds a valid authorization token generated using
	 *                             the Authorization microservice for a user. The
	 *                             Auth Token (JWT format) represents claims
	 *                             containing the roles and privileges of the user
	 *                             accessing this API. The JSON Web Token (JWT) is
	 *                             an open standard (RFC 7519) that defines a
	 *                             compact and self-contained way for securely
	 *                             transmitting information between parties as a
	 *                             JSON object. Since the token is a required field
	 *                             for this API, it has to be generated beforehand
	 *                             by invoking the /auth/sessions API provided by
	 *                             Authorization microservice. The output is three
	 *                             Base64 strings separated by dots that can be
	 *                             easily passed in the HTML and HTTP environments
	 *                             while being more compact when compared to
	 *                             XML-based standards such as SAML. Thus, the
	 *                             generated token has to be passed to this service
	 *                             and the request will be processed only if the
	 *                             following conditions are met:
	 *                             <ul>
	 *                             <li>Token validation against the secret key</li>
	 *                             <li>Expiry time should be in the future</li>
	 *                             <li>Necessary privileges are available for the
	 *                             user to perform the action on the subjected
	 *                             resource</li>
	 *                             </ul>
	 * @param collectionId(Header) Contains a valid collectionId.This denotes the
	 *                             collection of the product that contains the
	 *                             variant. A collection is the topmost entity of a
	 *                             microservice under which all the other
	 *                             entities/resources reside. Each collection
	 *                             represents an instance of the microservice with
	 *                             the configured properties. These properties can
	 *                             be modified to bring in a different behavior per
	 *                             collection of the same microservice.
	 * @param authToken(Header)    Holds a valid authorization token generated using
	 *                             the Authorization microservice for a user. The
	 *                             Auth Token (JWT format) represents claims
	 *                             containing the roles and privileges of the user
	 *                             accessing this API.
	 * @param cartId               Holds a valid cartId. The cartId is the resource
	 *                             identifier where the resource is to be processed.
	 * @param itemId               Itemid is a resource identifier. The itemid is a
	 *                             unique identifier assigned when an item is
	 *                             associated with a cart.
	 * @param locale(Optional)     This mentions about the locale which provides
	 *                             various properties. Locale is of the format -
	 *                             'en_us' By default , it would be set to en_US. If
	 *                             locale is not found then default locale will be
	 *                             set.
	 * @param userInfo(Optional)   Holds a valid username. The username represents
	 *                             the user performing the operation on this
	 *                             particular action. This is an optional parameter
	 *                             to track the auditing of this action. Upon the
	 *                             delete action on any API, the username is
	 *                             updated in the resource.
	 * @return cart items.
	 */

	@ApiOperation(value = "${ItemController.deleteItem.ApiOperation.value}", notes = "${ItemController.deleteItem.ApiOperation.notes}", response = CartItemResponse.class, nickname = "deleteItemByIdAndCartId")
	@ResponseStatus(HttpStatus.ACCEPTED)
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or "
			+ "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ApiResponses(value = { @ApiResponse(code = 202, message = "success"),
			@ApiResponse(code = 400, message = "Bad Request"), @ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "the resource you are trying to reach is not found") })
	@DeleteMapping(value = "/{itemId}")
	@Audit
	public ResponseEntity<CartItemResponse> deleteItem(
			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true, example = "1", allowEmptyValue = false) @PathVariable(value = "cartId", required = true) @AuditField(field = "CART_ID") long cartId,
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}") @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true, example = "1", allowEmptyValue = false) @RequestHeader(value = "x-collection-id", required = true) @AuditField(field = "COLLECTION_ID") long collectionId,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}") @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = false, example = "xxxx.yyyy.zzzz", allowEmptyValue = false) @DeIdentify @RequestHeader(value = "x-auth-token", required = true) String authToken,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false, example = "en_US") @RequestParam(value = "locale", required = false, defaultValue = "en_US") @AuditField(field = "LOCALE") String locale,
			@ApiParam(value = "${CartSwagger.common.itemId.ApiParam.value}", required = true, example = "1", allowEmptyValue = false) @PathVariable(value = "itemId", required = true) @AuditField(field = "ID") long id,
			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}") @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {
		// Removes one item, named by the path, from a cart. The item id goes on the request, not
		// into an item list, so setItems is never called here. Cart id, collection id, locale and
		// item id are recorded as audit fields.
		CartDataRequest request = new CartDataRequest(authToken, collectionId, cartId, locale, storeId);
		// The path variable itemId is bound to the parameter id here and set as the item id of the
		// request.
		request.setItemId(id);
		// User info may be null, and is passed on unchanged.
		request.setUserInfo(userInfo);

		// DELETE is what tells the shared delete service to remove a single item. The delete-all
		// handler reaches the same service with DELETEALL.
		request.setAction("DELETE");
		// ITEM is the action level here, as in every handler in this class.
		request.setActionLevel("ITEM");

		// The collection lookup comes before the delete, so a failing lookup leaves the item in
		// place.
		cartCommonProcess.getCollection(collectionId, locale);

		// The status is 202 both here and in @ResponseStatus. The response body is whatever the
		// delete service returns, cast to CartItemResponse.
		CartItemResponse cartItemAPIResponse = (CartItemResponse) deleteCartItemService.process(request);
		// The body of the response is the service result with no further change.
		return new ResponseEntity<>(cartItemAPIResponse, HttpStatus.ACCEPTED);
	}

	/**
	 * This method updates the details of an item present in the cart.
	 * 
	 * @param cartId(Mandatory)            Holds a valid cartId. The cartId is the
	 *                                     resource identifier where the resource is
	 *                                     to be processed.
	 * @param itemId(Mandatory)            Itemid is a resource identifier. The
	 *                                     itemid is a unique identifier assigned
	 *                                     when an item is associated with a cart.
	 * @param versionId(Optional)          To identify version specific details
	 * @param authToken(Optional)          Holds a valid authorization token
	 *                                     generated using the Authorization
	 *                                     microservice for a user. The Auth Token
	 *                                     (JWT format) represents claims containing
	 *                                     the roles and privileges of the user
	 *                                     accessing this API.
	 *                                     <ul>
	 *                                     <li>Token validation against the secret
	 *                                     key</li>
	 *                                     <li>Expiry time should be in the
	 *                                     future</li>
	 *                                     <li>Necessary privileges are available
	 *                                     for the user to perform the action on the
	 *                                     subjected resource</li>
	 *                                     </ul>
	 * @param storeid(Optional)            Holds a valid storeId. The storeId is a
	 *                                     resource identifier. This ID represents
	 *                                     an active store where the microservice
	 *                                     will be operating. Upon sending this
	 *                                     storeId appropriate service provider for
	 *                                     the corresponding Store will be used for
	 *                                     processing the request.
	 * @param collectionId(required)       Contains a valid collectionId.This
	 *                                     denotes the collection of the product
	 *                                     that contains the variant. A collection
	 *                                     is the topmost entity of a microservice
	 *                                     under which all the other
	 *                                     entities/resources reside. Each
	 *                                     collection represents an instance of the
	 *                                     microservice with the configured
	 *                                     properties. These properties can be
	 *                                     modified to bring in a different behavior
	 *                                     per collection of the same microservice.
	 *                                     The Store association is the process of
	 *                                     associating a microservice collection to
	 *                                     a store along with its respective
	 *                                     sub-entity. This way, the storefront can
	 *                                     fetch/store the required information from
	 *                                     that respective association
	 * @param authToken(Header)            Holds a valid authorization token
	 *                                     generated using the Authorization
	 *                                     microservice for a user. The Auth Token
	 *                                     (JWT format) represents claims containing
	 *                                     the roles and privileges of the user
	 *                                     accessing this API.
	 * @param item(Mandatory)              keys/values which needs to be updated as
	 *                                     per the request
	 * @param userInfo                     Holds a valid username. The username
	 *                                     represents the user performing the
	 *                                     operation on this particular action. This
	 *                                     is an optional parameter to track the
	 *                                     auditing of this action. Upon the update
	 *                                     action on any API, the username along
	 *                                     with the timestamp are updated in the
	 *                                     resource.
	 * @param locale(Optional)             This mentions about the locale which
	 *                                     provides various properties. Locale is
	 *                                     of the format - 'en_us' By default , it
	 *                                     would be set to en_US. If locale is not
	 *                                     found then default locale will be set and
	 *                                     cart will be updated.
	 * 
	 */

	@ApiOperation(value = "${ItemController.patchUpdateItem.ApiOperation.value}", notes = "${ItemController.patchUpdateItem.ApiOperation.notes}", response = CartItemResponse.class, nickname = "updateItemByIdAndCartId")
	@ResponseStatus(HttpStatus.OK)
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or"
			+ " hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
			@ApiResponse(code = 400, message = "Bad Request"), @ApiResponse(code = 401, message = "UnAuthorized"),
			@ApiResponse(code = 403, message = "Forbidden"), @ApiResponse(code = 404, message = "page Not Found"),
			@ApiResponse(code = 409, message = "Conflict Request"),
			@ApiResponse(code = 500, message = "Server Error ") })
	@PatchMapping(value = { "/{itemId}" })
	@Audit
	ResponseEntity<CartItemResponse> patchUpdateItem(
			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true, example = "1", allowEmptyValue = false) @PathVariable(value = "cartId", required = true) @AuditField(field = "CART_ID") long cartId,
			@ApiParam(value = "${CartSwagger.common.itemId.ApiParam.value}", required = true) @PathVariable(value = "itemId", required = true) @AuditField(field = "ITEM_ID") long itemId,
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = true) @RequestHeader(value = "x-version-id", required = false) @AuditField(field = "VERSION_ID") String versionId,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}") @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true, example = "1", allowEmptyValue = false) @RequestHeader(value = "x-collection-id", required = true) @AuditField(field = "COLLECTION_ID") Long collectionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = false, example = "xxxx.yyyy.zzzz", allowEmptyValue = false) @DeIdentify @RequestHeader(value = "x-auth-token", required = true) String authToken,
			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false, example = "en_US") @RequestParam(value = "locale", required = false, defaultValue = "en_US") @AuditField(field = "LOCALE") String locale,
			@ApiParam(value = "${ItemController.patchUpdateItem.item.ApiParam.value}", required = true) @AuditField(field = "ITEM") @Valid @RequestBody Item item,

			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}") @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {

		// Applies a partial update to one item in a cart. The body is checked with @Valid before
		// this line runs, so a body that fails validation never reaches the service. The
		// collection id arrives as a boxed Long, unlike the primitive long in the other handlers,
		// and is passed into the same constructor.
		CartDataRequest request = new CartDataRequest(authToken, collectionId, cartId, locale, storeId);
		// The item id is set on the request as well as on the item below.
		request.setItemId(itemId);
		// A single item is wrapped in a one-element list because CartDataRequest carries items as
		// a list, the same shape the create handler fills from its request body. The list is new
		// on every call, so nothing is shared between requests.
		List<Item> itemList = new ArrayList<>();
		// The item id from the path is written into the body item, so any id the client put in the
		// body is replaced. The path is the only source of the id the patch service sees. The id
		// is also set on the request, so both carry the same value.
		item.setId(itemId);
		// The list holds exactly one item, the body item with its id taken from the path.
		itemList.add(item);
		// This replaces any item list the request held before with the one-element list.
		request.setItems(itemList);
		// User info may be null, and is passed on unchanged.
		request.setUserInfo(userInfo);
		// PATCH with ITEM marks this as an item-level update of the single item in the list.
		request.setAction("PATCH");
		// ITEM is the action level here, as in every handler in this class.
		request.setActionLevel("ITEM");
		// The collection lookup runs after the request is fully built but before the service,
		// matching the order in the other handlers.
		cartCommonProcess.getCollection(collectionId, locale);
		// The status is 200 both here and in @ResponseStatus.
		CartItemResponse apiResponse = (CartItemResponse) patchUpdateCartItemService.process(request);
		// The body of the response is the service result with no further change.
		return new ResponseEntity<>(apiResponse, HttpStatus.OK);

	}

	/**
	 * This method deletes the cart items of an existing cart.
	 * 
	 * @param authToken            Holds a valid authorization token generated using
	 *                             the Authorization microservice for a user. The
	 *                             Auth Token (JWT format) represents claims
	 *                             containing the roles and privileges of the user
	 *                             accessing this API. The JSON Web Token (JWT) is
	 *                             an open standard (RFC 7519) that defines a
	 *                             compact and self - contained way for securely
	 *                             transmitting information between parties as a
	 *                             JSON object. Since the token is a required field
	 *                             for this API, it has to be generated beforehand
	 *                             by invoking the /auth/sessions API provided by
	 *                             Authorization microservice. The output is three
	 *                             Base64 strings separated by dots that can be
	 *                             easily passed in the HTML and HTTP environments
	 *                             while being more compact when compared to
	 *                             XML-based standards such as SAML. Thus, the
	 *                             generated token has to be passed to this service
	 *                             and the request will be processed only if the
	 *                             following conditions are met:
	 *                             <ul>
	 *                             <li>Token validation against the secret key</li>
	 *                             <li>Expiry time should be in the future</li>
	 *                             <li>Necessary privileges are available for the
	 *                             user to perform the action on the subjected
	 *                             resource</li>
	 *                             </ul>
	 * @param collectionId(Header) Contains a valid collectionId.This denotes the
	 *                             collection of the product that contains the
	 *                             variant. A collection is the topmost entity of a
	 *                             microservice under which all the other
	 *                             entities/resources reside. Each collection
	 *                             represents an instance of the microservice with
	 *                             the configured properties. These properties can
	 *                             be modified to bring in a different behavior per
	 *                             collection of the same microservice.
	 * @param authToken(Header)    Holds a valid authorization token generated using
	 *                             the Authorization microservice for a user. The
	 *                             Auth Token (JWT format) represents claims
	 *                             containing the roles and privileges of the user
	 *                             accessing this API.
	 * @param cartId               Holds a valid cartId. The cartId is the resource
	 *                             identifier where the resource is to be processed.
	 * @param locale(Optional)     This mentions about the locale which provides
	 *                             various properties. Locale is of the format -
	 *                             'en_us' By default , it would be set to en_US. If
	 *                             locale is not found then default locale will be
	 *                             set.
	 * @param userInfo(Optional)   Holds a valid username. The username represents
	 *                             the user performing the operation on this
	 *                             particular action. This is an optional parameter
	 *                             to track the auditing of this action. Upon the
	 *                             delete action on any API, the username is
	 *                             updated in the resource.
	 * @return the cart item response with status 202.
	 */

	@ApiOperation(value = "${ItemController.deleteAllItem.ApiOperation.value}", notes = "${ItemController.deleteAllItem.ApiOperation.notes}", response = CartItemResponse.class, nickname = "deleteAllByCartId")
	@ResponseStatus(HttpStatus.ACCEPTED)
	@PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or "
			+ "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
	@ApiResponses(value = { @ApiResponse(code = 202, message = "success"),
			@ApiResponse(code = 400, message = "Bad Request"), @ApiResponse(code = 403, message = "Forbidden"),
			@ApiResponse(code = 404, message = "the resource you are trying to reach is not found") })
	@DeleteMapping(value = "")
	@Audit
	public ResponseEntity<CartItemResponse> deleteAllItem(
			@ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true, example = "1", allowEmptyValue = false) @PathVariable(value = "cartId", required = true) long cartId,
			@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}") @RequestHeader(value = "x-version-id", required = false) String versionId,
			@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}") @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,
			@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true, example = "1", allowEmptyValue = false) @RequestHeader(value = "x-collection-id", required = true) long collectionId,
			@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = false, example = "xxxx.yyyy.zzzz", allowEmptyValue = false) @RequestHeader(value = "x-auth-token", required = true) String authToken,

			@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false, example = "en_US") @RequestParam(value = "locale", required = false, defaultValue = "en_US") String locale,

			@ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}") @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {
		// Removes all items of a cart. No item id or item list is set, so the request carries only
		// the cart, collection, locale, store and user info.
		CartDataRequest request = new CartDataRequest(authToken, collectionId, cartId, locale, storeId);
		// User info may be null, and is passed on unchanged.
		request.setUserInfo(userInfo);

		// DELETEALL with ITEM marks this as clearing every item of the cart through the delete
		// service.
		request.setAction("DELETEALL");
		// ITEM is the action level here, as in every handler in this class.
		request.setActionLevel("ITEM");
		// The collection lookup comes before the delete, so a failing lookup leaves the cart
		// unchanged.
		cartCommonProcess.getCollection(collectionId, locale);

		// This is the same service as the single-item delete. This request differs only in its
		// action, DELETEALL instead of DELETE, and in having no item id set. Keep the action
		// string in step with whatever the service branches on.
		CartItemResponse cartItemAPIResponse = (CartItemResponse) deleteCartItemService.process(request);
		// The status is 202 here and in @ResponseStatus, the same as the single-item delete.
		return new ResponseEntity<>(cartItemAPIResponse, HttpStatus.ACCEPTED);
	}

}
