/*
 * Declares an EcommService contract that takes a CartDataRequest and yields a CartResponse.
 */
package com.renvazo.cart.service;

import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.responses.CartResponse;
import com.renvazo.core.EcommService;

public interface FindAllCartService extends EcommService<CartDataRequest, CartResponse>{

}
