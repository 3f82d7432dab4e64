/*
 * Declares an EcommService contract that takes a CartCheckoutDataRequest and yields a
 * CartCheckoutResponse.
 */
package com.renvazo.cart.service;

import com.renvazo.cart.model.datatransferobjects.CartCheckoutDataRequest;
import com.renvazo.cart.model.responses.CartCheckoutResponse;
import com.renvazo.core.EcommService;

public interface ValidateCartService extends EcommService<CartCheckoutDataRequest, CartCheckoutResponse>{

}
