/*
 * Patches cart-level properties under a Hystrix guard and returns the resulting property list. The
 * request becomes a cart domain and receives the user id before going to the properties process.
 * Only the properties of the domain that process returns are copied into the response, and no
 * event is sent. Validation errors and other runtime errors go to the shared logging helper under
 * the entity label CartProperty, and Hystrix failures end in the 503 fallback.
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
import com.renvazo.cart.service.PatchUpdateCartPropertiesService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PatchUpdateCartPropertiesServiceImpl extends CartPropertiesServiceImpl
		implements PatchUpdateCartPropertiesService {

	private static final Logger LOGGER = LoggerFactory.getLogger(PatchUpdateCartPropertiesServiceImpl.class);

	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;

	/**
	 * Key item-key with semaphore isolation, so the call runs on the caller's thread; a
	 * ValidateException passes through without counting toward the circuit or calling
	 * methodFallback.
	 */
	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE") }, ignoreExceptions = {
					ValidateException.class })
	public CartPropertiesResponse process(CartDataRequest request) {
		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				request.getAction(), "CartProperty", request.getCollectionId(), request.getCartId(),
				request.getItemId(), request.getVersion(), request.getLocale());
		// Stays empty unless setCartPropertiesList runs, which happens only after the patch has
		// returned.
		CartPropertiesResponse patchCartPropertiesAPIResponse = new CartPropertiesResponse();
		try {
			CartDomain cartDomain = cartNewFactory.createCartDomain(request);
			// The user id is placed on the domain before patchCartProperties receives it.
			cartPropertiesHelper.setUserId(request, cartDomain);
			CartPropertiesDomain cartPropertiesDomain = cartPropertiesProcess.patchCartProperties(cartDomain);
			// Only the property list is carried over; no other field of the returned domain
			// reaches the response.
			patchCartPropertiesAPIResponse.setCartPropertiesList(cartPropertiesDomain.getProperties());
		} catch (ValidateException ve) {
			// Validation failures go to the helper unchanged, tagged with the entity label
			// CartProperty.
			CartLogConstants.logAndThrowBack(request, "CartProperty", ve);
		} catch (RuntimeException e) {
			// Other runtime failures go to the helper together with messageSource.
			CartLogConstants.logAndThrowAsEcommerceException(request, "CartProperty", e, messageSource);
		} finally {
			// Logs completion whether the patch succeeded or threw.
			LOGGER.debug(
					"Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					request.getAction(), "CartProperty", request.getCollectionId(), request.getCartId(),
					request.getItemId(), request.getVersion(), request.getLocale());
		}
		return patchCartPropertiesAPIResponse;
	}

	/**
	 * Hystrix fallback with the same parameters as process; it always throws ECommerceException
	 * code CREE9999 with a locale-resolved message and status 503.
	 */
	public CartPropertiesResponse methodFallback(CartDataRequest request) {
		throw new ECommerceException("CREE9999",
				new CartServiceResponseCode().getMessage("CREE9999", messageSource,
						request.getLocale()), null, 503);
	}

}
