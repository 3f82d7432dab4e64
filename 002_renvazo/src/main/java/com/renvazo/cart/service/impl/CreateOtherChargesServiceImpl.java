/*
 * Creates other charges for a cart and returns them mapped for the API. The request is first
 * validated and aligned against the other-charges configuration, then turned into a cart domain
 * with its user id set. The other-charges process creates the charges, and cartFactory converts
 * them for the response. There is no try/catch, so exceptions are neither logged nor converted
 * here, and only the start of the call is logged at debug.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.responses.OtherChargesResponse;
import com.renvazo.cart.othercharges.model.domain.OtherChargesDomain;
import com.renvazo.cart.process.CartOtherChargesProcess;
import com.renvazo.cart.service.CreateOtherChargesService;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;
import com.renvazo.helper.OtherChargesHelper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CreateOtherChargesServiceImpl extends CartOtherChargesServiceImpl implements CreateOtherChargesService {

	private static final Logger LOGGER = LoggerFactory.getLogger(CreateOtherChargesServiceImpl.class);

	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;

	@Autowired
	private CartOtherChargesProcess cartOtherChargesProcess;
	
	@Autowired
	private OtherChargesHelper otherChargesHelper;

	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE") }, ignoreExceptions = {
					ValidateException.class })
	public OtherChargesResponse process(CartDataRequest cartDataRequest) {
		LOGGER.debug("Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}", cartDataRequest.getAction(), "OtherCharges", cartDataRequest.getCollectionId(), cartDataRequest.getCartId(),
				cartDataRequest.getItemId(), cartDataRequest.getVersion(), cartDataRequest.getLocale());
		OtherChargesResponse otherChargesResponse = new OtherChargesResponse();
		
		// This check runs on every call, unlike cart creation, where it depends on
		// processOtherCharges and a non-empty item list. It comes before the domain is built, so
		// the domain reflects the request as the helper leaves it.
		otherChargesHelper.validateAndAlignOtherChargesWithConfiguration(cartDataRequest);
		
		CartDomain cartDomain = cartNewFactory.createCartDomain(cartDataRequest);
		cartPropertiesHelper.setUserId(cartDataRequest, cartDomain);
		List<OtherChargesDomain> otherChargesDomains = cartOtherChargesProcess.createCartOtherCharges(cartDomain);
		otherChargesResponse.setOtherCharges(cartFactory.createOtherCharges(otherChargesDomains));
		return otherChargesResponse;
	}

	/**
	 * Any exception that is not a ValidateException, including one from the helper or the process,
	 * lands here and becomes a ValidateException with code CREE9999.
	 */
	public OtherChargesResponse methodFallback(CartDataRequest request) {
		throw new ValidateException("CREE9999", new CartServiceResponseCode()
				.getMessage("CREE9999", messageSource, request.getLocale()));
	}
}
