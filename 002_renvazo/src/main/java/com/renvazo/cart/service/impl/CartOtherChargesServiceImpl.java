/*
 * Holds the collaborators for other-charges operations and supplies their validators. getValidator
 * passes the request, the collection property key cartOtherChargesValidators, a fully qualified
 * default validator class name and the request locale to CartCommonProcess. The factories,
 * processes, event sender and message source are protected, so subclasses can use them.
 */
package com.renvazo.cart.service.impl;

import com.renvazo.cart.event.CartEventSender;
import com.renvazo.cart.factory.CartDomainFactory;
import com.renvazo.cart.factory.CartFactory;
import com.renvazo.cart.factory.CartNewFactory;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.process.CartCommonProcess;
import com.renvazo.cart.process.CartPaymentProcess;
import com.renvazo.core.validation.ValidatorComponent;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;

public class CartOtherChargesServiceImpl
{
	/**
	 * Entity label; it is protected static so subclasses can read it without an instance.
	 */
	protected static final String ENTITY = "OtherCharges";
	
	@Autowired
	protected CartNewFactory cartNewFactory;
	
	@Autowired 
	protected CartPaymentProcess cartPaymentProcess;
	
	@Autowired
	protected CartEventSender cartEventSender;
	
	@Autowired
	protected CartDomainFactory  cartDomainFactory;
	
	@Autowired
	protected CartFactory cartFactory;
	
	@Autowired
	protected CartCommonProcess cartCommonProcess;
	
	@Autowired
	protected MessageSource  messageSource;
	
	public List<ValidatorComponent> getValidator(CartDataRequest cartDataRequest) 
	{
		return cartCommonProcess.getValidatorsFromCollectionProperty(cartDataRequest, "cartOtherChargesValidators", 
				"com.renvazo.cart.validator.CartOtherChargesValidator", cartDataRequest.getLocale());
	}
}
