/*
 * Patches shipping details either for the whole cart or for a single item, chosen by the request's
 * action level, under a Hystrix guard. The request becomes a cart domain with the user id set. One
 * of two shipping-process calls then produces the updated shipping, which is converted into the
 * response. No event is sent. Validation errors and other runtime errors go to the shared logging
 * helper under the entity label Shipping, and Hystrix failures end in the 503 fallback.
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
import com.renvazo.cart.service.PatchUpdateCartShippingService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PatchUpdateCartShippingServiceImpl extends CartShippingServiceImpl implements PatchUpdateCartShippingService {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(PatchUpdateCartShippingServiceImpl.class);
	
	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;

	/**
	 * Same item-key circuit and semaphore isolation as the sibling services; a ValidateException
	 * skips failure counting and methodFallback.
	 */
	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE") }, ignoreExceptions = {
					ValidateException.class })
	public ShippingResponse process(CartDataRequest cartRequest) {

		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				cartRequest.getAction(), "Shipping", cartRequest.getCollectionId(), cartRequest.getCartId(),
				cartRequest.getItemId(), cartRequest.getVersion(), cartRequest.getLocale());

		// Filled only after the chosen shipping update returns; otherwise it stays empty.
		ShippingResponse shippingAPIResponse = new ShippingResponse();

		try {
			CartDomain cartDO = cartNewFactory.createCartDomain(cartRequest);
			// The user id is set before either shipping update receives the domain.
			cartPropertiesHelper.setUserId(cartRequest, cartDO);

			// Declared outside the branches so both paths feed the single conversion below.
			ShippingDomain shipping = null;
			// Only the exact, case-sensitive string "CART" picks the cart-level update; "cart",
			// null or any other level falls to the item update. Calling equals on the literal
			// keeps a null action level from throwing.
			if ("CART".equals(cartRequest.getActionLevel())) {
				shipping = cartShippingProcess.updateCartShipping(cartDO);
			} else {
				shipping = cartShippingProcess.updateItemShipping(cartDO);
			}
			// Converts whichever shipping the chosen branch returned.
			shippingAPIResponse.setShipping(cartFactory.createShipping(shipping));

		} catch (ValidateException ve) {
			// Validation failures go to the helper with the entity label Shipping.
			CartLogConstants.logAndThrowBack(cartRequest, "Shipping", ve);
		} catch (RuntimeException e) {
			CartLogConstants.logAndThrowAsEcommerceException(cartRequest, "Shipping", e, messageSource);
		} finally {
			// Logs completion on both the success and the exception path.
			LOGGER.debug(
					"Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					cartRequest.getAction(), "Shipping", cartRequest.getCollectionId(),
					cartRequest.getCartId(), cartRequest.getItemId(), cartRequest.getVersion(),
					cartRequest.getLocale());
		}

		return shippingAPIResponse;
	}
	
	/**
	 * Hystrix fallback with the same parameters as process; it always throws ECommerceException
	 * code CREE9999 with a locale-resolved message and status 503.
	 */
	public ShippingResponse methodFallback(CartDataRequest request){
		throw new ECommerceException("CREE9999",
				new CartServiceResponseCode().getMessage("CREE9999", messageSource,
						request.getLocale()), null, 503);
	}
}
