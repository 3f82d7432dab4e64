/*
 * Holds the collaborators for whole-cart operations and supplies their validators. getValidator
 * passes the request, the property key cartValidators, the fully qualified default validator class
 * name and the request locale to CartCommonProcess. All injected fields are protected, so
 * subclasses can use the cart process, the factories, the event sender and the message source.
 */
package com.renvazo.cart.service.impl;

import com.renvazo.cart.event.CartEventSender;
import com.renvazo.cart.factory.CartFactory;
import com.renvazo.cart.factory.CartNewFactory;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.process.CartCommonProcess;
import com.renvazo.cart.process.CartProcess;
import com.renvazo.core.validation.ValidatorComponent;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;

public class CartServiceImpl
{
	/**
	 * Entity label, protected static for subclasses.
	 */
	protected static final String ENTITY = "Cart";
	
	@Autowired
	protected CartNewFactory cartNewFactory;
	
	@Autowired
	protected CartProcess cartProcess;
	
	@Autowired
	protected CartFactory cartFactory;
	
	@Autowired
	protected CartEventSender cartEventSender;
	
	@Autowired
	protected MessageSource  messageSource;
	
	@Autowired
	protected CartCommonProcess cartCommonProcess;
	
	
	
	public List<ValidatorComponent> getValidator(CartDataRequest cartDataRequest) 
	{
		return cartCommonProcess.getValidatorsFromCollectionProperty(cartDataRequest, "cartValidators", "com.renvazo.cart.validator.CartValidator", cartDataRequest.getLocale());
	}
	
	
	

}
