/*
 * Declares the property-level conversions that back CollectionFactory. A collection's properties
 * move in three shapes: a name-keyed map in the domain form, a list in requests and responses, and
 * a list of entities whose key ties each property to its parent collection. The implementation
 * also merges incoming properties into a stored entity and builds a single property from an
 * entity, a request or an attribute's default.
 */
package com.renvazo.cart.collection.factory;

import com.renvazo.cart.collection.model.datatransferobjects.CollectionDataRequest;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionProperty;
import com.renvazo.cart.collection.model.domain.CollectionAttributeDomain;
import com.renvazo.cart.collection.model.domain.CollectionPropertyDomain;
import com.renvazo.cart.collection.model.entity.CollectionEntity;
import com.renvazo.cart.collection.model.entity.CollectionPropertyEntity;

import java.util.List;
import java.util.Map;

public interface CollectionPropertyFactory {

	public Map<String, CollectionPropertyDomain> buildCollectionPropertiesDomain(CollectionEntity collectionEntity);

	public List<CollectionProperty> buildCollectionDataTransferProperties(
			Map<String, CollectionPropertyDomain> collectionPropertiesMap);

	public Map<String, CollectionPropertyDomain> buildCollectionDomainProperties(List<CollectionProperty> properties);

	public CollectionPropertyEntity createCollectionPropertyEntity(CollectionPropertyDomain collectionAttributeDomain,
			CollectionEntity encollectionEntity);

	public List<CollectionPropertyEntity> buildCollectionPropertiesEntity(CollectionEntity collectionEntity,
			Map<String, CollectionPropertyDomain> collectionPropertiesDomainMap);

	/**
	 * Merges the map into the entity's existing properties; the shown implementation removes
	 * matched keys from the map it is given.
	 */
	public CollectionEntity updateCollectionEntityProperties(CollectionEntity collectionEntity,
			Map<String, CollectionPropertyDomain> collectionPropertiesDomainMap);

	public CollectionPropertyDomain createCollectionPropertyDomain(CollectionPropertyEntity collectionPropertyEntity);

	public CollectionProperty createCollectionPropertyDTO(CollectionPropertyDomain collectionPropertyDomain);

	public CollectionPropertyDomain createCollectionPropertyDomain(CollectionDataRequest collectionDataRequest);

	public CollectionPropertyDomain createCollectionPropertyDomain(CollectionAttributeDomain collectionAttribute);

}
