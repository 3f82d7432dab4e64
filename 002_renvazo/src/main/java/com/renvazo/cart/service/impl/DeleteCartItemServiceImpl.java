/*
 * Deletes cart items and announces each deleted item. process builds the cart domain and stamps
 * the user on it. The inherited item process deletes the items and returns their ids, and one
 * "cartitem.deleted" event is sent per id before an empty response is returned. The call runs as a
 * semaphore-isolated Hystrix command. ValidateException bypasses the fallback, and other failures
 * reach methodFallback, which raises an ECommerceException with status 503.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartLogConstants;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.event.CartEventPayload;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.responses.CartItemResponse;
import com.renvazo.cart.service.DeleteCartItemService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeleteCartItemServiceImpl extends CartItemServiceImpl implements DeleteCartItemService {
	private static final Logger LOGGER = LoggerFactory.getLogger(DeleteCartItemServiceImpl.class);
	/**
	 * Sets the user id on the cart domain before deletion and before the payload reads it.
	 */
	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;

	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE") }, ignoreExceptions = {
					ValidateException.class })
	public CartItemResponse process(CartDataRequest request) {
		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				request.getAction(), "CartItem", request.getCollectionId(), request.getCartId(), request.getItemId(),
				request.getVersion(), request.getLocale());
		try {
			CartDomain cart = cartNewFactory.createCartDomain(request);
			cartPropertiesHelper.setUserId(request, cart);
			// The returned ids decide how many events go out. An empty list sends none, and three
			// ids send three.
			List<String> deletedItems = cartItemProcess.deleteCartItem(cart);
			
			// One payload is shared by all events. User, cart and cart type are fixed here, and
			// only the item id changes per pass.
			CartEventPayload cartPayload = new CartEventPayload();
			cartPayload.setUserId(String.valueOf(cart.getUserId()));
			cartPayload.setCartId(String.valueOf(request.getCartId()));
			cartPayload.setCartType(request.getType());
			for (String itemId : deletedItems) {
				cartPayload.setCartItemId(itemId);
				// If sending throws partway through the list, the items are already deleted but
				// later ids get no event, and the failure takes the RuntimeException branch.
				cartEventSender.triggerEvent(cartPayload, "cartitem.deleted",
						request, "deleteCartItem");
			}
		} catch (ValidateException ve) {
			// ValidateException is ignored by Hystrix, so it returns to the caller without the
			// fallback.
			CartLogConstants.logAndThrowBack(request, "CartItem", ve);
		} catch (RuntimeException e) {
			// Other runtime failures are handed over with the message source to resolve the error
			// text.
			CartLogConstants.logAndThrowAsEcommerceException(request, "CartItem", e, messageSource);
		} finally {
			// In finally, so completion is logged on success and on failure.
			LOGGER.debug(
					"Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					request.getAction(), "CartItem", request.getCollectionId(), request.getCartId(), request.getItemId(),
					request.getVersion(), request.getLocale());
		}
		// The response is always an empty CartItemResponse; the deleted ids reach listeners only
		// through the events.
		return new CartItemResponse();
	}

	/**
	 * Hystrix fallback with process's parameters. It throws an ECommerceException with code
	 * CREE9999, a locale-resolved message and status 503.
	 */
	public CartItemResponse methodFallback(CartDataRequest request) {
		throw new ECommerceException("CREE9999",
				new CartServiceResponseCode().getMessage("CREE9999", messageSource,
						request.getLocale()), null, 503, new Object[0]);
	}

}
