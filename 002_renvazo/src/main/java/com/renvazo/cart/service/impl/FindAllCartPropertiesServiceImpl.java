/*
 * Returns the property list stored on a cart under a Hystrix command. process builds a cart domain
 * from the request, sets the user id on it and loads the cart properties domain. It then copies
 * that domain's property list into the response. Validation failures and other runtime failures
 * are sorted for CartLogConstants, and methodFallback raises a localized 503 ECommerceException.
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
import com.renvazo.cart.service.FindAllCartPropertiesService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * A service implementation class for finding all cart properties.
 * </p>
 */
@Service
public class FindAllCartPropertiesServiceImpl extends CartPropertiesServiceImpl
		implements FindAllCartPropertiesService {

	private static final Logger LOGGER = LoggerFactory.getLogger(FindAllCartPropertiesServiceImpl.class);

	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;

	/**
	 * Hystrix ignores a ValidateException, so it neither counts toward the circuit nor triggers
	 * the fallback. Other exceptions that escape process cause methodFallback to be called.
	 */
	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE") }, ignoreExceptions = {
					ValidateException.class })
	public CartPropertiesResponse process(final CartDataRequest request) {
		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				request.getAction(), "CartProperty", request.getCollectionId(), request.getCartId(),
				request.getItemId(), request.getVersion(), request.getLocale());
		CartPropertiesResponse findAllCartPropertiesAPIResponse = new CartPropertiesResponse();
		try {
			CartDomain cartDomain = cartNewFactory.createCartDomain(request);
			// The user id is set before the lookup so that findCartProperties receives a cart that
			// carries it.
			cartPropertiesHelper.setUserId(request, cartDomain);
			// If findCartProperties returns null, the dereference on the next line throws a
			// NullPointerException, which the RuntimeException handler receives.
			CartPropertiesDomain itemPropertiesDomain = cartPropertiesProcess.findCartProperties(cartDomain);
			// Only the property list is copied, and the response carries no page totals.
			findAllCartPropertiesAPIResponse.setCartPropertiesList(itemPropertiesDomain.getProperties());
		} catch (ValidateException ve) {
			CartLogConstants.logAndThrowBack(request, "CartProperty", ve);
		} catch (RuntimeException e) {
			// Any runtime failure that is not a validation failure, including that
			// NullPointerException, goes to the ecommerce-exception handler together with
			// messageSource.
			CartLogConstants.logAndThrowAsEcommerceException(request, "CartProperty", e, messageSource);
		} finally {
			// Logs completion whether the lookup succeeded or failed.
			LOGGER.debug(
					"Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					request.getAction(), "CartProperty", request.getCollectionId(), request.getCartId(),
					request.getItemId(), request.getVersion(), request.getLocale());
		}
		return findAllCartPropertiesAPIResponse;
	}

	/**
	 * The fall back method is for the eCommerceException when hystrix's call or
	 * circuit break open.
	 * 
	 * @param request
	 *            is an instance of CartDataRequest.
	 * @return will throws the ecommerce exception.
	 */
	public CartPropertiesResponse methodFallback(CartDataRequest request) {
		// Reports code CREE9999 with status 503 and a message in the request's locale.
		throw new ECommerceException("CREE9999",
				new CartServiceResponseCode().getMessage("CREE9999", messageSource, request.getLocale()), null, 503);
	}
}
