/*
 * Transfer form of the whole customer cart checkout, which adds nothing to CartCheckout. Null
 * properties are left out by Jackson.
 */
package com.renvazo.cart.checkout.model.datatransferobjects;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.checkout.model.parent.CartCheckout;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "This model represents the entire cart of the customer.")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class CartCheckoutDTO extends CartCheckout {
	/**
	 * This is the same serialVersionUID value that CartCheckoutDomain uses.
	 */
	private static final long serialVersionUID = -6751240161647726141L;
}
