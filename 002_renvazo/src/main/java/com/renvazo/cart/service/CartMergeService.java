/*
 * Declares an EcommService contract that takes a CartMergeRequest and yields a CartResponse.
 */
package com.renvazo.cart.service;

import com.renvazo.cart.model.datatransferobjects.CartMergeRequest;
import com.renvazo.cart.model.responses.CartResponse;
import com.renvazo.core.EcommService;

public interface CartMergeService extends EcommService<CartMergeRequest, CartResponse> {

}
