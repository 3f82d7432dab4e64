/*
 * Returns the validators for communication-preference requests. The common process reads the list
 * from the collection property "cartCommunicationPreferenceValidators". There is no stereotype
 * annotation, so the injected collaborators are present only when a Spring-managed bean is created
 * from this class.
 */
package com.renvazo.cart.service.impl;

import com.renvazo.cart.factory.CartFactory;
import com.renvazo.cart.factory.CartNewFactory;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.process.CartCommonProcess;
import com.renvazo.cart.process.CommunicationPreferenceProcess;
import com.renvazo.core.validation.ValidatorComponent;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;

public class CartCommunicationPreferenceServiceImpl{

	protected final static String ENTITY = "CommunicationPreference";

	/** HELPER & PROCESS Instance*/
	@Autowired
	private CartCommonProcess cartCommonProcess;

	@Autowired
	protected CartNewFactory cartNewFactory;

	@Autowired
	protected CartFactory cartFactory;

	@Autowired
	protected CommunicationPreferenceProcess cartCommunicationPreferenceProcess;

	@Autowired
	protected MessageSource messageSource;

	
	/**
	 * The request's locale is passed through with the property key and the validator type name. A
	 * null request fails here, before the common process is reached.
	 */
	public List<ValidatorComponent> getValidator(CartDataRequest cartDataRequest) {
		return cartCommonProcess.getValidatorsFromCollectionProperty(cartDataRequest, "cartCommunicationPreferenceValidators", "com.renvazo.cart.validator.CartCommunicationPreferenceValidator", cartDataRequest.getLocale());
	}
}
