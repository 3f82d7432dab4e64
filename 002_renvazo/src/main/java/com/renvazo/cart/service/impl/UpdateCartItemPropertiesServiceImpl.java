/*
 * Updates the properties attached to a cart item under a Hystrix guard and returns the resulting
 * property list. The request becomes a cart domain, receives the user id, and goes to the
 * item-properties process. Only the properties of the domain that process returns reach the
 * response, and no event is sent. Validation errors and other runtime errors go to the shared
 * logging helper under the entity label CartItemProperty, and Hystrix failures end in the 503
 * fallback.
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
import com.renvazo.cart.service.UpdateCartItemPropertiesService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UpdateCartItemPropertiesServiceImpl extends CartItemPropertiesServiceImpl
		implements UpdateCartItemPropertiesService {

	private static final Logger LOGGER = LoggerFactory.getLogger(UpdateCartItemPropertiesServiceImpl.class);

	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;

	/**
	 * Same item-key circuit and semaphore isolation as the sibling services; ValidateException
	 * neither counts as a failure nor calls methodFallback.
	 */
	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE") }, ignoreExceptions = {
					ValidateException.class })
	public ItemPropertiesResponse process(CartDataRequest request) {

		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				request.getAction(), "CartItemProperty", request.getCollectionId(), request.getCartId(),
				request.getItemId(), request.getVersion(), request.getLocale());

		// Stays empty unless the update returns and its property list is copied in.
		ItemPropertiesResponse itemPropertiesAPIResponse = new ItemPropertiesResponse();
		try {

			CartDomain cartDomain = cartNewFactory.createCartDomain(request);
			// The user id is set on the domain before updateCartItemProperties receives it.
			cartPropertiesHelper.setUserId(request, cartDomain);
			ItemPropertiesDomain itemPropertiesDomain = cartItemPropertiesProcess
					.updateCartItemProperties(cartDomain);
			// Only the property list is carried into the response; no other field of the returned
			// domain is used.
			itemPropertiesAPIResponse.setItemPropertiesList(itemPropertiesDomain.getProperties());

		} catch (ValidateException ve) {
			// Validation failures go to the helper with the entity label CartItemProperty.
			CartLogConstants.logAndThrowBack(request, "CartItemProperty", ve);
		} catch (RuntimeException e) {
			// Other runtime failures go to the helper together with messageSource.
			CartLogConstants.logAndThrowAsEcommerceException(request, "CartItemProperty", e,
					messageSource);
		} finally {
			// Logs completion whether the update succeeded or threw.
			LOGGER.debug(
					"Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					request.getAction(), "CartItemProperty", request.getCollectionId(),
					request.getCartId(), request.getItemId(), request.getVersion(), request.getLocale());
		}
		return itemPropertiesAPIResponse;
	}

	/**
	 * Hystrix fallback with the same parameters as process; it always throws ECommerceException
	 * code CREE9999 with a locale-resolved message and status 503.
	 */
	public ItemPropertiesResponse methodFallback(CartDataRequest request) {
		throw new ECommerceException("CREE9999",
				new CartServiceResponseCode().getMessage("CREE9999", messageSource,
						request.getLocale()), null, 503);
	}

}
