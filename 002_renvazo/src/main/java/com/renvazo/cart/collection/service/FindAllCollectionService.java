/*
 * Binds the EcommService contract to a CollectionDataRequest input and a paged CollectionsResponse
 * result, implemented by FindAllCollectionServiceImpl.
 */
package com.renvazo.cart.collection.service;

import com.renvazo.cart.collection.model.datatransferobjects.CollectionDataRequest;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionsResponse;
import com.renvazo.core.EcommService;

public interface FindAllCollectionService extends EcommService<CollectionDataRequest, CollectionsResponse> {

}
