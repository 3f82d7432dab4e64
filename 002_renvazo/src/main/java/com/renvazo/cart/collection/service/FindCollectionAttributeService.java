/*
 * Binds the EcommService contract to a CollectionDataRequest input and a
 * CollectionPropertyResponse result, implemented by FindCollectionAttributeServiceImpl.
 */
package com.renvazo.cart.collection.service;

import com.renvazo.cart.collection.model.datatransferobjects.CollectionDataRequest;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionPropertyResponse;
import com.renvazo.core.EcommService;

public interface FindCollectionAttributeService extends EcommService<CollectionDataRequest, CollectionPropertyResponse> {

}
