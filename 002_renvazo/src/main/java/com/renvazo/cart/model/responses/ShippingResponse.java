/*
 * API response carrying the shipping details of a cart and its items as one Shipping object.
 */
package com.renvazo.cart.model.responses;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.model.datatransferobjects.Shipping;
import com.renvazo.core.validation.OutputModel;

import io.swagger.annotations.ApiModel;

/**
 * NON_NULL drops the shipping key when it was never set, rather than sending null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel(value = "ShippingAPIResponse", description = "This model contains the shipping details of both the cart and the item level.")
public class ShippingResponse extends OutputModel {

	private static final long serialVersionUID = 1L;

	private Shipping shipping;

	public Shipping getShipping() {
		return shipping;
	}

	public void setShipping(Shipping shipping) {
		this.shipping = shipping;
	}

}
