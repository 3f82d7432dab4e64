/*
 * Patches one extra charge on a cart after checking it against the configuration for its kind.
 * Only the first entry of the request's charge list is read. Custom charges are checked against
 * the custom-charge configuration and every other type against the general charges configuration,
 * both looked up by collection id and locale. After validation the request becomes a cart domain
 * with the user id, and the charges process returns the updated charge as a one-entry list. No try
 * block wraps the work, so exceptions reach Hystrix directly and no completion log is written.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.responses.OtherChargesResponse;
import com.renvazo.cart.othercharges.model.datatransferobjects.OtherCharges;
import com.renvazo.cart.othercharges.model.domain.OtherChargesDomain;
import com.renvazo.cart.process.CartOtherChargesProcess;
import com.renvazo.cart.service.PatchUpdateOtherChargesService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;
import com.renvazo.helper.OtherChargesHelper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PatchUpdateOtherChargesServiceImpl extends CartOtherChargesServiceImpl
		implements PatchUpdateOtherChargesService {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(PatchUpdateOtherChargesServiceImpl.class);
	
	/**
	 * Declared in this class and injected here rather than reached through a base-class field.
	 */
	@Autowired
	private CartOtherChargesProcess cartOtherChargesProcess;
	
	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;
	
	@Autowired
	private OtherChargesHelper otherChargesHelper;
	
	/**
	 * With no local catch, a ValidateException from the validators reaches the caller directly
	 * because Hystrix ignores it; any other runtime exception triggers methodFallback.
	 */
	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE") }, ignoreExceptions = {
					ValidateException.class })
	public OtherChargesResponse process(CartDataRequest request) {

		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				request.getAction(), "OtherCharges", request.getCollectionId(), request.getCartId(),
				request.getItemId(), request.getVersion(), request.getLocale());

		OtherChargesResponse otherChargesResponse = new OtherChargesResponse();

		// Only the first charge is read and validated; any further entries are not checked here.
		OtherCharges otherCharges = request.getOtherCharges().get(0);
		// isCustomCharge is static and is given only the charge type, which decides the
		// configuration used for validation.
		if (OtherChargesHelper.isCustomCharge(otherCharges.getOtherChargeType())) {
			// Custom charges go through validateCsrDefinedCharge against the custom-charge
			// configuration for this collection and locale.
			otherChargesHelper.validateCsrDefinedCharge(request, otherCharges,
					otherChargesHelper.getCustomChargeConfig(request.getCollectionId(), request.getLocale()));
		} else {
			// Every other type is checked against the general other-charges configuration for the
			// same collection and locale.
			otherChargesHelper.validateOtherChargeRequest(request, otherCharges,
					otherChargesHelper.getOtherChargesConfig(request.getCollectionId(), request.getLocale()));
		}

		// Built only after validation returns, so a rejected charge never reaches the update.
		CartDomain cart = cartNewFactory.createCartDomain(request);
		cartPropertiesHelper.setUserId(request, cart);
		OtherChargesDomain otherChargesDomain = cartOtherChargesProcess.updateCartOtherCharges(cart);
		List<OtherCharges> otherChargesDomains = new ArrayList<>();
		// The response holds a one-entry list with the converted charge.
		otherChargesDomains.add(cartFactory.createOtherCharges(otherChargesDomain));
		otherChargesResponse.setOtherCharges(otherChargesDomains);

		return otherChargesResponse;
	}

	/**
	 * Hystrix fallback with the same parameters as process; it always throws ECommerceException
	 * code CREE9999 with a locale-resolved message and status 503.
	 */
	public OtherChargesResponse methodFallback(CartDataRequest request) {
		throw new ECommerceException("CREE9999",
				new CartServiceResponseCode().getMessage("CREE9999", messageSource,
						request.getLocale()), null, 503);
	}
}
