/*
 * Declares an EcommService contract that takes a CartDataRequest and yields a ShippingResponse.
 */
package com.renvazo.cart.service;

import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.responses.ShippingResponse;
import com.renvazo.core.EcommService;

public interface PatchUpdateCartShippingService extends EcommService<CartDataRequest, ShippingResponse> {

}
