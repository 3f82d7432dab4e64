/*
 * Declares an EcommService contract that takes a CartDataRequest and yields an
 * OtherChargesResponse.
 */
package com.renvazo.cart.service;

import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.responses.OtherChargesResponse;
import com.renvazo.core.EcommService;

public interface PatchUpdateOtherChargesService extends EcommService<CartDataRequest, OtherChargesResponse>{

}
