/*
 * Supplies the validators for cart item requests from the collection property
 * "cartItemValidators", using the shared common process. Besides the factories and item process,
 * it also holds an event sender. Every collaborator is field-injected, so it is set only when
 * Spring creates the instance.
 */
package com.renvazo.cart.service.impl;

import com.renvazo.cart.event.CartEventSender;
import com.renvazo.cart.factory.CartFactory;
import com.renvazo.cart.factory.CartNewFactory;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.process.CartCommonProcess;
import com.renvazo.cart.process.CartItemProcess;
import com.renvazo.core.validation.ValidatorComponent;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;

public class CartItemServiceImpl {

	protected final static String ENTITY = "CartItem";

	/** HELPER & PROCESS Instance */
	@Autowired
	protected MessageSource messageSource;

	@Autowired
	protected CartNewFactory cartNewFactory;

	@Autowired
	protected CartCommonProcess cartCommonProcess;
	
	@Autowired
	protected CartFactory cartFactory;
	
	@Autowired
	protected CartItemProcess cartItemProcess;

	@Autowired
	protected CartEventSender cartEventSender;

	
	/**
	 * The request must be non-null, because its locale is read and passed on. The key
	 * "cartItemValidators" and the validator type name select which validators the common process
	 * builds.
	 */
	public List<ValidatorComponent> getValidator(CartDataRequest cartDataRequest) {
		return cartCommonProcess.getValidatorsFromCollectionProperty(cartDataRequest, "cartItemValidators", "com.renvazo.cart.validator.CartItemValidator", cartDataRequest.getLocale());
	}
}
