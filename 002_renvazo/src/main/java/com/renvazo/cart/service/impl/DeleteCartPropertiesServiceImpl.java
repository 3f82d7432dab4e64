/*
 * Deletes the properties of a cart for one request, as a Spring service run inside a Hystrix
 * command. process builds a CartDomain from the request with the inherited factory. It then lets
 * CartPropertiesHelper set the user id and asks the inherited properties process to delete.
 * Failures are routed through CartLogConstants by exception type, debug lines bracket the work,
 * and methodFallback supplies the error when Hystrix fails or rejects the command.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartLogConstants;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.responses.CartPropertiesResponse;
import com.renvazo.cart.service.DeleteCartPropertiesService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeleteCartPropertiesServiceImpl extends CartPropertiesServiceImpl implements DeleteCartPropertiesService {

	private static final Logger LOGGER = LoggerFactory.getLogger(DeleteCartPropertiesServiceImpl.class);

	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;

	/**
	 * Delete Cart Property
	 */
	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE")
	}, ignoreExceptions = {
			ValidateException.class
	})
	public CartPropertiesResponse process(CartDataRequest cartDataRequest) {
		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				cartDataRequest.getAction(), "CartProperty", cartDataRequest.getCollectionId(),
				cartDataRequest.getCartId(), cartDataRequest.getItemId(), cartDataRequest.getVersion(), cartDataRequest.getLocale());
		try {
			// The domain must exist before the helper can set the user id on it, and both steps
			// must come before the delete.
			CartDomain cartDomain = cartNewFactory.createCartDomain(cartDataRequest);
			cartPropertiesHelper.setUserId(cartDataRequest, cartDomain);
			cartPropertiesProcess.deleteCartProperties(cartDomain);
		} catch (ValidateException ve) {
			CartLogConstants.logAndThrowBack(cartDataRequest, "CartProperty", ve);
		} catch (RuntimeException e) {
			CartLogConstants.logAndThrowAsEcommerceException(cartDataRequest, "CartProperty", e, messageSource);
		} finally {
			LOGGER.debug(
					"Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					cartDataRequest.getAction(), "CartProperty", cartDataRequest.getCollectionId(),
					cartDataRequest.getCartId(), cartDataRequest.getItemId(), cartDataRequest.getVersion(), cartDataRequest.getLocale());
		}
		// Returns an empty response, reached once the try finishes or once a catch helper returns
		// without throwing.
		return new CartPropertiesResponse();
	}

	/**
	 * Javanica finds this method by its name in fallbackMethod, so its parameters and return type
	 * must match process. It always throws, passing code CREE9999, the message resolved for the
	 * request locale, and status 503.
	 */
	public CartPropertiesResponse methodFallback(CartDataRequest cartDataRequest) {
		throw new ECommerceException("CREE9999",
				new CartServiceResponseCode().getMessage("CREE9999", messageSource, cartDataRequest.getLocale()), null, 503);
	}
}
