/*
 * Binds the EcommService contract to a CollectionDataRequest input and a CollectionResponse
 * result, implemented by CreateCollectionServiceImpl.
 */
package com.renvazo.cart.collection.service;

import com.renvazo.cart.collection.model.datatransferobjects.CollectionDataRequest;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionResponse;
import com.renvazo.core.EcommService;

public interface CreateCollectionService extends EcommService<CollectionDataRequest, CollectionResponse> {

}
