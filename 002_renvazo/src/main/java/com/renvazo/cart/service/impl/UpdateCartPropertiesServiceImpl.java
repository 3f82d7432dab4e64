/*
 * Updates a cart's properties. It builds a cart domain object from the request, copies the user
 * identifier onto it, and passes it to the properties process. The resulting property list goes
 * into a CartPropertiesResponse. The call runs as a Hystrix command with semaphore isolation, so
 * it executes on the caller's thread. ValidateException is ignored by Hystrix and never reaches
 * the fallback. Other failures are routed to methodFallback, which throws a CREE9999
 * ECommerceException with status 503. Each call logs a debug line when it starts and when it
 * completes.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartLogConstants;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.CartPropertiesDomain;
import com.renvazo.cart.model.responses.CartPropertiesResponse;
import com.renvazo.cart.service.UpdateCartPropertiesService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This class processes the update operation on cart properties.
 */
@Service
public class UpdateCartPropertiesServiceImpl extends CartPropertiesServiceImpl implements UpdateCartPropertiesService {

	private static final Logger LOGGER = LoggerFactory.getLogger(UpdateCartPropertiesServiceImpl.class);
	
	/**
	 * Used only to copy the user identifier from the request onto the cart domain object before
	 * the update.
	 */
	@Autowired
	private CartPropertiesHelper cartPropertiesHelper ;
	
	/**
	 * The command key 'item-key' is also used by the other services in this package, so their
	 * Hystrix metrics and circuit state are counted together.
	 */
	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE") },
			ignoreExceptions = { ValidateException.class })
	/**
	 * This method processes the update operation on cart properties.
	 */
	public CartPropertiesResponse process(CartDataRequest cartRequest) {
		LOGGER.debug("Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				cartRequest.getAction(), "CartProperty", cartRequest.getCollectionId(), cartRequest.getCartId(),
				cartRequest.getItemId(), cartRequest.getVersion(), cartRequest.getLocale());
		CartPropertiesResponse cartPropertiesAPIResponse = new CartPropertiesResponse();
		try {
			
			CartDomain cartDO = cartNewFactory.createCartDomain(cartRequest);
			// The user identifier must be set before the update call, because the process receives
			// only the domain object and never sees the request.
			cartPropertiesHelper.setUserId(cartRequest, cartDO);
			CartPropertiesDomain cartPropertiesDomain = cartPropertiesProcess.updateCartProperties(cartDO);
			cartPropertiesAPIResponse.setCartPropertiesList(cartPropertiesDomain.getProperties());
		} catch (ValidateException ve) {
			// Caught first so a ValidateException takes its own handling path instead of the
			// generic RuntimeException one below.
			CartLogConstants.logAndThrowBack(cartRequest, "CartProperty", ve);
		} catch (RuntimeException e) {
			CartLogConstants.logAndThrowAsEcommerceException(cartRequest, "CartProperty", e,
					messageSource);
		} finally {
			// Runs whether the update succeeded or threw, so every started line is paired with a
			// completed line.
			LOGGER.debug("Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					cartRequest.getAction(), "CartProperty", cartRequest.getCollectionId(), cartRequest.getCartId(),
					cartRequest.getItemId(), cartRequest.getVersion(), cartRequest.getLocale());
		}
		// On success this carries the property list taken from the domain object returned by the
		// update.
		return cartPropertiesAPIResponse;
	}

	/**
	 * Hystrix fallback method
	 */
	public CartPropertiesResponse methodFallback(CartDataRequest request) {
		// Handle error scenario.
		throw new ECommerceException("CREE9999",
				new CartServiceResponseCode().getMessage("CREE9999", messageSource,
						request.getLocale()),
				null, 503);
	}

}
