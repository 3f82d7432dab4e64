/*
 * Returns one address for a cart, or for an item in it, under a Hystrix command. process builds a
 * cart domain from the request and sets the user id on it. The request's action level then chooses
 * between the cart-level and item-level address lookups, and the result is converted for the
 * response. Failures go to CartLogConstants by kind, and methodFallback raises a localized 503
 * ECommerceException.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartLogConstants;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.AddressDomain;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.responses.AddressResponse;
import com.renvazo.cart.service.FindCartAddressService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * A service implementation class for finding cart address.
 * </p>
 */
@Service
public class FindCartAddressServiceImpl extends CartAddressServiceImpl implements FindCartAddressService {

	private static final Logger LOGGER = LoggerFactory.getLogger(FindCartAddressServiceImpl.class);

	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;

	/**
	 * The command runs on the caller's thread under a semaphore. Hystrix passes a
	 * ValidateException straight through and sends other escaping exceptions to methodFallback.
	 */
	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE") }, ignoreExceptions = {
					ValidateException.class })
	public AddressResponse process(final CartDataRequest request) {
		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				request.getAction(), "Address", request.getCollectionId(), request.getCartId(),
				request.getItemId(), request.getVersion(), request.getLocale());
		AddressResponse findAddressAPIResponse = new AddressResponse();
		try {
			// Starts as null and is replaced by exactly one of the two lookups below.
			AddressDomain address = null;
			CartDomain cart = cartNewFactory.createCartDomain(request);
			cartPropertiesHelper.setUserId(request, cart);

			// The match is exact and case-sensitive, and the literal comes first, so a null action
			// level compares as false instead of throwing. CART selects the cart address, while
			// cart, ITEM or null all select the item address.
			if ("CART".equals(request.getActionLevel())) {
				address = cartAddressProcess.findCartAddress(cart);
			} else {
				address = cartAddressProcess.findItemAddress(cart);
			}
			// The chosen address domain is converted once, whichever branch produced it.
			findAddressAPIResponse.setAddress(cartFactory.createAddressFromAddressDomain(address));
		} catch (ValidateException ve) {
			CartLogConstants.logAndThrowBack(request, "Address", ve);
		} catch (RuntimeException e) {
			CartLogConstants.logAndThrowAsEcommerceException(request, "Address", e, messageSource);
		} finally {
			// Logs completion on success and on failure alike.
			LOGGER.debug(
					"Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					request.getAction(), "Address", request.getCollectionId(), request.getCartId(),
					request.getItemId(), request.getVersion(), request.getLocale());
		}
		return findAddressAPIResponse;
	}

	/**
	 * The fall back method is for the eCommerceException when hystrix's call or
	 * circuit break open.
	 * 
	 * @param request
	 *            is an instance of CartDataRequest.
	 * @return will throws the ecommerce exception.
	 */
	public AddressResponse methodFallback(CartDataRequest request) {
		// Reports code CREE9999 with status 503 (HTTP Service Unavailable) and a message for the
		// request's locale.
		throw new ECommerceException("CREE9999",
				new CartServiceResponseCode().getMessage("CREE9999", messageSource, request.getLocale()), null, 503);
	}
}
