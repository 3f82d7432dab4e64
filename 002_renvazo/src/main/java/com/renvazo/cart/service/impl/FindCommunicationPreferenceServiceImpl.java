/*
 * Fetches a cart's communication preference as a Hystrix command and returns it in a
 * CommunicationPreferenceResponse. The request is turned into a cart domain by cartNewFactory and
 * passed to cartCommunicationPreferenceProcess, and cartFactory converts the result. Unlike the
 * other services here, it copies no user id onto the domain, so only what createCartDomain sets
 * reaches the process.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartLogConstants;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CommunicationPreferenceDomain;
import com.renvazo.cart.model.responses.CommunicationPreferenceResponse;
import com.renvazo.cart.service.FindCommunicationPreferenceService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FindCommunicationPreferenceServiceImpl extends CartCommunicationPreferenceServiceImpl implements FindCommunicationPreferenceService {

	/** The Constant LOGGER : LOGGER variable. */
	private static final Logger LOGGER = LoggerFactory.getLogger(FindCommunicationPreferenceServiceImpl.class);

	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback",commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE") }, ignoreExceptions = ValidateException.class)
	public CommunicationPreferenceResponse process(CartDataRequest cartRequest) {
		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				cartRequest.getAction(), "CommunicationPreference", cartRequest.getCollectionId(), cartRequest.getCartId(), cartRequest.getItemId(), cartRequest.getVersion(), cartRequest.getLocale());
		CommunicationPreferenceResponse communicationPreferenceAPIResponse = new CommunicationPreferenceResponse();
		try {
			// The domain is built inline and not kept, so the process receives it exactly as
			// createCartDomain returns it.
			CommunicationPreferenceDomain communicationPreferenceDO = cartCommunicationPreferenceProcess.findCartCommunicationPreference(cartNewFactory.createCartDomain(cartRequest));
			communicationPreferenceAPIResponse.setCommunicationPreference(cartFactory.createCommunicationPreference(communicationPreferenceDO));
		} catch (ValidateException ve) {
			// Because ValidateException is an ignored exception, Hystrix passes it to the caller
			// without running methodFallback or marking the circuit.
			CartLogConstants.logAndThrowBack(cartRequest, "CommunicationPreference", ve);
		} catch (RuntimeException e) {
			// Other runtime failures are handed to logAndThrowAsEcommerceException together with
			// messageSource.
			CartLogConstants.logAndThrowAsEcommerceException(cartRequest, "CommunicationPreference", e, messageSource);
		} finally {
			LOGGER.debug(
					"Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					cartRequest.getAction(), "CommunicationPreference", cartRequest.getCollectionId(), cartRequest.getCartId(), cartRequest.getItemId(), cartRequest.getVersion(), cartRequest.getLocale());
		}
		// Holds the converted preference on success. It is still empty if a catch helper returns
		// instead of throwing.
		return communicationPreferenceAPIResponse;
	}

	/**
	 * Hystrix runs this on command failure, semaphore rejection or an open circuit. It throws
	 * ECommerceException CREE9999 with a message resolved for the request locale.
	 */
	public CommunicationPreferenceResponse methodFallback(CartDataRequest cartRequest) { throw new ECommerceException("CREE9999",
			(new CartServiceResponseCode()).getMessage("CREE9999", messageSource, cartRequest.getLocale()),null,503);
	}
	
}
