/*
 * Declares an EcommService contract that takes a CartDataRequest and yields a
 * CartPropertiesResponse.
 */
package com.renvazo.cart.service;

import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.responses.CartPropertiesResponse;
import com.renvazo.core.EcommService;

public interface CreateCartPropertiesService extends EcommService<CartDataRequest, CartPropertiesResponse>{

}
