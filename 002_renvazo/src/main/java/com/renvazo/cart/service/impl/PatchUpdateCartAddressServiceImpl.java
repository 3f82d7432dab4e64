/*
 * Updates an address on a cart or on one of its items as a Hystrix command and returns the updated
 * address in an AddressResponse. A cart domain is built from the request and given the user id.
 * The action level then chooses updateCartAddress or updateItemAddress, and cartFactory converts
 * the returned AddressDomain. Validation errors are routed past the fallback, other runtime errors
 * go to a logging helper, and methodFallback always throws.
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
import com.renvazo.cart.service.PatchUpdateCartAddressService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PatchUpdateCartAddressServiceImpl extends CartAddressServiceImpl implements PatchUpdateCartAddressService{
		
	private static final Logger LOGGER = LoggerFactory.getLogger(PatchUpdateCartAddressServiceImpl.class);
	
	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;
	
	

	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties={@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE")}, ignoreExceptions = ValidateException.class)		
	public AddressResponse process(CartDataRequest cartDataRequest) {
		 
		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				cartDataRequest.getAction(), "Address", cartDataRequest.getCollectionId(),
				cartDataRequest.getCartId(), cartDataRequest.getItemId(), cartDataRequest.getVersion(), cartDataRequest.getLocale());
		AddressResponse updateAddressAPIResponse = new AddressResponse();
		try {			
			// Starts as null and is set by exactly one branch below, before conversion.
			AddressDomain addressDomain = null;
			
			CartDomain cartDO = cartNewFactory.createCartDomain(cartDataRequest);
			// Copied before the branch, so either update call receives the request's user id.
			cartPropertiesHelper.setUserId(cartDataRequest, cartDO);
			// With action level CART the whole cart's address is updated. Any other value,
			// including null, updates the item address, because the comparison is constant-first.
			if ("CART".equals(cartDataRequest.getActionLevel())) {
				addressDomain = cartAddressProcess.updateCartAddress(cartDO);
			} else {
				addressDomain = cartAddressProcess.updateItemAddress(cartDO);
			}
			// Reached only when the update returned normally, and the conversion result becomes
			// the response's address.
			updateAddressAPIResponse.setAddress(cartFactory.createAddressFromAddressDomain(addressDomain));
		} catch (ValidateException ve) {
			CartLogConstants.logAndThrowBack(cartDataRequest, "Address", ve);
		} catch (RuntimeException e) {
			CartLogConstants.logAndThrowAsEcommerceException(cartDataRequest, "Address", e, messageSource);
		} finally {
			LOGGER.debug(
					"Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					cartDataRequest.getAction(), "Address", cartDataRequest.getCollectionId(),
					cartDataRequest.getCartId(), cartDataRequest.getItemId(), cartDataRequest.getVersion(), cartDataRequest.getLocale());

		}
		return updateAddressAPIResponse;
	}
	
	/**
	 * Must keep the parameter list of process for Hystrix to bind it. It always throws
	 * ECommerceException CREE9999, localized to the request.
	 */
	public AddressResponse methodFallback(CartDataRequest cartDataRequest) { throw new ECommerceException("CREE9999",
			(new CartServiceResponseCode()).getMessage("CREE9999", messageSource, cartDataRequest.getLocale()),null,503);
	}

}
