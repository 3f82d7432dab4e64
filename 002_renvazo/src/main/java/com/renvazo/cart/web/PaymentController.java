/*
 * Serves the REST endpoints under /carts/{cartId}/payments that create, list, patch and delete the
 * payments of one cart. Each handler copies its header, path and query values into a new
 * CartDataRequest and marks it with an action string and the "CART" action level. It then calls
 * cartCommonProcess.getCollection with the collection id and locale, and passes the request to one
 * of four injected payment services. The service result is cast to PaymentResponse, passed to
 * onCompleteResponse and returned with a fixed HTTP status. Each endpoint is guarded by a
 * @PreAuthorize expression bound to the collectionId header, and its arguments are tagged for
 * audit4j through @Audit and @AuditField.
 */
package com.renvazo.cart.web;

import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.datatransferobjects.Payment;
import com.renvazo.cart.model.responses.PaymentResponse;
import com.renvazo.cart.process.CartCommonProcess;
import com.renvazo.cart.service.CreateCartPaymentService;
import com.renvazo.cart.service.DeleteCartPaymentService;
import com.renvazo.cart.service.FindAllCartPaymentService;
import com.renvazo.cart.service.PatchUpdateCartPaymentService;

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
import org.jboss.logging.Logger;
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
 * RestController class for PaymentController related REST calls
 */
@SwaggerDefinition(info = @Info(title = "Payment Entity", version = "v8.0", description = "Payment Entity"))
@Api(value = "payment", tags = "Payments")
@RestController
@RequestMapping("/carts")
public class PaymentController {
    
    /**
     * One static logger is shared by all handlers. They write debug lines before and after each
     * service call, and onCompleteResponse writes one info line for each request that gets that
     * far.
     */
    private static final Logger LOGGER = Logger.getLogger(PaymentController.class);

    /**
     * Handles POST /{cartId}/payments. It receives requests with action "CREATE" that carry the
     * request-body payment list exactly as it arrived.
     */
    @Autowired
    private CreateCartPaymentService createCartPaymentService;
    
    /**
     * Handles GET /{cartId}/payments. It receives "FINDALL" requests that carry page and size but
     * no payment list.
     */
    @Autowired
    private FindAllCartPaymentService findAllCartPaymentService;
    
    /**
     * Handles PATCH /{cartId}/payments/{paymentId}. It receives "PATCH" requests in which the
     * first payment of the list has been given the path's paymentId.
     */
    @Autowired
    private PatchUpdateCartPaymentService patchUpdateCartPaymentService;
    
    /**
     * Shared by both DELETE endpoints. deleteAllCartPayments sends it a "DELETEALL" request with
     * no payment list, while deleteCartPayment sends a one-element list that holds only the path's
     * paymentId.
     */
    @Autowired 
    private DeleteCartPaymentService deleteCartPaymentService;
    
    /**
     * Every handler calls this with the collection id and locale before the payment service runs.
     * It is protected rather than private, so subclasses and classes in this package can reach it.
     */
    @Autowired
    protected CartCommonProcess cartCommonProcess;
    

