/*
 * Deletes the other charges on a cart. process builds a CartDomain, has CartPropertiesHelper set
 * its user id, and calls the CartOtherChargesProcess injected here. Unlike the sibling services it
 * has no try block, so exceptions reach Hystrix unchanged and only a start line is logged.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.responses.OtherChargesResponse;
import com.renvazo.cart.process.CartOtherChargesProcess;
import com.renvazo.cart.service.DeleteOtherChargesService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeleteOtherChargesServiceImpl extends CartServiceImpl implements DeleteOtherChargesService {

	private static final Logger LOGGER = LoggerFactory.getLogger(DeleteOtherChargesServiceImpl.class);

	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;
	/**
	 * Declared here rather than inherited from CartServiceImpl.
	 */
	@Autowired
	private CartOtherChargesProcess cartOtherChargesProcess;

	/**
	 * SEMAPHORE isolation keeps the call on the caller's thread under the shared "item-key"
	 * circuit. A ValidateException is passed to the caller, while other exceptions lead Hystrix to
	 * methodFallback.
	 */
	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE")
	}, ignoreExceptions = {
			ValidateException.class
	})
	public OtherChargesResponse process(CartDataRequest cartDataRequest) {
		// The entity name logged is "Cart", not a name specific to charges.
		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				cartDataRequest.getAction(), "Cart", cartDataRequest.getCollectionId(), cartDataRequest.getCartId(), cartDataRequest.getItemId(), cartDataRequest.getVersion(),
				cartDataRequest.getLocale());
		final CartDomain cart = cartNewFactory.createCartDomain(cartDataRequest);
		// Needs the domain from the line above and must come before the delete.
		cartPropertiesHelper.setUserId(cartDataRequest, cart);
		cartOtherChargesProcess.deleteCartOtherCharges(cart);
		return new OtherChargesResponse();
	}

	/**
	 * Must match the signature of process. It always throws code CREE9999 with the locale's
	 * message and status 503.
	 */
	public OtherChargesResponse methodFallback(CartDataRequest cartDataRequest) {
		throw new ECommerceException("CREE9999",
				new CartServiceResponseCode().getMessage("CREE9999", messageSource, cartDataRequest.getLocale()), null, 503);
	}
}
