/*
 * Lists the carts matching a request under a Hystrix command. process builds a cart domain from
 * the request, sets the user id on it and passes it to findAll, which returns a PageableDO of cart
 * domains. Each domain is converted to a Cart, and the paging information is copied unchanged.
 * Validation and other runtime failures go to separate CartLogConstants handlers, and
 * methodFallback raises a localized 503 ECommerceException.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartLogConstants;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.Cart;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.PageableDO;
import com.renvazo.cart.model.responses.CartResponse;
import com.renvazo.cart.service.FindAllCartService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * A service implementation class for finding all cart.
 * </p>
 */
@Service
public class FindAllCartServiceImpl extends CartServiceImpl implements FindAllCartService {

	private static final Logger LOGGER = LoggerFactory.getLogger(FindAllCartServiceImpl.class);

	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;

	/**
	 * Semaphore isolation keeps the command on the caller's thread. A ValidateException skips both
	 * the fallback and the circuit statistics.
	 */
	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE") }, ignoreExceptions = {
					ValidateException.class })
	public CartResponse process(final CartDataRequest request) {
		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				request.getAction(), "Cart", request.getCollectionId(), request.getCartId(),
				request.getItemId(), request.getVersion(), request.getLocale());
		CartResponse findAddCartAPIResponse = new CartResponse();
		try {
			CartDomain cartDomain = cartNewFactory.createCartDomain(request);
			// The user id is set before findAll, so the cart passed to it already carries the id.
			cartPropertiesHelper.setUserId(request, cartDomain);
			// PageableDO pairs the cart domains for this page with their paging information, and
			// the response keeps that information as it is.
			PageableDO<CartDomain> cartDomains = cartProcess.findAll(cartDomain);
			// Conversion keeps the order of getResponseData(), and an empty result yields an empty
			// list rather than null.
			List<Cart> cartResponseList = new ArrayList<>();
			for (CartDomain domain : cartDomains.getResponseData()) {
				cartResponseList.add(cartFactory.createCart(domain));
			}
			findAddCartAPIResponse.setCarts(cartResponseList);
			// The paging information is passed through as one object instead of being split into
			// totalPage and totalSize as in the item lookup.
			findAddCartAPIResponse.setPageableInfo(cartDomains.getPageableInfo());
		} catch (ValidateException ve) {
			CartLogConstants.logAndThrowBack(request, "Cart", ve);
		} catch (RuntimeException e) {
			CartLogConstants.logAndThrowAsEcommerceException(request, "Cart", e, messageSource);
		} finally {
			LOGGER.debug(
					"Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					request.getAction(), "Cart", request.getCollectionId(), request.getCartId(),
					request.getItemId(), request.getVersion(), request.getLocale());
		}
		return findAddCartAPIResponse;
	}

	/**
	 * The fall back method is for the eCommerceException when hystrix's call or
	 * circuit break open.
	 * 
	 * @param request
	 *            is an instance of CartDataRequest.
	 * @return will throws the ecommerce exception.
	 */
	public CartResponse methodFallback(CartDataRequest request) {
		// Raises an exception with code CREE9999, status 503 and a message resolved from
		// messageSource for the request's locale.
		throw new ECommerceException("CREE9999",
				new CartServiceResponseCode().getMessage("CREE9999", messageSource, request.getLocale()), null, 503);
	}
}
