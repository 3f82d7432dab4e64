/*
 * Wraps a single CartCheckout as a serializable response body; when the checkout is null, the JSON
 * written is an empty object.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CartCalculationResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private CartCheckout cartCheckout;

	public CartCheckout getCartCheckout() {
		return cartCheckout;
	}

	public void setCartCheckout(final CartCheckout cartCheckout) {
		this.cartCheckout = cartCheckout;
	}

}