    /**
     * 
     * @param collectionId
     * @param authToken
     * @param storeId
     * @param versionId
     * @param cartId
     * @param locale
     * @param payment
     * @param userInfo
     * @return response if payment is created this will return a json with the 201 status or else appropriate error code
     */
    @ApiOperation(value = "${PaymentController.createCartPayment.ApiOperation.value}", notes = "${PaymentController.createCartPayment.ApiOperation.notes}", response = PaymentResponse.class, nickname = "createPaymentsByCartId")
    @ResponseStatus(HttpStatus.CREATED)
    @PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or "
            + "hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or "
            + "hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or "
            + "hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or "
            + "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
    @ApiResponses(value = { @ApiResponse(code = 201, message = "create success"),
            @ApiResponse(code = 400, message = "Bad Request"), @ApiResponse(code = 401, message = "UnAuthorized"),
            @ApiResponse(code = 403, message = "Forbidden"),
            @ApiResponse(code = 404, message = "the resource you are trying to reach is not found"),
            @ApiResponse(code = 409, message = "Conflict Request"), @ApiResponse(code = 500, message = "Server Error ") })
    @PostMapping("/{cartId}/payments")
    @Audit(action="createCartPayment")
    public ResponseEntity<PaymentResponse> createCartPayment(
            @ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @RequestHeader(value = "x-collection-id", required = true) @AuditField(field = "collectionId") final long collectionId,
            @ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = true) @AuditField(field = "authToken") final String authToken,
            @ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false) @RequestHeader(value = "x-version-id", required = false) @AuditField(field="versionId") String versionId,
            @ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,
            @ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true) @PathVariable(value = "cartId", required = true) @AuditField(field = "cartId") final long cartId,
            @ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestParam(value = "locale", required = false, defaultValue = "en_US") @AuditField(field = "locale") final String locale,
            @ApiParam(value = "${PaymentController.createCartPayment.payment.ApiParam.value}", required = true) @RequestBody @AuditField(field = "payment") final List<Payment> payment,
            @ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {

        // The debug line is written before any request object exists, so it appears even when a
        // later step throws.
        LOGGER.debug("CartPayment controller- createCartPayment Invoking process");
        // The constructor takes the five values shared by every endpoint. storeId is 0 when the
        // x-store-id header is absent, and locale is "en_US" when the query parameter is absent,
        // because of the defaults declared on those parameters.
        final CartDataRequest cartDataRequest = new CartDataRequest(authToken, collectionId, cartId, locale, storeId);
        // The body list goes in unchanged, and no payment id is assigned here. The patch handler
        // differs: it forces the path id onto the first element.
        cartDataRequest.setPayments(payment);
        // userInfo is an optional query parameter, so it is null when the caller omits it, and it
        // is stored as is.
        cartDataRequest.setUserInfo(userInfo);
        // The action and level strings are the only markers this controller puts on the request to
        // say which operation it is. Each handler sets its own pair, and all five use the level
        // "CART".
        cartDataRequest.setAction("CREATE");
		cartDataRequest.setActionLevel("CART");
        // The return value is discarded, so this call matters only for its own effects. It runs
        // before the service, which means those effects happen before any payment work starts.
        cartCommonProcess.getCollection(collectionId, locale);
        // The cast assumes the service hands back a PaymentResponse. Any other runtime type fails
        // here with a ClassCastException, before the audit hook or the response is reached.
        final PaymentResponse paymentAPIResponse = (PaymentResponse) createCartPaymentService.process(cartDataRequest);
        LOGGER.debug("CartPayment controller- createCartPayment process method executed successfully");
        // Runs only after the service call and the cast have both succeeded. It receives the same
        // object that becomes the response body.
        onCompleteResponse(paymentAPIResponse);
        // When a handler returns a ResponseEntity, the status inside it is the one sent. Here it
        // is 201, which matches the @ResponseStatus annotation and the documented success code.
        return new ResponseEntity<>(paymentAPIResponse, HttpStatus.CREATED);

    }
    
    /**
     * 
     * @param collectionId
     * @param authToken
     * @param versionId
     * @param storeId
     * @param cartId
     * @param page
     * @param size
     * @param locale
     * @param userInfo
     * @return response if payment is fetched this will return a json with the 200 status or else appropriate error code
     */
    
    @ApiOperation(value = "${PaymentController.getCartPayment.ApiOperation.value}", notes = "${PaymentController.getCartPayment.ApiOperation.notes}", response = PaymentResponse.class, nickname = "getPaymentsByCartId")
    @ResponseStatus(HttpStatus.OK)
    @PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or "
            + "hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or "
            + "hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or "
            + "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId) or "
            + "hasPrivilegeForServiceAndCollection( 'cart/view/cart','cart', #collectionId)")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success."),
            @ApiResponse(code = 400, message = "Bad Request."),
            @ApiResponse(code = 401, message = "Unauthorized."),
            @ApiResponse(code = 403, message = "Forbidden."),
            @ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
            @ApiResponse(code = 500, message = "Internal Server Error occured.") })
    @GetMapping("/{cartId}/payments")
    @Audit
    public ResponseEntity<PaymentResponse> getCartPayment(
    		@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @RequestHeader(value = "x-collection-id", required = true) @AuditField(field = "collectionId") final long collectionId,
            @ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = true) @AuditField(field = "authToken") final String authToken,
            @ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false) @RequestHeader(value = "x-version-id", required = false) @AuditField(field="versionId") String versionId,
            @ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,
            @ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true) @PathVariable(value = "cartId", required = true) @AuditField(field = "cartId") final long cartId,
            @ApiParam(value = "Specifies the page number to be retrieved where the size of the page must be specified by the parameter size, offset, or pageSize. The first page starts with the value \"1\".", required = false) @RequestParam(value = "page", required = false, defaultValue = "1") @AuditField(field = "page") final int page,
            @ApiParam(value = "Indicates the number of documents being retrieved on the corresponding page specified by the page parameter.", defaultValue = "10", required = false) @RequestParam(value = "size", required = false, defaultValue = "10") @AuditField(field= "size") final int size,
    		@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestParam(value = "locale", required = false, defaultValue = "en_US") @AuditField(field = "locale") final String locale,
            @ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {

        // The log text says findAllPayment, so search the logs for that name when tracing this GET
        // endpoint.
        LOGGER.debug("CartPayment controller- findAllPayment Invoking process");
        // The same constructor and defaults as the create handler apply. No payment list is
        // attached, because listing works from the cart id alone.
        final CartDataRequest cartDataRequest = new CartDataRequest(authToken, collectionId, cartId, locale, storeId);
        // "FINDALL" goes with the "CART" level set next, and together they mark this request as a
        // read of every payment on the cart.
        cartDataRequest.setAction("FINDALL");
        cartDataRequest.setActionLevel("CART");
        // page defaults to 1 when absent, since the parameter docs count the first page as 1. It
        // is copied without a range check, so 0 or a negative value reaches the service as given.
        cartDataRequest.setPage(page);
        // size defaults to 10. With no query parameters the request carries page 1 and size 10,
        // and a call with ?page=3&size=5 carries page 3 and size 5 unchanged.
        cartDataRequest.setSize(size);
        cartDataRequest.setUserInfo(userInfo);
        // As in the other handlers, the collection lookup comes after the request is fully built
        // and before the service is invoked.
        cartCommonProcess.getCollection(collectionId, locale);
        // The same cast rule applies: a result that is not a PaymentResponse throws before
        // onCompleteResponse runs.
        final PaymentResponse paymentAPIResponse = (PaymentResponse) findAllCartPaymentService.process(cartDataRequest);
        LOGGER.debug("CartPayment controller- findAllPayment process method executed successfully");
        onCompleteResponse(paymentAPIResponse);
        // A successful listing returns 200 with the PaymentResponse as the body.
        return new ResponseEntity<>(paymentAPIResponse, HttpStatus.OK);
    }
    
    /**
     *This method will delete all payments from a cart of a provided cart id
     * @param collectionId
     * @param authToken
     * @param storeId
     * @param versionId
     * @param cartId
     * @param locale
     * @param userInfo
     * @return response if payments are deleted this will return a json with the 202 status or else appropriate error code
     */
    @ApiOperation(value = "${PaymentController.deleteAllCartPayments.ApiOperation.value}", notes = "${PaymentController.deleteAllCartPayments.ApiOperation.notes}", response = PaymentResponse.class, nickname = "deletePaymentsByCartId")
    @PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or "
            + "hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or "
            + "hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or "
            + "hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or "
            + "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
    @ResponseStatus(HttpStatus.ACCEPTED)
    @ApiResponses(value = { @ApiResponse(code = 202, message = "Accepted"),
            @ApiResponse(code = 400, message = "Bad Request."),
            @ApiResponse(code = 404, message = "the resource you are trying to reach is not found") })
    @DeleteMapping("/{cartId}/payments")
    @Audit(action="deleteAllCartPayments")
    public ResponseEntity<PaymentResponse> deleteAllCartPayments(
    		@ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @RequestHeader(value = "x-collection-id", required = true) @AuditField(field = "collectionId") final long collectionId,
            @ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = true) @AuditField(field = "authToken") final String authToken,
            @ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") long storeId,
            @ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false) @RequestHeader(value = "x-version-id", required = false) @AuditField(field="versionId") String versionId,
            @ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true) @PathVariable(value = "cartId", required = true) @AuditField(field = "cartId") final long cartId,
    		@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestParam(value = "locale", required = false, defaultValue = "en_US") @AuditField(field = "locale") final String locale,
            @ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {
        // Spring binds these arguments by their header, path and query names, not by position. So
        // this signature can list storeId before versionId while the constructor still receives
        // the same five values as the other handlers.
        final CartDataRequest cartDataRequest = new CartDataRequest(authToken, collectionId, cartId, locale, storeId);
        // userInfo is set before the action here, unlike the create handler, but the order of
        // these setters does not change the built request.
        cartDataRequest.setUserInfo(userInfo);
        // "DELETEALL" goes with no payment list, which separates this request from the
        // single-payment delete that goes to the same service object.
        cartDataRequest.setAction("DELETEALL");
        cartDataRequest.setActionLevel("CART");
        // This debug line comes after the request is built, so a failure in the constructor or
        // setters leaves no "Invoking process" entry for this endpoint.
        LOGGER.debug("CartPayment controller- DeleteAllPayment Invoking process");
        // The collection lookup runs before deleteCartPaymentService, as in the other handlers.
        cartCommonProcess.getCollection(collectionId, locale);
        // deleteCartPayment uses this same service instance, so a change to how it reads the
        // action or the payment list affects both DELETE endpoints.
        final PaymentResponse paymentAPIResponse = (PaymentResponse) deleteCartPaymentService.process(cartDataRequest);
        LOGGER.debug("CartPayment controller- DeleteAllPayment process method executed successfully");
        // The audit hook receives the delete result before it is wrapped in the response.
        onCompleteResponse(paymentAPIResponse);
        // Returns 202 Accepted, matching @ResponseStatus and the documented success code for this
        // endpoint.
        return new ResponseEntity<>(paymentAPIResponse, HttpStatus.ACCEPTED);
    
    }
    
    /**
     * 
     * @param cartId
     * @param paymentId
     * @param versionId
     * @param storeId
     * @param collectionId
     * @param authToken
     * @param locale
     * @param payment
     * @param userInfo
     * @return response if payment is updated this will return a json with the 200 status or else appropriate error code
     */
    @ApiOperation(value = "${PaymentController.patchUpdateCartPayment.ApiOperation.value}", notes = "${PaymentController.patchUpdateCartPayment.ApiOperation.notes}", response = PaymentResponse.class, nickname = "updatePaymentByIdAndCartId")
    @ResponseStatus(HttpStatus.OK)
    @PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or "
            + "hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or "
            + "hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or "
            + "hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or "
            + "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "Success"),
            @ApiResponse(code = 400, message = "Bad Request"),
            @ApiResponse(code = 401, message = "UnAuthorized"),
            @ApiResponse(code = 403, message = "Forbidden"),
            @ApiResponse(code = 404, message = "page Not Found"),
            @ApiResponse(code = 409, message = "Conflict Request"), @ApiResponse(code = 500, message = "Server Error ") })
    @PatchMapping("/{cartId}/payments/{paymentId}")
    @Audit(action="patchUpdateCartPayment")
    ResponseEntity<PaymentResponse> patchUpdateCartPayment(
            @ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true) @PathVariable(value = "cartId", required = true) @AuditField(field = "cartId") final long cartId,
            @ApiParam(value = "${PaymentController.patchUpdateCartPayment.paymentId.ApiParam.value}", required = true) @PathVariable(value = "paymentId", required = true) @AuditField(field = "paymentId") final long paymentId,
            @ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false) @RequestHeader(value = "x-version-id", required = false) @AuditField(field="versionId") final String versionId,
    		@ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") final long storeId,
            @ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @RequestHeader(value = "x-collection-id", required = true) @AuditField(field = "collectionId") final Long collectionId,
            @ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = true) @AuditField(field = "authToken") final String authToken,
            @ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestParam(value = "locale", required = false, defaultValue = "en_US") @AuditField(field = "locale") final String locale,
            @ApiParam(value = "${PaymentController.createCartPayment.payment.ApiParam.value}", required = true) @Valid @RequestBody @AuditField(field = "payment") final List<Payment> payment,
            @ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo) {

        // collectionId is a boxed Long on this endpoint. The header is required, so Spring rejects
        // a request without it before this line runs.
        final CartDataRequest cartDataRequest = new CartDataRequest(authToken, collectionId, cartId, locale, storeId);
        // An empty JSON array still needs a payment to carry the path id, so one is created. This
        // relies on the deserialized body list allowing add; on a list that does not, add throws
        // UnsupportedOperationException.
        if (payment.isEmpty()) {
            // The new Payment is built with its no-argument constructor, and only its id is set
            // after that. Example: PATCH /carts/4/payments/7 with body [] becomes a list with one
            // payment whose id is 7.
            final Payment newPayment = new Payment();
            newPayment.setId(paymentId);
            // The body list is changed in place, so the same list object later stored with
            // setPayments holds the added payment.
            payment.add(newPayment);
        } else {
            // Only the first element gets the path id, and any id sent in the body for it is
            // overwritten. Example: path id 7 with body [{id:5},{id:9}] becomes [{id:7},{id:9}],
            // so later elements keep their own ids.
            payment.get(0).setId(paymentId);
        }
        // After the branch above the list always has at least one element, and its first element
        // always carries paymentId.
        cartDataRequest.setPayments(payment);
        cartDataRequest.setUserInfo(userInfo);
        // "PATCH" with the "CART" level is the marker pair this handler sends to
        // patchUpdateCartPaymentService.
        cartDataRequest.setAction("PATCH");
        cartDataRequest.setActionLevel("CART");
        // The lookup receives the boxed collectionId together with the locale, and it runs after
        // the payment list has been prepared.
        cartCommonProcess.getCollection(collectionId, locale);
        LOGGER.debug("CartPayment controller- patchUpdateCartPayment Invoking process");
        // The same cast rule applies: a result of any other type throws before the audit hook and
        // the response.
        final PaymentResponse apiResponse = (PaymentResponse) patchUpdateCartPaymentService.process(cartDataRequest);
        LOGGER.debug("CartPayment controller- patchUpdateCartPayment process method executed successfully");
        // The audit hook sees the patch result exactly as the service returned it.
        onCompleteResponse(apiResponse);
        // A successful patch returns 200, matching @ResponseStatus and the documented success
        // code.
        return new ResponseEntity<>(apiResponse, HttpStatus.OK);

    }
    

    /**
     * Deletes one payment from the cart. It wraps paymentId alone in a one-element payment list on
     * the request and sends that request to the same deleteCartPaymentService used by
     * deleteAllCartPayments. It reuses the "PATCH" action and "CART" level. As in every handler,
     * the collection lookup runs before the service, and the cast PaymentResponse passes through
     * onCompleteResponse before being returned with 202 Accepted. No request body is read, so only
     * the path identifies which payment is targeted.
     */
    @ApiOperation(value = "${PaymentController.deleteCartPayment.ApiOperation.value}", notes = "${PaymentController.deleteCartPayment.ApiOperation.notes}", response = PaymentResponse.class, nickname = "deletePaymentByIdAndCartId")
    @ResponseStatus(HttpStatus.ACCEPTED)
    @PreAuthorize("hasRoleForServiceAndCollection('ROLE_GUEST','cart', #collectionId) or "
            + "hasRoleForServiceAndCollection('ROLE_REG_USER','cart', #collectionId) or "
            + "hasPrivilegeForServiceAndCollection( 'cart/manage/cart','cart', #collectionId) or "
            + "hasPrivilegeForServiceAndCollection( 'cart/update/cart','cart', #collectionId) or "
            + "hasPrivilegeForServiceAndCollection( 'cart/manage/alluserscarts','cart', #collectionId)")
    @ApiResponses(value = { @ApiResponse(code = 202, message = "Accepted"),
            @ApiResponse(code = 400, message = "Bad Request"),
            @ApiResponse(code = 401, message = "UnAuthorized"),
            @ApiResponse(code = 403, message = "Forbidden"),
            @ApiResponse(code = 404, message = "page Not Found"), @ApiResponse(code = 500, message = "Server Error ") })
    @DeleteMapping("/{cartId}/payments/{paymentId}")
    @Audit(action="deleteCartPayment")
    ResponseEntity<PaymentResponse> deleteCartPayment(
            @ApiParam(value = "${CartSwagger.common.cartId.ApiParam.value}", required = true) @PathVariable(value = "cartId", required = true) @AuditField(field = "cartId") final long cartId,
            @ApiParam(value = "${PaymentController.deleteCartPayment.paymentId.ApiParam.value}", required = true) @PathVariable(value = "paymentId", required = true) @AuditField(field = "paymentId") final long paymentId,
            @ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false) @RequestHeader(value = "x-version-id", required = false) @AuditField(field="versionId") final String versionId,
            @ApiParam(value = "${CartSwagger.common.storeId.ApiParam.value}", required = false) @RequestHeader(value = "x-store-id", required = false, defaultValue = "0") @AuditField(field = "STORE_ID") final long storeId,
            @ApiParam(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @RequestHeader(value = "x-collection-id", required = true) @AuditField(field = "collectionId") final Long collectionId,
            @ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = true) @AuditField(field = "authToken") final String authToken,
            @ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false) @RequestParam(value = "locale", required = false, defaultValue = "en_US") @AuditField(field = "locale") final String locale,
            @ApiParam(value = "${CartSwagger.common.userInfo.ApiParam.value}", required = false) @RequestParam(value = "userInfo", required = false) @AuditField(field = "USER_INFO") String userInfo){

        // Built with the same five shared values. collectionId is a boxed Long here, as in the
        // patch handler.
        final CartDataRequest cartDataRequest = new CartDataRequest(authToken, collectionId, cartId, locale, storeId);
        LOGGER.debug("CartPayment controller- deleteCartPayment Invoking process");
        // The payment carries only the path id. Every other field keeps whatever the no-argument
        // constructor sets.
        final Payment payment = new Payment();
        payment.setId(paymentId);
        // A fresh ArrayList is used because this endpoint has no body list to reuse. It always
        // ends up with exactly one element.
        final List<Payment> payments =new ArrayList<>();
        payments.add(payment);
        // The one-element list is what tells this request apart from the "DELETEALL" request,
        // which sets no payments at all.
        cartDataRequest.setPayments(payments);
        cartDataRequest.setUserInfo(userInfo);
        // The action string is the same one the patch handler sets. The request still goes to
        // deleteCartPaymentService, so which service is called, not the action alone, decides the
        // operation here.
        cartDataRequest.setAction("PATCH");
        cartDataRequest.setActionLevel("CART");
        // The collection lookup with the locale runs before the delete service, as in the other
        // handlers.
        cartCommonProcess.getCollection(collectionId, locale);
        // This is the same service call as delete-all. The cast assumes a PaymentResponse comes
        // back.
        final PaymentResponse apiResponse = (PaymentResponse) deleteCartPaymentService.process(cartDataRequest);
        LOGGER.debug("CartPayment controller- deleteUpdateCartPayment process method executed successfully");
        // The audit hook is reached only if the delete and the cast both succeed.
        onCompleteResponse(apiResponse);
        // Returns 202 Accepted, matching @ResponseStatus and the documented success code.
        return new ResponseEntity<>(apiResponse, HttpStatus.ACCEPTED);
    }

    public void onCompleteResponse(@AuditField(field = "PAYMENTCONTROLLER_RESPONSE") final PaymentResponse response) {
        // Writes one info line per call no matter what the response contains, so this line alone
        // counts completed payment requests across all five endpoints.
        LOGGER.info("Recording the Audit Log on Payment Response");
    }
    
}
