/*
 * Declares an EcommService contract that takes a CartDataRequest and yields a PromotionResponse.
 */
package com.renvazo.cart.service;

import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.responses.PromotionResponse;
import com.renvazo.core.EcommService;

public interface DeletePromotionService extends EcommService<CartDataRequest, PromotionResponse>{

}
