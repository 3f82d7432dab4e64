/*
 * Contract for building the cart checkout domain model from an incoming checkout request.
 */
package com.renvazo.cart.checkout.factory;

import com.renvazo.cart.checkout.model.domain.CartCheckoutDomain;
import com.renvazo.cart.model.datatransferobjects.CartCheckoutDataRequest;

public interface CheckoutFactory {

	public CartCheckoutDomain checkoutDomain(CartCheckoutDataRequest cartCheckoutDataRequest);

}
