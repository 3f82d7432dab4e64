/*
 * Deletes shipping data for a cart, either for the whole cart or for one item, chosen by the
 * request's action level. process builds a CartDomain, has CartPropertiesHelper set its user id,
 * and then calls one of two delete operations on the inherited shipping process. Failures go
 * through CartLogConstants by exception type, debug lines frame the call, and methodFallback
 * answers when Hystrix fails or rejects the command.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartLogConstants;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.responses.ShippingResponse;
import com.renvazo.cart.service.DeleteCartShippingService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeleteCartShippingServiceImpl extends CartShippingServiceImpl implements DeleteCartShippingService {

	private static final Logger LOGGER = LoggerFactory.getLogger(DeleteCartShippingServiceImpl.class);

	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;

	/**
	 * Delete cart level or item level shipping, depending on the request's
	 * action level.
	 */
	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE")
	}, ignoreExceptions = {
			ValidateException.class
	})
	public ShippingResponse process(CartDataRequest cartDataRequest) {
		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				cartDataRequest.getAction(), "Shipping", cartDataRequest.getCollectionId(), cartDataRequest.getCartId(),
				cartDataRequest.getItemId(), cartDataRequest.getVersion(), cartDataRequest.getLocale());
		try {
			CartDomain cartDomain = cartNewFactory.createCartDomain(cartDataRequest);
			cartPropertiesHelper.setUserId(cartDataRequest, cartDomain);
			// An exact, case-sensitive match that is safe for a null action level. "CART" deletes
			// cart-level shipping, while "ITEM", "cart" or null all take the item branch.
			if ("CART".equals(cartDataRequest.getActionLevel())) {
				cartShippingProcess.deleteCartShipping(cartDomain);
			} else {
				cartShippingProcess.deleteItemShipping(cartDomain);
			}
		} catch (ValidateException ve) {
			// Validation errors are handed back under the entity name "Shipping".
			CartLogConstants.logAndThrowBack(cartDataRequest, "Shipping", ve);
		} catch (RuntimeException e) {
			CartLogConstants.logAndThrowAsEcommerceException(cartDataRequest, "Shipping", e, messageSource);
		} finally {
			LOGGER.debug(
					"Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					cartDataRequest.getAction(), "Shipping", cartDataRequest.getCollectionId(), cartDataRequest.getCartId(),
					cartDataRequest.getItemId(), cartDataRequest.getVersion(), cartDataRequest.getLocale());
		}
		// Returns an empty response, since no shipping data is sent back after a delete.
		return new ShippingResponse();
	}

	/**
	 * Must share the signature of process for Hystrix to use it. It always throws code CREE9999
	 * with the locale's message and status 503.
	 */
	public ShippingResponse methodFallback(CartDataRequest cartDataRequest) {
		throw new ECommerceException("CREE9999",
				new CartServiceResponseCode().getMessage("CREE9999", messageSource, cartDataRequest.getLocale()), null, 503);
	}
}
