/*
 * Exposes eight REST endpoints under /carts that create, read, partially update and delete an
 * address held either by a whole cart or by one item of a cart. Each handler follows the same
 * path: Spring binds headers, path variables and query parameters, the @PreAuthorize expression is
 * checked against the collection id, and the handler packs its inputs into a CartDataRequest
 * tagged with an action (CREATE, FIND, PATCH or DELETE) and a level (CART or ITEM). It then calls
 * cartCommonProcess.getCollection and hands the request to one of four injected services, one per
 * action. It wraps the AddressResponse that service returns in a ResponseEntity. The cart and item
 * variants of an action share one service and differ only in the itemId given to the
 * CartDataRequest constructor and in the level tag, so the request contents, not the service
 * chosen, tell them apart.
 */
package com.renvazo.cart.web;

import com.renvazo.cart.model.datatransferobjects.Address;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.responses.AddressResponse;
import com.renvazo.cart.process.CartCommonProcess;
import com.renvazo.cart.service.CreateCartAddressService;
import com.renvazo.cart.service.DeleteCartAddressService;
import com.renvazo.cart.service.FindCartAddressService;
import com.renvazo.cart.service.PatchUpdateCartAddressService;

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

@SwaggerDefinition( info = @Info( title = "Address Entity", version = "v8.0", description = "Address Entity" ) )
@Api( value = "address", tags = {"Addresses"} )
@RestController
@RequestMapping( "/carts" )
public class CartAddressController {

  // Serves both POST routes. Because the cart and item variants differ only in the request they
  // pass, any change to this service's behaviour affects both create endpoints at once.
  @Autowired
  private CreateCartAddressService createCartAddressService;

  // Serves both DELETE routes and receives requests tagged DELETE with level CART or ITEM. Those
  // requests carry no address.
  @Autowired
  private DeleteCartAddressService deleteCartAddressService;

  // Serves both GET routes. Its requests carry no address body, only the identifiers, locale,
  // store id and user info.
  @Autowired
  private FindCartAddressService findCartAddressService;

  // Serves both PATCH routes. Each request it receives has the validated address from the request
  // body attached.
  @Autowired
  private PatchUpdateCartAddressService patchUpdateCartAddressService;

  // Every handler calls this with the collection id and locale before calling its service, and the
  // return value is never used in this class, so only its side effects or exceptions matter here.
  // Because it runs first, an exception thrown by it ends the request before any address is
  // created, read, changed or deleted.
  @Autowired
  protected CartCommonProcess cartCommonProcess;

