/*
 * Declares an EcommService contract that takes a CartDataRequest and yields a
 * CommunicationPreferenceResponse, adding no methods.
 */
package com.renvazo.cart.service;

import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.responses.CommunicationPreferenceResponse;
import com.renvazo.core.EcommService;

public interface UpdateCommunicationPreferenceService extends EcommService<CartDataRequest, CommunicationPreferenceResponse>{

}
