/*
 * Exposes one admin-only HTTP DELETE endpoint that asks the cache-clearing service to clear cached
 * data, then turns its yes/no answer into a status code. The optional cache name and id, the
 * version header and the locale are packed into one request object and handed to the service. The
 * service's boolean reply alone picks the response status. The auth token header must be present,
 * but only the other four values go into the service request.
 */
package com.renvazo.cart.web;

import com.renvazo.cart.model.datatransferobjects.CacheClearDataRequest;
import com.renvazo.cart.model.responses.CartResponse;
import com.renvazo.cart.service.CacheClearService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Info;
import io.swagger.annotations.SwaggerDefinition;

import org.audit4j.core.annotation.Audit;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

@SwaggerDefinition(info = @Info(title = "Cart Microservice", version = "v8.0", description = "Cart Cache Clear."))
@Api(value = "Cart Cache Controller", tags = "Cache Clear")
@RestController
public class CacheClearController {
	private static final Logger LOGGER = LoggerFactory.getLogger(CacheClearController.class);

@Autowired
private CacheClearService cacheClearService;

	/**
	 * Only callers holding ROLE_CART_ADMIN reach the body, and each call is audited under the
	 * action name clearCache. Both cacheName and id may be omitted, in which case null goes
	 * through to the service for each. The allowable cache names listed here are documentation
	 * only and are not checked in this method. Locale falls back to en_US when absent.
	 */
	@ApiOperation(value = "${CacheController.cacheClear.ApiOperation.value}", notes = "${CacheController.cacheClear.ApiOperation.notes}", response = CartResponse.class, nickname = "cacheClear")
	@ResponseStatus(HttpStatus.ACCEPTED)
	@ApiResponses(value = { @ApiResponse(code = 202, message = "Accepted."),
			@ApiResponse(code = 400, message = "Bad Request."),
			@ApiResponse(code = 401, message = "Unauthorized."),
			@ApiResponse(code = 403, message = "Forbidden."),
			@ApiResponse(code = 404, message = "The resource you are trying to reach is not found."),
			@ApiResponse(code = 500, message = "Internal Server Error occured.") })
	@DeleteMapping(value = "/cache/clear")
	@PreAuthorize("hasRoleByName('ROLE_CART_ADMIN')")
	@Audit(action = "clearCache")
	public ResponseEntity<CartResponse> clearCache(@ApiParam(value = "${CartSwagger.common.locale.ApiParam.value}", required = false, example = "en_US")
																				@RequestParam(value = "locale", required = false, defaultValue = "en_US") final String locale,
																				@ApiParam(value = "Holds a valid authorization token generated using the Authorization microservice for a user. The Auth Token (JWT format) represents claims containing the roles and privileges of the user accessing this API. The JSON Web Token (JWT) is an open standard (RFC 7519) that defines a compact and self-contained way for securely transmitting information between parties as a JSON object. Since the token is a required field for this API, it has to be generated beforehand by invoking the /auth/sessions API provided by Authorization microservice. The output is three Base64 strings separated by dots that can be easily passed in the HTML and HTTP environments while being more compact when compared to XML-based standards such as SAML. Thus, the generated token has to be passed to this service and the request will be processed only if the following conditions are met:<ul><li>Token validation against the secret key</li><li>Expiry time should be in the future</li><li>Necessary privileges are available for the user to perform the action on the subjected resource</li></ul>", required = true) @RequestHeader(value = "x-auth-token", required = true) final String authToken,
																				@ApiParam(value = "${CartSwagger.common.version.ApiParam.value}", required = false, example = "8.0", allowEmptyValue = true)
																				@RequestHeader(value = "x-version-id", required = false) String versionId,
																				 @ApiParam(value = "${CacheController.cacheClear.cacheName.value}", required = false, allowableValues = "collection,attribute,cart,checkout") 
																				@RequestParam(value = "cacheName", required = false) String cacheName,
																				@ApiParam(value = "${CacheController.cacheClear.id.value}", required = false) 
																				@RequestParam(value = "id", required = false) Long id
																				){
	// The service gets everything it needs through this one object, built from cacheName, id,
	// versionId and locale in that order.
	final CacheClearDataRequest cacheClearDataRequest = new CacheClearDataRequest(cacheName, id, versionId ,locale);
		// The same empty response body is returned on both outcomes, so clients learn the result
		// from the status code alone.
		final CartResponse cartResponse = new CartResponse();
		// The service result is cast to Boolean and unboxed, so it must be a non-null Boolean.
		// True gives 202 Accepted and false gives 404 Not Found. For example, a cache the service
		// reports as not cleared comes back as an empty body with status 404.
		if((Boolean) cacheClearService.process(cacheClearDataRequest)) {
			// Logged only on the success path; the 404 outcome writes no log entry here.
			LOGGER.info("CacheController.clearCache");
			return new ResponseEntity<CartResponse>(cartResponse, HttpStatus.ACCEPTED);
		}else {
			return new ResponseEntity<CartResponse>(cartResponse, HttpStatus.NOT_FOUND);
		}	
	}
}
