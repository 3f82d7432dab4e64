/*
 * Holds the collaborators for promotion operations and supplies their validators. getValidator
 * hands the request, the property key cartPromotionValidators, a fully qualified default validator
 * class name and the request locale to CartCommonProcess. The PromotionProcess is stored under the
 * field name cartPromotionProcess, and all fields are protected for subclasses.
 */
package com.renvazo.cart.service.impl;

import com.renvazo.cart.event.CartEventSender;
import com.renvazo.cart.factory.CartFactory;
import com.renvazo.cart.factory.CartNewFactory;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.process.CartCommonProcess;
import com.renvazo.cart.process.PromotionProcess;
import com.renvazo.core.validation.ValidatorComponent;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;

public class CartPromotionServiceImpl
{
	/**
	 * Entity label, readable by subclasses.
	 */
	protected static final String ENTITY = "Promotion";

	@Autowired
	protected CartCommonProcess cartCommonProcess;
	
	@Autowired
	protected PromotionProcess cartPromotionProcess;
	
	@Autowired
	protected CartNewFactory cartNewFactory;
		
	@Autowired
	protected CartFactory cartFactory;
	
	@Autowired
	protected CartEventSender cartEventSender;
	
	@Autowired
	protected MessageSource  messageSource;
	
	public List<ValidatorComponent> getValidator(CartDataRequest cartDataRequest) 
	{
		return cartCommonProcess.getValidatorsFromCollectionProperty(cartDataRequest, "cartPromotionValidators", 
				"com.renvazo.cart.validator.CartPromotionValidator", cartDataRequest.getLocale());
	}
}
