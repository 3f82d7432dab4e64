/*
 * Reads shipping details for either a whole cart or one item as a Hystrix command and returns them
 * in a ShippingResponse. A cart domain is built from the request and given the user id. The action
 * level then picks the cart or item lookup in cartShippingProcess, and cartFactory converts the
 * result. Errors are split into validation errors and other runtime errors, and methodFallback
 * always throws.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartLogConstants;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.ShippingDomain;
import com.renvazo.cart.model.responses.ShippingResponse;
import com.renvazo.cart.service.FindCartShippingService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FindCartShippingServiceImpl extends CartShippingServiceImpl implements FindCartShippingService {
		
	private static final Logger LOGGER = LoggerFactory.getLogger(FindCartShippingServiceImpl.class);
	
	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;

	
	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE") }, ignoreExceptions = ValidateException.class)
	public ShippingResponse process(CartDataRequest cartRequest) {
		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				cartRequest.getAction(), "Shipping", cartRequest.getCollectionId(), cartRequest.getCartId(), cartRequest.getItemId(),
				cartRequest.getVersion(), cartRequest.getLocale());
		ShippingResponse findShippingAPIResponse = new ShippingResponse();
		try {
			CartDomain cartDO = cartNewFactory.createCartDomain(cartRequest);
			// Done before either lookup, so both branches see the user id from the request.
			cartPropertiesHelper.setUserId(cartRequest, cartDO);
			ShippingDomain shippingDomain = null;
			// The constant-first equals is null-safe. An action level of CART picks the cart
			// lookup, while ITEM, lowercase cart or null all fall through to the item lookup.
			if ("CART".equals(cartRequest.getActionLevel())) {
				shippingDomain = cartShippingProcess.findCartShipping(cartDO);
			} else {
				shippingDomain = cartShippingProcess.findItemShipping(cartDO);
			}
			// This is skipped when a lookup throws. Control then goes to a catch block, and the
			// response is returned only if that helper does not throw.
			findShippingAPIResponse.setShipping(cartFactory.createShipping(shippingDomain));
		} catch (ValidateException ve) {
			CartLogConstants.logAndThrowBack(cartRequest, "Shipping", ve);
		} catch (RuntimeException e) {
			CartLogConstants.logAndThrowAsEcommerceException(cartRequest, "Shipping", e, messageSource);
		} finally {
			// Runs whether the call succeeded or not, pairing each started entry with a completed
			// one.
			LOGGER.debug(
					"Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					cartRequest.getAction(), "Shipping", cartRequest.getCollectionId(), cartRequest.getCartId(), cartRequest.getItemId(),
					cartRequest.getVersion(), cartRequest.getLocale());
		}
		return findShippingAPIResponse;
	}

	/**
	 * Has the same parameter list as process, as Hystrix requires for a fallback. It throws
	 * ECommerceException CREE9999 instead of returning a response.
	 */
	public ShippingResponse methodFallback(CartDataRequest cartRequest) { throw new ECommerceException("CREE9999",
			(new CartServiceResponseCode()).getMessage("CREE9999", 
					messageSource, cartRequest.getLocale()),null,503);
	}
}
