/*
 * Declares an EcommService contract that takes a CartDataRequest and yields a CartItemResponse.
 */
package com.renvazo.cart.service;

import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.responses.CartItemResponse;
import com.renvazo.core.EcommService;

public interface FindAllCartItemService extends EcommService<CartDataRequest, CartItemResponse>{

}
