/*
 * Binds the EcommService contract to a CollectionDataRequest input and a
 * CollectionPropertiesResponse result, implemented by PatchUpdateCollectionPropertiesServiceImpl.
 */
package com.renvazo.cart.collection.service;

import com.renvazo.cart.collection.model.datatransferobjects.CollectionDataRequest;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionPropertiesResponse;
import com.renvazo.core.EcommService;

public interface PatchUpdateCollectionPropertyService extends EcommService<CollectionDataRequest, CollectionPropertiesResponse> {

}
