/*
 * Base class for the cart validators, giving each subclass an injected MessageSource for localized
 * error text and the shared CartCommonProcess.
 */
package com.renvazo.cart.validator;

import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.process.CartCommonProcess;
import com.renvazo.core.validation.ValidateException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;

public class CartValidatorAutowire {
	@Autowired
	protected MessageSource messageSource;
	
	@Autowired
	protected CartCommonProcess cartCommonProcess;
	
	/**
	 * Page is checked before size, so page 0 with size 0 reports only CRPAGEVAL0006. Both values
	 * must be at least 1.
	 */
	protected void validatePageAndSize(CartDataRequest cartDataRequest) {
		if(cartDataRequest.getPage() <= 0 ) {
			throw new ValidateException("CRPAGEVAL0006",
					new CartServiceResponseCode().getMessage("CRPAGEVAL0006", messageSource, cartDataRequest.getLocale()));
		}
		if(cartDataRequest.getSize() <=0 ) {
			throw new ValidateException("CRSIZEVAL0006",
					new CartServiceResponseCode().getMessage("CRSIZEVAL0006", messageSource, cartDataRequest.getLocale()));
		}
	}
}
