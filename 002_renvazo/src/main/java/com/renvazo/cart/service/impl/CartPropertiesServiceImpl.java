/*
 * Holds the collaborators for cart-property operations and supplies their validators. getValidator
 * forwards the request, the key cartPropertiesValidators, a default validator class name and the
 * locale to CartCommonProcess. cartCommonProcess is private, unlike the protected fields, so
 * subclasses cannot reach it directly.
 */
package com.renvazo.cart.service.impl;

import com.renvazo.cart.factory.CartNewFactory;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.process.CartCommonProcess;
import com.renvazo.cart.process.CartPropertiesProcess;
import com.renvazo.core.validation.ValidatorComponent;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;

public class CartPropertiesServiceImpl
{
	/**
	 * Entity label, readable by subclasses.
	 */
	protected static final String ENTITY = "CartProperty";
	
	@Autowired
	protected CartNewFactory cartNewFactory;
	
	@Autowired
	protected MessageSource  messageSource;
	
	@Autowired
	protected CartPropertiesProcess cartPropertiesProcess;
	
	@Autowired 
	private CartCommonProcess cartCommonProcess;

	public List<ValidatorComponent> getValidator(CartDataRequest cartDataRequest) 
	{
		return cartCommonProcess.getValidatorsFromCollectionProperty(cartDataRequest, "cartPropertiesValidators", 
				"com.renvazo.cart.validator.CartPropertiesValidator", cartDataRequest.getLocale());
	}
	
	
}
