/*
 * Declares the two checkout operations, validate and calculate, each taking the checkout domain
 * plus the request and returning a checkout response.
 */
package com.renvazo.cart.checkout.strategy;

import com.renvazo.cart.checkout.model.domain.CartCheckoutDomain;
import com.renvazo.cart.model.datatransferobjects.CartCheckoutDataRequest;
import com.renvazo.cart.model.responses.CartCheckoutResponse;

public interface CheckoutStrategyService {

	public CartCheckoutResponse validate(CartCheckoutDomain checkoutInput, CartCheckoutDataRequest cartCheckoutDataRequest);

	public CartCheckoutResponse calculate(CartCheckoutDomain checkoutInput, CartCheckoutDataRequest cartCheckoutDataRequest);

}
