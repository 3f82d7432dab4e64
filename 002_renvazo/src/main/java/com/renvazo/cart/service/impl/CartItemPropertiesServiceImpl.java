/*
 * Returns the validators that apply to cart item property requests. The list is taken from the
 * collection property "cartItemPropertiesValidators" through the common process. The fields are
 * wired by @Autowired, so they stay null unless Spring manages the instance.
 */
package com.renvazo.cart.service.impl;

import com.renvazo.cart.factory.CartNewFactory;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.process.CartCommonProcess;
import com.renvazo.cart.process.CartItemPropertiesProcess;
import com.renvazo.core.validation.ValidatorComponent;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;

public class CartItemPropertiesServiceImpl {
	protected final static String ENTITY = "CartItemProperty";
	
	/** FACTORY Instance */
	@Autowired
	protected CartNewFactory cartNewFactory;

	/** HELPER & PROCESS Instance */
	@Autowired
	private CartCommonProcess cartCommonProcess;
	
	@Autowired
	protected CartItemPropertiesProcess cartItemPropertiesProcess;

	@Autowired
	protected MessageSource messageSource;
	
	
	/**
	 * Only the property key and the validator type name differ from the other cart services. A
	 * null request throws, because its locale is read.
	 */
	public List<ValidatorComponent> getValidator(CartDataRequest cartDataRequest) {
		return cartCommonProcess.getValidatorsFromCollectionProperty(cartDataRequest, "cartItemPropertiesValidators", "com.renvazo.cart.validator.CartItemPropertiesValidator", cartDataRequest.getLocale());
	}
}
