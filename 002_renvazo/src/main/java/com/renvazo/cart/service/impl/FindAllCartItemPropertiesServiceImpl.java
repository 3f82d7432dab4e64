/*
 * Reads all properties of a cart item and returns them in an ItemPropertiesResponse. process
 * builds a CartDomain from the request and lets CartPropertiesHelper set its user id. It then asks
 * the inherited item properties process for an ItemPropertiesDomain and copies its property list
 * into the response. Errors are sorted through CartLogConstants, debug lines mark both ends, and
 * methodFallback answers when Hystrix fails or rejects the command.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartLogConstants;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.ItemPropertiesDomain;
import com.renvazo.cart.model.responses.ItemPropertiesResponse;
import com.renvazo.cart.service.FindAllCartItemPropertiesService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FindAllCartItemPropertiesServiceImpl extends CartItemPropertiesServiceImpl implements FindAllCartItemPropertiesService {

	private static final Logger LOGGER = LoggerFactory.getLogger(FindAllCartItemPropertiesServiceImpl.class);

	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;

	/**
	 * Fetch all cart item properties.
	 */
	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE")
	}, ignoreExceptions = {
			ValidateException.class
	})
	public ItemPropertiesResponse process(CartDataRequest cartDataRequest) {
		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				cartDataRequest.getAction(), "CartItemProperty", cartDataRequest.getCollectionId(),
				cartDataRequest.getCartId(), cartDataRequest.getItemId(), cartDataRequest.getVersion(), cartDataRequest.getLocale());

		// Created before the try so it can be returned after it. If the lookup fails before the
		// list is set and a catch helper returns, the response goes back without a list.
		ItemPropertiesResponse findAllItemPropertiesAPIResponse = new ItemPropertiesResponse();
		try {
			CartDomain cartDomain = cartNewFactory.createCartDomain(cartDataRequest);
			cartPropertiesHelper.setUserId(cartDataRequest, cartDomain);
			// A null result here makes the next line throw a NullPointerException, which the
			// RuntimeException catch handles.
			ItemPropertiesDomain itemPropertiesDomain = cartItemPropertiesProcess.findCartItemProperties(cartDomain);
			// The response receives the list exactly as getProperties returns it, and this method
			// makes no copy.
			findAllItemPropertiesAPIResponse.setItemPropertiesList(itemPropertiesDomain.getProperties());
		} catch (ValidateException ve) {
			CartLogConstants.logAndThrowBack(cartDataRequest, "CartItemProperty", ve);
		} catch (RuntimeException e) {
			CartLogConstants.logAndThrowAsEcommerceException(cartDataRequest, "CartItemProperty", e, messageSource);
		} finally {
			// Logs completion on success and on failure.
			LOGGER.debug(
					"Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					cartDataRequest.getAction(), "CartItemProperty", cartDataRequest.getCollectionId(),
					cartDataRequest.getCartId(), cartDataRequest.getItemId(), cartDataRequest.getVersion(), cartDataRequest.getLocale());
		}
		return findAllItemPropertiesAPIResponse;
	}

	/**
	 * Has the same signature as process so Hystrix can call it. It always throws code CREE9999
	 * with the locale's message and status 503.
	 */
	public ItemPropertiesResponse methodFallback(CartDataRequest cartDataRequest) {
		throw new ECommerceException("CREE9999",
				new CartServiceResponseCode().getMessage("CREE9999", messageSource, cartDataRequest.getLocale()), null, 503);
	}
}
