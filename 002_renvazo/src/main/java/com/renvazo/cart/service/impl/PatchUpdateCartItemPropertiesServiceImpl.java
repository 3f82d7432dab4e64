/*
 * Applies a partial update to the properties of a cart item as a Hystrix command and returns the
 * resulting property list in an ItemPropertiesResponse. The request becomes a cart domain carrying
 * the user id, and cartItemPropertiesProcess patches it. The domain's properties are then copied
 * straight into the response without a factory conversion. Failures are split into validation
 * errors, other runtime errors and the throwing fallback.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartLogConstants;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.ItemPropertiesDomain;
import com.renvazo.cart.model.responses.ItemPropertiesResponse;
import com.renvazo.cart.service.PatchUpdateCartItemPropertiesService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PatchUpdateCartItemPropertiesServiceImpl extends CartItemPropertiesServiceImpl implements PatchUpdateCartItemPropertiesService {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(PatchUpdateCartItemPropertiesServiceImpl.class);
	
	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;
	
	

	/**
	 * Patch update given cart item properties 
	 * @param cartRequest    :: {@link CartDataRequest}
	 * @return ItemPropertiesResponse :: {@link ItemPropertiesResponse}
	 */
	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties={@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE")}, ignoreExceptions = ValidateException.class)		
	public ItemPropertiesResponse process(CartDataRequest cartRequest) {

		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				cartRequest.getAction(), "CartItemProperty", cartRequest.getCollectionId(), cartRequest.getCartId(), cartRequest.getItemId(),
				cartRequest.getVersion(), cartRequest.getLocale());
		ItemPropertiesResponse patchItemPropertiesAPIResponse = new ItemPropertiesResponse();
		try {
			CartDomain cartDomain = cartNewFactory.createCartDomain(cartRequest);
			// Sets the user id on the domain before the patch so the process sees it.
			cartPropertiesHelper.setUserId(cartRequest, cartDomain);
			// The process returns a domain after the patch, and the response takes only its
			// properties.
			ItemPropertiesDomain itemPropertiesDomain = cartItemPropertiesProcess.patchCartItemProperties(cartDomain);
			// A null result here raises NullPointerException, which the RuntimeException branch
			// handles like any other runtime failure.
			patchItemPropertiesAPIResponse.setItemPropertiesList(itemPropertiesDomain.getProperties());
		} catch (ValidateException ve) {
			// ignoreExceptions excludes ValidateException from the fallback, so Hystrix skips
			// methodFallback and this helper receives it with the entity name CartItemProperty.
			CartLogConstants.logAndThrowBack(cartRequest, "CartItemProperty", ve);
		} catch (RuntimeException e) {
			CartLogConstants.logAndThrowAsEcommerceException(cartRequest, "CartItemProperty", e, messageSource);
		} finally {
			// Logs completion on every outcome, including the paths through either catch block.
			LOGGER.debug(
					"Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					cartRequest.getAction(), "CartItemProperty", cartRequest.getCollectionId(), cartRequest.getCartId(), cartRequest.getItemId(),
					cartRequest.getVersion(), cartRequest.getLocale());
		}
		return patchItemPropertiesAPIResponse;
	}

	/**
	 * Called by Hystrix with the original request. Rather than a fallback response, it throws
	 * ECommerceException CREE9999 with a message for the request locale.
	 */
	public ItemPropertiesResponse methodFallback(CartDataRequest cartRequest) { throw new ECommerceException("CREE9999",
			(new CartServiceResponseCode()).getMessage("CREE9999", 
					messageSource, cartRequest.getLocale()),null,503);
	}

}
