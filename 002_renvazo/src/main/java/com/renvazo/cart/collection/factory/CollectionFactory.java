/*
 * Declares the conversions for a collection between its request, domain, stored entity and
 * response forms. It also declares the attribute conversions from a property attribute to its
 * domain form and on to its transfer form. CollectionFactoryImpl is the implementation in this
 * code, and it hands all property-level work to CollectionPropertyFactory.
 */
package com.renvazo.cart.collection.factory;

import com.renvazo.cart.collection.model.datatransferobjects.CollectionAttribute;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionDataRequest;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionResponse;
import com.renvazo.cart.collection.model.domain.CollectionAttributeDomain;
import com.renvazo.cart.collection.model.domain.CollectionDomain;
import com.renvazo.cart.collection.model.entity.CollectionEntity;
import com.renvazo.cart.collection.model.entity.CollectionPropertyAttribute;

public interface CollectionFactory {

	public CollectionDomain createCollectionDomain(CollectionDataRequest collectionDataRequest);

	/**
	 * In the shown implementation, the domain's fields are written onto the given entity in place,
	 * and that same entity is returned.
	 */
	public CollectionEntity updateCollectionEntity(CollectionEntity collectionEntity,
			CollectionDomain collectionDomain);
	
	public CollectionDomain createCollectionDomain(CollectionEntity collectionEntity);
	
	public CollectionResponse createCollectionDTO(CollectionDomain collectionDomain);
	
	public CollectionEntity createCollectionEntity(CollectionDomain collectionDomain);
	
	public CollectionAttributeDomain createCollectionAttributeDomain(CollectionPropertyAttribute collectionAttribute);
	
	public CollectionAttribute createCollectionAttribute(CollectionAttributeDomain collectionAttributeDomain);
}
