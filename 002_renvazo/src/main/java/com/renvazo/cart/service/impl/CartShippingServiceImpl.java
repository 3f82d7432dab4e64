/*
 * Holds the collaborators for shipping operations and supplies their validators. getValidator
 * forwards the request, the key cartShippingValidators, a fully qualified default validator class
 * name and the locale to CartCommonProcess. cartCommonProcess is private, while the factories,
 * shipping process and message source stay protected.
 */
package com.renvazo.cart.service.impl;

import com.renvazo.cart.factory.CartFactory;
import com.renvazo.cart.factory.CartNewFactory;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.process.CartCommonProcess;
import com.renvazo.cart.process.CartShippingProcess;
import com.renvazo.core.validation.ValidatorComponent;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;

public class CartShippingServiceImpl
{
	/**
	 * Entity label, readable by subclasses.
	 */
	protected static final String ENTITY = "Shipping";
	
	@Autowired
	protected CartNewFactory cartNewFactory;
	
	@Autowired
	protected CartFactory cartFactory;

	@Autowired
	protected CartShippingProcess cartShippingProcess;
	
	@Autowired
	protected MessageSource  messageSource;
	
	@Autowired 
	private CartCommonProcess cartCommonProcess;
	
	
	public List<ValidatorComponent> getValidator(CartDataRequest cartDataRequest) 
	{
		return cartCommonProcess.getValidatorsFromCollectionProperty(cartDataRequest, "cartShippingValidators", 
				"com.renvazo.cart.validator.CartShippingValidator", cartDataRequest.getLocale());
	}
}