  // Creates an address on the cart named in the path and answers 201 Created with the service's
  // AddressResponse. Access is granted if the token holds the guest or registered-user role, or
  // the manage-cart, update-cart or manage-all-users-carts privilege, each scoped to the cart
  // service and the x-collection-id value. The expression is evaluated before the body runs, so a
  // caller with none of the five never reaches the service. The Address body must pass @Valid bean
  // validation before the method is entered.
  @ApiOperation( value = "${AddressController.createCartAddress.ApiOperation.value}", notes = "${AddressController.createCartAddress.ApiOperation.notes}", response = AddressResponse.class, nickname = "createAddressByCartId" )
  @ResponseStatus( HttpStatus.CREATED )
  @Audit( action = "createCartAddress" )
  @PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or "
  + "hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or "
  + "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
  @ApiResponses( value = {
      @ApiResponse( code = 201, message = "Created." ),
      @ApiResponse( code = 400, message = "Bad Request." ),
      @ApiResponse( code = 401, message = "Unauthorized." ),
      @ApiResponse( code = 403, message = "Forbidden." ),
      @ApiResponse( code = 404, message = "The resource you are trying to reach is not found." ),
      @ApiResponse( code = 409, message = "Conflict Request" ),
      @ApiResponse( code = 500, message = "Internal Server Error occured." ) } )
  @PostMapping( "/{cartId}/address" )
  public ResponseEntity<AddressResponse> createCartAddress(
      @ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. "
      + "Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. "
      + "The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true ) @RequestHeader( value = "x-collection-id", required = true ) long collectionId,
      @ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing "
      + "the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties "
      + "as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. "
      + "The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. "
      + "Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul>"
      + "<li>Token validation against the secret key</li>"
      + "<li>Expiry time should be in the future</li>"
      + "<li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>",
      required = true ) @RequestHeader( value = "x-auth-token", required = true ) String authToken,
      @ApiParam( value = "${CartSwagger.common.version.ApiParam.value}", required = false ) @RequestHeader( value = "x-version-id", required = false ) String versionId,
      @ApiParam( value = "${CartSwagger.common.cartId.ApiParam.value}", required = true ) @PathVariable( value = "cartId", required = true ) long cartId,
      @ApiParam( value = "${CartSwagger.common.locale.ApiParam.value}", required = false ) @RequestParam( value = "locale", required = false, defaultValue = "en_US" ) String locale,
      @ApiParam( value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false ) @RequestParam( value = "userInfo", required = false ) @AuditField( field = "USER_INFO" ) String userInfo,
      @ApiParam( value = "${AddressController.createCartAddress.request.ApiParam.value}", required = true ) @Valid @RequestBody Address request,
      @ApiParam(value= "${CartSwagger.common.storeId.ApiParam.value}") @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField( field = "STORE_ID" ) long storeId ) {

    // The five-argument constructor carries no item id, which is what makes this a cart-level
    // request. Example: POST /carts/42/address with x-collection-id 5 and no x-store-id header or
    // locale parameter gives collectionId 5, cartId 42, locale en_US and storeId 0, the last two
    // coming from the annotation defaults.
    CartDataRequest cartDataRequest = new CartDataRequest( authToken, collectionId, cartId, locale, storeId );
    // Only create and patch attach an address to the request; the read and delete handlers leave
    // it unset.
    cartDataRequest.setAddress( request );
    // userInfo is an optional query parameter, so it may be null here; the same value is marked as
    // the USER_INFO audit field on its parameter.
    cartDataRequest.setUserInfo( userInfo );
    // These two tags are how createCartAddressService learns this is a cart-level create. The item
    // endpoint sends the same action with level ITEM, so both strings must keep matching whatever
    // values the service compares against.
    cartDataRequest.setAction( "CREATE" );
    cartDataRequest.setActionLevel( "CART" );

    // Runs before the service so that a failure for this collection or locale ends the request
    // first; the result is discarded.
    cartCommonProcess.getCollection( collectionId, locale );
    // process returns a more general type that is cast here. If it returned anything other than an
    // AddressResponse, the cast would throw ClassCastException and no 201 would be sent.
    AddressResponse addressAPIResponse = (AddressResponse) createCartAddressService.process( cartDataRequest );
    // Both this ResponseEntity and the method's @ResponseStatus name 201, so the client receives
    // 201 either way.
    return new ResponseEntity<>( addressAPIResponse, HttpStatus.CREATED );
  }

  // Creates an address for one item of a cart and answers 201 Created. It uses the same
  // authorization expression, validation and service as the cart-level create. Only the extra
  // itemId path variable and the ITEM level mark the address as belonging to one item. In a path
  // such as /carts/42/items/7/address both ids must parse as long values, or Spring rejects the
  // request before the method runs.
  @ApiOperation( value = "${AddressController.createItemAddress.ApiOperation.value}", notes = "${AddressController.createItemAddress.ApiOperation.notes}", response = AddressResponse.class, nickname = "createAddressByCartIdAndItemId" )
  @PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or "
  + "hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or "
  + "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
  @ResponseStatus( HttpStatus.CREATED )
  @Audit( action = "createItemAddress" )
  @ApiResponses( value = {
      @ApiResponse( code = 201, message = "Created." ),
      @ApiResponse( code = 400, message = "Bad Request." ),
      @ApiResponse( code = 401, message = "Unauthorized." ),
      @ApiResponse( code = 403, message = "Forbidden." ),
      @ApiResponse( code = 404, message = "The resource you are trying to reach is not found." ),
      @ApiResponse( code = 409, message = "Conflict Request" ),
      @ApiResponse( code = 500, message = "Internal Server Error occured." ) } )
  @PostMapping( "/{cartId}/items/{itemId}/address" )
  public ResponseEntity<AddressResponse> createItemAddress(
      @ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. "
      + "Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. "
      + "The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true ) @RequestHeader( value = "x-collection-id", required = true ) long collectionId,
      @ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing "
      + "the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties "
      + "as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. "
      + "The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. "
      + "Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:"
      + "<ul><li>Token validation against the secret key</li>"
      + "<li>Expiry time should be in the future</li>"
      + "<li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>",
      required = true ) @RequestHeader( value = "x-auth-token", required = true ) String authToken,
      @ApiParam( value = "${CartSwagger.common.version.ApiParam.value}", required = false ) @RequestHeader( value = "x-version-id", required = false ) String versionId,
      @ApiParam(value= "${CartSwagger.common.cartId.ApiParam.value}", required = true ) @PathVariable( value = "cartId", required = true ) long cartId,
      @ApiParam(value= "${CartSwagger.common.itemId.ApiParam.value}", required = true ) @PathVariable( value = "itemId", required = true ) long itemId,
      @ApiParam( value = "${CartSwagger.common.locale.ApiParam.value}", required = false ) @RequestParam( value = "locale", required = false, defaultValue = "en_US" ) String locale,
      @ApiParam( value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false ) @RequestParam( value = "userInfo", required = false ) @AuditField( field = "USER_INFO" ) String userInfo,
      @ApiParam( value = "${AddressController.createItemAddress.request.ApiParam.value}", required = true ) @Valid @RequestBody Address request,
      @ApiParam(value= "${CartSwagger.common.storeId.ApiParam.value}") @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField( field = "STORE_ID" ) long storeId ) {

    // The six-argument constructor takes itemId right after cartId. That order matters because
    // both are long, so swapping them would still compile and silently target the wrong cart or
    // item.
    CartDataRequest cartDataRequest = new CartDataRequest( authToken, collectionId, cartId, itemId, locale, storeId );
    // The validated body is attached exactly as in the cart-level create.
    cartDataRequest.setAddress( request );
    cartDataRequest.setUserInfo( userInfo );
    cartDataRequest.setAction( "CREATE" );
    // The action is the same CREATE used at cart level; the ITEM level is the only tag separating
    // the two for createCartAddressService.
    cartDataRequest.setActionLevel( "ITEM" );

    // The collection lookup runs before any item address is created, as in the cart-level handler.
    cartCommonProcess.getCollection( collectionId, locale );
    // This is the same service instance that createCartAddress uses, so changes in it reach item
    // addresses too. The cast follows the same rule as in the cart-level create.
    AddressResponse addressAPIResponse = (AddressResponse) createCartAddressService.process( cartDataRequest );
    return new ResponseEntity<>( addressAPIResponse, HttpStatus.CREATED );
  }

  // Reads the address of a whole cart and answers 200 OK. Its authorization list differs from the
  // write endpoints: the update-cart privilege is absent and the view-cart privilege is accepted
  // instead, so a caller holding only view rights can read but not change addresses. This
  // handler's @Audit names no action, unlike the create, patch and delete handlers. No request
  // body is taken.
  @ApiOperation( value = "${AddressController.getCartAddressById.ApiOperation.value}", notes = "${AddressController.getCartAddressById.ApiOperation.notes}", response = AddressResponse.class, nickname = "getAddressByCartId" )
  @ResponseStatus( HttpStatus.OK )
  @PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or "
  + "hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or "
  + "hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or "
  + "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId) or "
  + "hasPrivilegeForServiceAndCollection( 'cart/view/cart','cart', #collectionId)")
  @ApiResponses( value = {
      @ApiResponse( code = 200, message = "Success." ),
      @ApiResponse( code = 400, message = "Bad Request." ),
      @ApiResponse( code = 401, message = "Unauthorized." ),
      @ApiResponse( code = 403, message = "Forbidden." ),
      @ApiResponse( code = 404, message = "The resource you are trying to reach is not found." ),
      @ApiResponse( code = 500, message = "Internal Server Error occured." ) } )
  @GetMapping( "/{cartId}/address" )
  @Audit
  public ResponseEntity<AddressResponse> getCartAddressById(
      @ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. "
      + "Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. "
      + "The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true ) @RequestHeader( value = "x-collection-id", required = true ) long collectionId,
      @ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing "
      + "the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties "
      + "as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. "
      + "The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. "
      + "Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:"
      + "<ul><li>Token validation against the secret key</li>"
      + "<li>Expiry time should be in the future</li>"
      + "<li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>",
      required = true ) @RequestHeader( value = "x-auth-token", required = true ) String authToken,
      @ApiParam( value = "${CartSwagger.common.version.ApiParam.value}", required = false ) @RequestHeader( value = "x-version-id", required = false ) String versionId,
      @ApiParam(value= "${CartSwagger.common.cartId.ApiParam.value}", required = true ) @PathVariable( value = "cartId", required = true ) long cartId,
      @ApiParam( value = "${CartSwagger.common.locale.ApiParam.value}", required = false ) @RequestParam( value = "locale", required = false, defaultValue = "en_US" ) String locale,
      @ApiParam( value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false ) @RequestParam( value = "userInfo", required = false ) @AuditField( field = "USER_INFO" ) String userInfo,
      @ApiParam(value= "${CartSwagger.common.storeId.ApiParam.value}") @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField( field = "STORE_ID" ) long storeId ) {

    // Builds a cart-level request with no address, so the service works only from the identifiers.
    // Example: GET /carts/42/address?locale=fr_FR with no x-store-id gives cartId 42, locale fr_FR
    // and storeId 0.
    CartDataRequest cartDataRequest = new CartDataRequest( authToken, collectionId, cartId, locale, storeId );
    cartDataRequest.setUserInfo( userInfo );
    // FIND with level CART selects the cart-wide lookup in findCartAddressService rather than the
    // per-item one.
    cartDataRequest.setAction( "FIND" );
    cartDataRequest.setActionLevel( "CART" );

    // The collection lookup precedes the read, as it does in every handler here.
    cartCommonProcess.getCollection( collectionId, locale );
    // The result is cast to AddressResponse under the same rule as in the create handlers.
    AddressResponse addressAPIResponse = (AddressResponse) findCartAddressService.process( cartDataRequest );
    // Status 200 is sent with whatever body the service returned. A null result would produce a
    // 200 with an empty body.
    return new ResponseEntity<>( addressAPIResponse, HttpStatus.OK );
  }

  // Reads the address of one item in a cart and answers 200 OK, using the same read-oriented
  // authorization set as getCartAddressById, including the view-cart privilege. The two path
  // variables are bound by name, so /carts/42/items/7/address gives cartId 42 and itemId 7
  // regardless of where the parameters sit in the signature.
  @ApiOperation( value = "${AddressController.getItemAddressById.ApiOperation.value}", notes = "${AddressController.getItemAddressById.ApiOperation.notes}", response = AddressResponse.class, nickname = "getAddressByCartIdAndItemId" )
  @ResponseStatus( HttpStatus.OK )
  @PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or "
  + "hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or "
  + "hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or "
  + "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId) or "
  + "hasPrivilegeForServiceAndCollection( 'cart/view/cart','cart', #collectionId)")
  @ApiResponses( value = {
      @ApiResponse( code = 200, message = "Success." ),
      @ApiResponse( code = 400, message = "Bad Request." ),
      @ApiResponse( code = 401, message = "Unauthorized." ),
      @ApiResponse( code = 403, message = "Forbidden." ),
      @ApiResponse( code = 404, message = "The resource you are trying to reach is not found." ),
      @ApiResponse( code = 500, message = "Internal Server Error occured." ) } )
  @GetMapping( "/{cartId}/items/{itemId}/address" )
  @Audit
  public ResponseEntity<AddressResponse> getItemAddressById(
      @ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. "
      + "Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. "
      + "The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true ) @RequestHeader( value = "x-collection-id", required = true ) long collectionId,
      @ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing "
      + "the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties "
      + "as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. "
      + "The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. "
      + "Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:"
      + "<ul><li>Token validation against the secret key</li>"
      + "<li>Expiry time should be in the future</li>"
      + "<li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>",
      required = true ) @RequestHeader( value = "x-auth-token", required = true ) String authToken,
      @ApiParam( value = "${CartSwagger.common.version.ApiParam.value}", required = false ) @RequestHeader( value = "x-version-id", required = false ) String versionId,
      @ApiParam(value= "${CartSwagger.common.cartId.ApiParam.value}", required = true ) @PathVariable( value = "cartId", required = true ) long cartId,
      @ApiParam(value= "${CartSwagger.common.itemId.ApiParam.value}", required = true ) @PathVariable( value = "itemId", required = true ) long itemId,
      @ApiParam( value = "${CartSwagger.common.locale.ApiParam.value}", required = false ) @RequestParam( value = "locale", required = false, defaultValue = "en_US" ) String locale,
      @ApiParam( value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false ) @RequestParam( value = "userInfo", required = false ) @AuditField( field = "USER_INFO" ) String userInfo,
      @ApiParam(value= "${CartSwagger.common.storeId.ApiParam.value}") @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField( field = "STORE_ID" ) long storeId ) {

    // Builds an item-level request with the six-argument constructor. As in every item handler,
    // itemId must follow cartId.
    CartDataRequest cartDataRequest = new CartDataRequest( authToken, collectionId, cartId, itemId, locale, storeId );
    cartDataRequest.setUserInfo( userInfo );
    cartDataRequest.setAction( "FIND" );
    // FIND with level ITEM marks the read as item-level for findCartAddressService.
    cartDataRequest.setActionLevel( "ITEM" );

    // The collection check runs before the read, as elsewhere.
    cartCommonProcess.getCollection( collectionId, locale );
    // Shares findCartAddressService with the cart-level read, so only the level tag and item id
    // distinguish the two lookups.
    AddressResponse addressAPIResponse = (AddressResponse) findCartAddressService.process( cartDataRequest );
    return new ResponseEntity<>( addressAPIResponse, HttpStatus.OK );
  }

  // Applies a partial update to the cart's address and answers 200 OK, with the same write
  // authorization set as the create handlers. The route is /carts/{cartId}/addresses, plural,
  // unlike the singular /address used by create and get, so clients must use each form with its
  // own verb. x-collection-id is bound here as a boxed Long; because the header is required, a
  // request without it is rejected by Spring before the method runs.
  @ApiOperation( value = "${AddressController.patchUpdateCartAddress.ApiOperation.value}", notes = "${AddressController.patchUpdateCartAddress.ApiOperation.notes}", response = AddressResponse.class, nickname = "updateAddressByCartId" )
  @ResponseStatus( HttpStatus.OK )
  @PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or "
  + "hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or "
  + "hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or "
  + "hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or "
  + "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
  @ApiResponses( value = {
      @ApiResponse( code = 200, message = "Success." ),
      @ApiResponse( code = 400, message = "Bad Request." ),
      @ApiResponse( code = 401, message = "Unauthorized." ),
      @ApiResponse( code = 403, message = "Forbidden." ),
      @ApiResponse( code = 404, message = "The resource you are trying to reach is not found." ),
      @ApiResponse( code = 409, message = "Conflict Request" ),
      @ApiResponse( code = 500, message = "Internal Server Error occured." ) } )
  @PatchMapping( "/{cartId}/addresses" )
  @Audit( action = "patchUpdateCartAddress" )
  ResponseEntity<AddressResponse> patchUpdateCartAddress(
      @ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. "
      + "Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. "
      + "The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true ) @RequestHeader( value = "x-collection-id", required = true ) Long collectionId,
      @ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing "
      + "the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties "
      + "as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. "
      + "The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. "
      + "Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:"
      + "<ul><li>Token validation against the secret key</li>"
      + "<li>Expiry time should be in the future</li>"
      + "<li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>",
      required = true ) @RequestHeader( value = "x-auth-token", required = true ) String authToken,
      @ApiParam( value = "${CartSwagger.common.version.ApiParam.value}", required = false ) @RequestHeader( value = "x-version-id", required = false ) String versionId,
      @ApiParam(value= "${CartSwagger.common.cartId.ApiParam.value}", required = true ) @PathVariable( value = "cartId", required = true ) long cartId,
      @ApiParam( value = "${CartSwagger.common.locale.ApiParam.value}", required = false ) @RequestParam( value = "locale", required = false, defaultValue = "en_US" ) String locale,
      @ApiParam( value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false ) @RequestParam( value = "userInfo", required = false ) @AuditField( field = "USER_INFO" ) String userInfo,
      @ApiParam( value = "${AddressController.createCartAddress.request.ApiParam.value}", required = true ) @Valid @RequestBody Address address,
      @ApiParam(value= "${CartSwagger.common.storeId.ApiParam.value}") @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField( field = "STORE_ID" ) long storeId ) {

    // Builds a cart-level request. Example: PATCH /carts/42/addresses with x-collection-id 5 gives
    // collectionId 5, cartId 42, locale en_US and storeId 0 unless the locale parameter or
    // x-store-id header overrides them.
    CartDataRequest cartDataRequest = new CartDataRequest( authToken, collectionId, cartId, locale, storeId );
    // The validated body is passed whole. Any choice of which fields count as a partial change is
    // made beyond this handler, not here.
    cartDataRequest.setAddress( address );
    cartDataRequest.setUserInfo( userInfo );
    // PATCH with level CART marks the update as applying to the cart's own address.
    cartDataRequest.setAction( "PATCH" );
    cartDataRequest.setActionLevel( "CART" );

    // Collection lookup first, so an exception there leaves the stored address unchanged.
    cartCommonProcess.getCollection( collectionId, locale );
    // Shares patchUpdateCartAddressService with the item-level patch. The cast to AddressResponse
    // follows the same rule as the other handlers.
    AddressResponse apiResponse = (AddressResponse) patchUpdateCartAddressService.process( cartDataRequest );
    // Status 200 here matches the @ResponseStatus(OK) on the method.
    return new ResponseEntity<>( apiResponse, HttpStatus.OK );

  }

  // Partially updates the address of one cart item and answers 200 OK, with the same write
  // authorization set as the other mutating endpoints. Its parameters list the path variables and
  // version header before the collection header, unlike most handlers here. Spring binds by
  // annotation name, not position, so the order does not change request handling, but any direct
  // call to the method must match arguments by name.
  @ApiOperation( value = "${AddressController.patchUpdateCartItemAddress.ApiOperation.value}", notes = "${AddressController.patchUpdateCartItemAddress.ApiOperation.notes}", response = AddressResponse.class, nickname = "updateAddressByCartIdAndItemId" )
  @ResponseStatus( HttpStatus.OK )
  @PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or "
  + "hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or "
  + "hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or "
  + "hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or "
  + "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
  @ApiResponses( value = {
      @ApiResponse( code = 200, message = "Success." ),
      @ApiResponse( code = 400, message = "Bad Request." ),
      @ApiResponse( code = 401, message = "Unauthorized." ),
      @ApiResponse( code = 403, message = "Forbidden." ),
      @ApiResponse( code = 404, message = "The resource you are trying to reach is not found." ),
      @ApiResponse( code = 409, message = "Conflict Request" ),
      @ApiResponse( code = 500, message = "Internal Server Error occured." ) } )
  @PatchMapping( "/{cartId}/items/{itemId}/addresses" )
  @Audit( action = "patchUpdateCartItemAddress" )
  ResponseEntity<AddressResponse> patchUpdateCartItemAddress(
      @ApiParam( value = "${CartSwagger.common.cartId.ApiParam.value}", required = true ) @PathVariable( value = "cartId", required = true ) long cartId,
      @ApiParam( value = "${CartSwagger.common.itemId.ApiParam.value}", required = true ) @PathVariable( value = "itemId", required = true ) long itemId,
      @ApiParam( value = "${CartSwagger.common.version.ApiParam.value}", required = false ) @RequestHeader( value = "x-version-id", required = false ) String versionId,
      @ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. "
      + "Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. "
      + "The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true ) @RequestHeader( value = "x-collection-id", required = true ) Long collectionId,
      @ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing "
      + "the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties "
      + "as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. "
      + "The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. "
      + "Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul>"
      + "<li>Token validation against the secret key</li>"
      + "<li>Expiry time should be in the future</li>"
      + "<li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>",
      required = true ) @RequestHeader( value = "x-auth-token", required = true ) String authToken,
      @ApiParam( value = "${CartSwagger.common.locale.ApiParam.value}", required = false ) @RequestParam( value = "locale", required = false, defaultValue = "en_US" ) String locale,
      @ApiParam( value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false ) @RequestParam( value = "userInfo", required = false ) @AuditField( field = "USER_INFO" ) String userInfo,
      @ApiParam( value = "${AddressController.patchUpdateCartItemAddress.address.ApiParam.value}", required = true ) @Valid @RequestBody Address address,
      @ApiParam(value= "${CartSwagger.common.storeId.ApiParam.value}") @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField( field = "STORE_ID" ) long storeId ) {

    // Builds an item-level request; for /carts/42/items/7/addresses it carries cartId 42 and
    // itemId 7.
    CartDataRequest cartDataRequest = new CartDataRequest( authToken, collectionId, cartId, itemId, locale, storeId );
    // The validated body is attached unchanged, as in the cart-level patch.
    cartDataRequest.setAddress( address );
    cartDataRequest.setUserInfo( userInfo );
    cartDataRequest.setAction( "PATCH" );
    // Besides itemId, the ITEM level is the only difference patchUpdateCartAddressService sees
    // from a cart-level patch.
    cartDataRequest.setActionLevel( "ITEM" );

    // Collection lookup precedes the update, as in every handler.
    cartCommonProcess.getCollection( collectionId, locale );
    AddressResponse apiResponse = (AddressResponse) patchUpdateCartAddressService.process( cartDataRequest );
    // 200 OK is sent with the service's response as the body.
    return new ResponseEntity<>( apiResponse, HttpStatus.OK );

  }

  // Deletes the cart's address and answers 202 Accepted, still returning the service's
  // AddressResponse as the body. It uses the plural /addresses route like the patch handlers and
  // the write authorization set, so callers holding only the view-cart privilege are refused. No
  // request body is read; the cart is identified only by the path and headers.
  @ApiOperation( value = "${AddressController.deleteCartAddress.ApiOperation.value}", notes = "${AddressController.deleteCartAddress.ApiOperation.notes}", response = AddressResponse.class, nickname = "deleteAddressByCartId" )
  @ResponseStatus( HttpStatus.ACCEPTED )
  @PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or "
  + "hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or "
  + "hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or "
  + "hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or "
  + "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
  @ApiResponses( value = {
      @ApiResponse( code = 202, message = "Accepted." ),
      @ApiResponse( code = 400, message = "Bad Request." ),
      @ApiResponse( code = 401, message = "Unauthorized." ),
      @ApiResponse( code = 403, message = "Forbidden." ),
      @ApiResponse( code = 404, message = "The resource you are trying to reach is not found." ),
      @ApiResponse( code = 500, message = "Internal Server Error occured." ) } )
  @DeleteMapping( "/{cartId}/addresses" )
  @Audit( action = "deleteCartAddress" )
  ResponseEntity<AddressResponse> deleteCartAddress(
      @ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. "
      + "Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. "
      + "The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true ) @RequestHeader( value = "x-collection-id", required = true ) Long collectionId,
      @ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing "
      + "the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties "
      + "as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. "
      + "The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. "
      + "Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul>"
      + "<li>Token validation against the secret key</li>"
      + "<li>Expiry time should be in the future</li>"
      + "<li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>",
      required = true ) @RequestHeader( value = "x-auth-token", required = true ) String authToken,
      @ApiParam( value = "${CartSwagger.common.version.ApiParam.value}", required = true ) @RequestHeader( value = "x-version-id", required = false ) String versionId,
      @ApiParam(value= "${CartSwagger.common.cartId.ApiParam.value}", required = true ) @PathVariable( value = "cartId", required = true ) long cartId,
      @ApiParam( value = "${CartSwagger.common.locale.ApiParam.value}", required = false ) @RequestParam( value = "locale", required = false, defaultValue = "en_US" ) String locale,
      @ApiParam( value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false ) @RequestParam( value = "userInfo", required = false ) @AuditField( field = "USER_INFO" ) String userInfo,
      @ApiParam(value= "${CartSwagger.common.storeId.ApiParam.value}") @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField( field = "STORE_ID" ) long storeId ) {

    // Builds a cart-level request with no address set, so the service has only ids, locale, store
    // id and user info to work from.
    CartDataRequest cartDataRequest = new CartDataRequest( authToken, collectionId, cartId, locale, storeId );
    cartDataRequest.setUserInfo( userInfo );
    // DELETE with level CART marks the removal as applying to the cart-wide address.
    cartDataRequest.setAction( "DELETE" );
    cartDataRequest.setActionLevel( "CART" );

    // Runs before deletion, so an exception here leaves the address in place.
    cartCommonProcess.getCollection( collectionId, locale );

    // Shares deleteCartAddressService with the item-level delete; the cast follows the same rule
    // as elsewhere.
    AddressResponse apiResponse = (AddressResponse) deleteCartAddressService.process( cartDataRequest );
    // 202 is sent, matching @ResponseStatus(ACCEPTED), with the service's response as the body.
    return new ResponseEntity<>( apiResponse, HttpStatus.ACCEPTED );

  }

  // Deletes the address of one item in a cart and answers 202 Accepted. It has the same write
  // authorization set and parameter ordering as patchUpdateCartItemAddress. Its @ApiOperation sets
  // no nickname, unlike the other seven handlers.
  @ApiOperation( value = "${AddressController.deleteCartItemAddress.ApiOperation.value}", notes = "${AddressController.deleteCartItemAddress.ApiOperation.notes}", response = AddressResponse.class )
  @ResponseStatus( HttpStatus.ACCEPTED )
  @PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or "
  + "hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or "
  + "hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or "
  + "hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or "
  + "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
  @ApiResponses( value = {
      @ApiResponse( code = 202, message = "Accepted." ),
      @ApiResponse( code = 400, message = "Bad Request." ),
      @ApiResponse( code = 401, message = "Unauthorized." ),
      @ApiResponse( code = 403, message = "Forbidden." ),
      @ApiResponse( code = 404, message = "The resource you are trying to reach is not found." ),
      @ApiResponse( code = 500, message = "Internal Server Error occured." ) } )
  @DeleteMapping( "/{cartId}/items/{itemId}/addresses" )
  @Audit( action = "deleteCartItemAddress" )
  ResponseEntity<AddressResponse> deleteCartItemAddress(
      @ApiParam( value = "${CartSwagger.common.cartId.ApiParam.value}", required = true ) @PathVariable( value = "cartId", required = true ) long cartId,
      @ApiParam( value = "${CartSwagger.common.itemId.ApiParam.value}", required = true ) @PathVariable( value = "itemId", required = true ) long itemId,
      @ApiParam( value = "${CartSwagger.common.version.ApiParam.value}", required = false ) @RequestHeader( value = "x-version-id", required = false ) String versionId,
      @ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. "
      + "Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. "
      + "The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true ) @RequestHeader( value = "x-collection-id", required = true ) Long collectionId,
      @ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing "
      + "the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties "
      + "as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. "
      + "The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. "
      + "Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul>"
      + "<li>Token validation against the secret key</li>"
      + "<li>Expiry time should be in the future</li>"
      + "<li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>",
      required = true ) @RequestHeader( value = "x-auth-token", required = true ) String authToken,
      @ApiParam( value = "${CartSwagger.common.locale.ApiParam.value}", required = false ) @RequestParam( value = "locale", required = false, defaultValue = "en_US" ) String locale,
      @ApiParam( value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false ) @RequestParam( value = "userInfo", required = false ) @AuditField( field = "USER_INFO" ) String userInfo,
      @ApiParam(value= "${CartSwagger.common.storeId.ApiParam.value}") @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField( field = "STORE_ID" ) long storeId ) {
    // Builds an item-level request. For DELETE /carts/42/items/7/addresses with x-store-id 3, it
    // carries cartId 42, itemId 7 and storeId 3.
    CartDataRequest cartDataRequest = new CartDataRequest( authToken, collectionId, cartId, itemId, locale, storeId );
    cartDataRequest.setUserInfo( userInfo );
    cartDataRequest.setAction( "DELETE" );
    // DELETE with level ITEM marks the removal as item-level for deleteCartAddressService.
    cartDataRequest.setActionLevel( "ITEM" );

    // Collection lookup precedes deletion, as in the cart-level delete.
    cartCommonProcess.getCollection( collectionId, locale );

    AddressResponse apiResponse = (AddressResponse) deleteCartAddressService.process( cartDataRequest );
    // 202 is sent with the service's response as the body, matching the method's @ResponseStatus.
    return new ResponseEntity<>( apiResponse, HttpStatus.ACCEPTED );
  }
}
