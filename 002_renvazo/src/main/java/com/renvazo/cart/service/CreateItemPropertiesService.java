/*
 * Declares an EcommService contract that takes a CartDataRequest and yields an
 * ItemPropertiesResponse.
 */
package com.renvazo.cart.service;

import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.responses.ItemPropertiesResponse;
import com.renvazo.core.EcommService;

public interface CreateItemPropertiesService extends EcommService<CartDataRequest, ItemPropertiesResponse>{

}
