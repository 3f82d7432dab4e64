/*
 * Supplies the validators for cart address requests by reading the collection property
 * "cartAddressValidators" through the shared common process. The class has no Spring stereotype
 * annotation, so its @Autowired fields are filled only when it runs as a Spring-managed bean.
 */
package com.renvazo.cart.service.impl;

import com.renvazo.cart.factory.CartFactory;
import com.renvazo.cart.factory.CartNewFactory;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.process.CartAddressProcess;
import com.renvazo.cart.process.CartCommonProcess;
import com.renvazo.core.validation.ValidatorComponent;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;

public class CartAddressServiceImpl {
	protected final static String ENTITY = "Address";

	/** HELPER & PROCESS Instance */
	@Autowired
	protected CartCommonProcess cartCommonProcess;

	@Autowired
	protected CartNewFactory cartNewFactory;

	@Autowired
	protected CartFactory cartFactory;

	@Autowired
	protected CartAddressProcess cartAddressProcess;

	@Autowired
	protected MessageSource messageSource;
	
	
	/**
	 * The request cannot be null, because its locale is read here. The sibling services follow the
	 * same pattern and differ only in the property key and the validator type name.
	 */
	public List<ValidatorComponent> getValidator(CartDataRequest cartDataRequest) {
		return cartCommonProcess.getValidatorsFromCollectionProperty(cartDataRequest, "cartAddressValidators", "com.renvazo.cart.validator.CartAddressValidator", cartDataRequest.getLocale());
	}
}
