/*
 * Response wrapper that carries one CartCheckout result. It is marked with audit4j's @Audit, and
 * its class-level NON_DEFAULT inclusion drops a null cartCheckout from the JSON.
 */
package com.renvazo.cart.model.responses;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.checkout.model.parent.CartCheckout;
import com.renvazo.core.validation.OutputModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.audit4j.core.annotation.Audit;

@Audit 
@ApiModel(value = "CartCalculationResponse", description = "This model contains the response details of the cart.")
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CartCheckoutResponse extends OutputModel {
	private static final long serialVersionUID = 6725439981552797839L;
	
	/**
	 * The field is public as well as exposed through its getter and setter. Code can therefore
	 * assign it directly, without going through setCartCheckout.
	 */
	@ApiModelProperty(value = "${CartAPIResponse.cart.ApiModelProperty.value}", required = false, readOnly = true)
	public CartCheckout cartCheckout;
	
	public CartCheckout getCartCheckout() {
		return cartCheckout;
	}

	public void setCartCheckout(CartCheckout cartCheckout) {
		this.cartCheckout = cartCheckout;
	}

}
