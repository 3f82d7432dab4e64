/*
 * Deletes a cart's communication preference inside a Hystrix command. Unlike the sibling delete
 * services, it builds the CartDomain from the request and passes it straight to the inherited
 * preference process, with no separate user id step. Exceptions are split into validation and
 * runtime paths through CartLogConstants, and debug lines mark the start and end. methodFallback
 * turns Hystrix failures into an ECommerceException with status 503.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartLogConstants;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.responses.CommunicationPreferenceResponse;
import com.renvazo.cart.service.DeleteCommunicationPreferenceService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DeleteCommunicationPreferenceServiceImpl extends CartCommunicationPreferenceServiceImpl implements DeleteCommunicationPreferenceService {

	private static final Logger LOGGER = LoggerFactory.getLogger(DeleteCommunicationPreferenceServiceImpl.class);

	/**
	 * Delete cart Communication Preference
	 */
	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE")
	}, ignoreExceptions = {
			ValidateException.class
	})
	public CommunicationPreferenceResponse process(CartDataRequest cartDataRequest) {
		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				cartDataRequest.getAction(), "CommunicationPreference", cartDataRequest.getCollectionId(),
				cartDataRequest.getCartId(), cartDataRequest.getItemId(), cartDataRequest.getVersion(), cartDataRequest.getLocale());
		try {
			// The domain is built inline, so any exception from the factory falls into the same
			// catch blocks as the delete itself.
			cartCommunicationPreferenceProcess.deleteCartCommunicationPreference(cartNewFactory.createCartDomain(cartDataRequest));
		} catch (ValidateException ve) {
			CartLogConstants.logAndThrowBack(cartDataRequest, "CommunicationPreference", ve);
		} catch (RuntimeException e) {
			// Any other unchecked exception, including one from the factory, is logged with the
			// entity name and handed over together with the message source.
			CartLogConstants.logAndThrowAsEcommerceException(cartDataRequest, "CommunicationPreference", e, messageSource);
		} finally {
			LOGGER.debug(
					"Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					cartDataRequest.getAction(), "CommunicationPreference", cartDataRequest.getCollectionId(),
					cartDataRequest.getCartId(), cartDataRequest.getItemId(), cartDataRequest.getVersion(), cartDataRequest.getLocale());
		}
		// Nothing from the delete is returned, only an empty response.
		return new CommunicationPreferenceResponse();
	}

	/**
	 * Hystrix calls this in place of process, so its signature must match. It never returns.
	 */
	public CommunicationPreferenceResponse methodFallback(CartDataRequest cartDataRequest) {
		throw new ECommerceException("CREE9999",
				new CartServiceResponseCode().getMessage("CREE9999", messageSource, cartDataRequest.getLocale()), null, 503);
	}
}
