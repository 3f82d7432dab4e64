/*
 * Declares an EcommService contract taking a CacheClearDataRequest and yielding a Boolean.
 */
package com.renvazo.cart.service;

import com.renvazo.cart.model.datatransferobjects.CacheClearDataRequest;
import com.renvazo.core.EcommService;

public interface CacheClearService extends EcommService<CacheClearDataRequest, Boolean>{

}
