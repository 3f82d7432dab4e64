/*
 * Looks up one cart for a request as a Hystrix command and returns it inside a CartResponse. The
 * request is resolved to a collection and to a cart domain that carries the user id.
 * cartProcess.find uses both, and cartFactory converts the found domain into the response's single
 * Cart. Validation failures skip the fallback, while other failures and rejected calls reach
 * methodFallback, which always throws.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.collection.model.domain.CollectionDomain;
import com.renvazo.cart.constant.CartLogConstants;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.Cart;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.responses.CartResponse;
import com.renvazo.cart.service.FindCartService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FindCartServiceImpl extends CartServiceImpl implements FindCartService {


	/** The Constant LOGGER : LOGGER variable. */
	private static final Logger LOGGER = LoggerFactory.getLogger(FindCartServiceImpl.class);

	

	/**
	 * Copies the request's user id onto the cart domain before the lookup.
	 */
	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;

	

	/**
	 * Gets the cart given collection id, cart id and user id
	 * 
	 * @param cartRequest
	 *            :: {@link CartDataRequest}
	 * @return CartResponse :: {@link CartResponse}
	 */
	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE") }, ignoreExceptions = ValidateException.class)		
	public CartResponse process(final CartDataRequest cartRequest) {
		// Every command in these services uses commandKey item-key, and Hystrix keys its circuit
		// breaker and execution semaphore by that key, so all of them share both.
		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				cartRequest.getAction(), "Cart", cartRequest.getCollectionId(), cartRequest.getCartId(), cartRequest.getItemId(),
				cartRequest.getVersion(), cartRequest.getLocale());
		
		CartResponse findCartAPIResponse = new CartResponse();
		try {
			// The collection is read first, so if it fails no cart domain is built and control
			// goes straight to a catch block.
			CollectionDomain collectionDO = cartCommonProcess.getCollection(cartRequest);
			List<Cart> carts = new ArrayList<>();
			CartDomain cartDO = cartNewFactory.createCartDomain(cartRequest);
			// Must run after createCartDomain and before find, so find sees the user id.
			cartPropertiesHelper.setUserId(cartRequest, cartDO);
			// On success the list holds exactly one cart: the result of find as converted by
			// cartFactory.
			carts.add(cartFactory
							.createCart(cartProcess
												.find(cartDO, collectionDO)));
			findCartAPIResponse.setCarts(carts);
		} catch (ValidateException ve) {
			// ValidateException is listed in ignoreExceptions, so Hystrix neither calls
			// methodFallback nor counts it as a failure.
			CartLogConstants.logAndThrowBack(cartRequest, "Cart", ve);
		} catch (RuntimeException e) {
			CartLogConstants.logAndThrowAsEcommerceException(cartRequest, "Cart", e, messageSource);
		} finally {
			LOGGER.debug(
					"Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					cartRequest.getAction(), "Cart", cartRequest.getCollectionId(), cartRequest.getCartId(), cartRequest.getItemId(),
					cartRequest.getVersion(), cartRequest.getLocale());
		}
		return findCartAPIResponse;
	}

	/**
	 * Hystrix invokes this with the same argument as process. It never returns and instead throws
	 * ECommerceException CREE9999 with a message for the request locale.
	 */
	public CartResponse methodFallback(CartDataRequest cartRequest) { throw new ECommerceException("CREE9999",
			(new CartServiceResponseCode()).getMessage("CREE9999", 	messageSource, cartRequest.getLocale()),null,503);
	}

}
