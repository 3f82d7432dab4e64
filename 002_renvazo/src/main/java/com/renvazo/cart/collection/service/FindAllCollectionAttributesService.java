/*
 * Binds the EcommService contract to a CollectionDataRequest input and a list of
 * CollectionAttribute results, implemented by FindAllCollectionAttributesServiceImpl.
 */
package com.renvazo.cart.collection.service;

import com.renvazo.cart.collection.model.datatransferobjects.CollectionAttribute;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionDataRequest;
import com.renvazo.core.EcommService;

import java.util.List;

public interface FindAllCollectionAttributesService
		extends EcommService<CollectionDataRequest, List<CollectionAttribute>> {

}
