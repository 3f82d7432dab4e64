/*
 * Declares an EcommService contract that takes a CartDataRequest and yields a PaymentResponse.
 */
package com.renvazo.cart.service;

import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.responses.PaymentResponse;
import com.renvazo.core.EcommService;

public interface DeleteCartPaymentService extends EcommService<CartDataRequest, PaymentResponse>{

}
