/*
 * Declares an EcommService contract that takes a CartDataRequest and yields an AddressResponse.
 */
package com.renvazo.cart.service;

import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.responses.AddressResponse;
import com.renvazo.core.EcommService;

public interface DeleteCartAddressService extends EcommService<CartDataRequest, AddressResponse>{

}
