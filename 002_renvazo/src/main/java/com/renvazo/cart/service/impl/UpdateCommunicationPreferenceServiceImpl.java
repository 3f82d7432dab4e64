/*
 * Updates the cart's communication preference. A cart domain object is built from the request and
 * handed to the communication-preference process. The cart factory then converts the domain result
 * into the form stored in the response. The call runs as a Hystrix command under the shared key
 * 'item-key' with semaphore isolation. ValidateException is ignored by Hystrix and bypasses the
 * fallback. Any other failure ends in methodFallback's CREE9999 error with status 503. Debug lines
 * mark the start and completion of each call.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartLogConstants;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CommunicationPreferenceDomain;
import com.renvazo.cart.model.responses.CommunicationPreferenceResponse;
import com.renvazo.cart.service.UpdateCommunicationPreferenceService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * This class processes the update operation on the cart communication
 * preference.
 */
@Service
public class UpdateCommunicationPreferenceServiceImpl extends CartCommunicationPreferenceServiceImpl
		implements UpdateCommunicationPreferenceService {

	private static final Logger LOGGER = LoggerFactory.getLogger(UpdateCommunicationPreferenceServiceImpl.class);
	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE") },
			ignoreExceptions = { ValidateException.class })

	/**
	 * This method processes the update operation on the cart
	 * communication preference.
	 */
	public CommunicationPreferenceResponse process(CartDataRequest request) {
		LOGGER.debug("Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				request.getAction(), "CommunicationPreference", request.getCollectionId(), request.getCartId(),
				request.getItemId(), request.getVersion(), request.getLocale());
		CommunicationPreferenceResponse communicationPreferenceAPIResponse = new CommunicationPreferenceResponse();
		try {
			// The domain object is built and passed to the process in one expression; no user
			// identifier is copied onto it here, unlike the cart-properties update.
			CommunicationPreferenceDomain communicationPreferenceDomain = cartCommunicationPreferenceProcess
					.updateCartcommunicationPreference(cartNewFactory.createCartDomain(request));
			// The domain result is converted by the cart factory before being stored, so the
			// response holds the factory's model rather than the domain object.
			communicationPreferenceAPIResponse
					.setCommunicationPreference(cartFactory.createCommunicationPreference(communicationPreferenceDomain));
		} catch (ValidateException ve) {
			// Caught before RuntimeException so validation errors follow their own path rather
			// than the generic conversion to an ECommerceException.
			CartLogConstants.logAndThrowBack(request, "CommunicationPreference", ve);
		} catch (RuntimeException e) {
			CartLogConstants.logAndThrowAsEcommerceException(request, "CommunicationPreference",
					e, messageSource);
		} finally {
			// Executes on success and on failure alike, keeping start and completion log lines
			// paired.
			LOGGER.debug("Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					request.getAction(), "CommunicationPreference", request.getCollectionId(), request.getCartId(),
					request.getItemId(), request.getVersion(), request.getLocale());
		}
		return communicationPreferenceAPIResponse;
	}

	/**
	 * Hystrix fallback method; always throws a service unavailable error.
	 */

	public CommunicationPreferenceResponse methodFallback(CartDataRequest request) {
		// Handle error scenario.
		throw new ECommerceException("CREE9999",
				new CartServiceResponseCode().getMessage("CREE9999", messageSource,
						request.getLocale()),
				null, 503);
	}
}
