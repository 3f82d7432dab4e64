/*
 * Patches a cart's own fields and announces the change with a "cart.updated" event, under a
 * Hystrix guard. The request becomes a cart domain that cartProcess.update handles at once. The
 * user id is then set on the domain the update returns and read into the event payload, and the
 * same domain is converted into the response. Validation errors and other runtime errors go to the
 * shared logging helper under the entity label Cart, and Hystrix failures end in the 503 fallback.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartLogConstants;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.event.CartEventPayload;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.responses.CartResponse;
import com.renvazo.cart.service.PatchUpdateCartService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PatchUpdateCartServiceImpl extends CartServiceImpl implements PatchUpdateCartService {

	private static final Logger LOGGER = LoggerFactory.getLogger(PatchUpdateCartServiceImpl.class);

	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;

	/**
	 * Shares the item-key circuit and semaphore isolation with the sibling services;
	 * ValidateException is excluded from failure counting and never reaches methodFallback.
	 */
	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE") }, ignoreExceptions = {
					ValidateException.class })
	public CartResponse process(CartDataRequest request) {
		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				request.getAction(), "Cart", request.getCollectionId(), request.getCartId(),
				request.getItemId(), request.getVersion(), request.getLocale());
		// Returned after the try; it holds a cart only once the event has been sent.
		CartResponse cartAPIResponse = new CartResponse();
		try {
			// The update runs on the freshly built domain first, so the user id from the next line
			// lands on the returned domain after the update has run.
			CartDomain cartDomain = cartProcess.update(cartNewFactory.createCartDomain(request));
			cartPropertiesHelper.setUserId(request, cartDomain);
			CartEventPayload cartPayload = new CartEventPayload();
			// Ids are stringified with String.valueOf, so a null id object becomes the text
			// "null".
			cartPayload.setUserId(String.valueOf(cartDomain.getUserId()));
			cartPayload.setCartId(String.valueOf(cartDomain.getId()));
			cartPayload.setCartType(cartDomain.getType());
			// Fired before the response is filled; a RuntimeException from the sender moves
			// control to the second catch although the update has already returned.
			cartEventSender.triggerEvent(cartPayload, "cart.updated", request,
					"updateCart");
			// The response is built from the same domain the event described.
			cartAPIResponse.setCart(cartFactory.createCart(cartDomain));
		} catch (ValidateException ve) {
			// Validation failures go to the helper with the entity label Cart.
			CartLogConstants.logAndThrowBack(request, "Cart", ve);
		} catch (RuntimeException e) {
			CartLogConstants.logAndThrowAsEcommerceException(request, "Cart", e, messageSource);
		} finally {
			// Logs completion on both the success and the exception path.
			LOGGER.debug(
					"Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					request.getAction(), "Cart", request.getCollectionId(), request.getCartId(),
					request.getItemId(), request.getVersion(), request.getLocale());
		}
		return cartAPIResponse;
	}

	/**
	 * Hystrix fallback with the same parameters as process; it always throws ECommerceException
	 * code CREE9999 with a locale-resolved message and status 503.
	 */
	public CartResponse methodFallback(CartDataRequest request) {
		throw new ECommerceException("CREE9999",
				new CartServiceResponseCode().getMessage("CREE9999", messageSource,
						request.getLocale()), null, 503);
	}
}
