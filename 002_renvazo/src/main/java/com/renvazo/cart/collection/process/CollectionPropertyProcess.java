/*
 * Reads single properties of a collection and replaces a collection's property set, sharing the
 * "cartcollection" cache entries that the collection lookups use. findByName checks ownership by
 * business, then looks the name up in the domain object's property map. updateCollectionProperties
 * saves the changed entity and refreshes the cache entry before returning the new map.
 */
package com.renvazo.cart.collection.process;

import com.renvazo.cart.collection.factory.CollectionFactory;
import com.renvazo.cart.collection.factory.CollectionPropertyFactory;
import com.renvazo.cart.collection.model.domain.CollectionDomain;
import com.renvazo.cart.collection.model.domain.CollectionPropertyDomain;
import com.renvazo.cart.collection.model.entity.CollectionEntity;
import com.renvazo.cart.collection.repository.CollectionRepository;
import com.renvazo.cart.constant.CollectionResponseCode;
import com.renvazo.cart.exceptions.CollectionAttributeNotFoundException;
import com.renvazo.cart.exceptions.CollectionNotFoundException;
import com.renvazo.cart.service.impl.CacheImpl;
import com.renvazo.core.validation.ValidateException;

import java.util.Map;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CollectionPropertyProcess {

	@Autowired
	private CollectionFactory collectionFactory;

	@Autowired
	private CollectionPropertyFactory collectionPropertyFactory;

	@Autowired
	private CollectionRepository collectionRepository;
	
	@Autowired
	private CacheImpl cacheImpl;

	public CollectionPropertyDomain findByName(CollectionPropertyDomain collectionPropertiesDO) {
		CollectionDomain collectionDomain = cacheImpl.getCollection("cartcollection",
				"cartcollection" + collectionPropertiesDO.getCollectionId());
		// A cached collection of another business raises CollectionNotFoundException, while a
		// repository miss raises ValidateException with the COLLECTION_NOT_EXISTS code, so the two
		// paths report absence differently.
		if (collectionDomain != null) {
			if (collectionDomain.getBusinessId() != collectionPropertiesDO.getBusinessId()) {
				throw new CollectionNotFoundException(String.valueOf(collectionPropertiesDO.getCollectionId()));
			}
		} else {
			Optional<CollectionEntity> optionalCollectionEntity = collectionRepository.findByIdAndBusinessId(collectionPropertiesDO.getCollectionId(),
					collectionPropertiesDO.getBusinessId());
			if (!optionalCollectionEntity.isPresent()) {
				throw new ValidateException(CollectionResponseCode.COLLECTION_NOT_EXISTS.getCode());
			}
			// The entity is converted straight from the repository result, with no separate
			// property query, before it is cached.
			collectionDomain = collectionFactory.createCollectionDomain(optionalCollectionEntity.get());
			cacheImpl.save("cartcollection", "cartcollection" + collectionDomain.getId(), collectionDomain);
		}

		// Lookup is by exact key in the properties map; a missing name raises
		// CollectionAttributeNotFoundException carrying that name.
		CollectionPropertyDomain collectionPropertyDomain = collectionDomain.getPropertiesMap()
				.get(collectionPropertiesDO.getName());
		if (collectionPropertyDomain == null) {
			throw new CollectionAttributeNotFoundException(collectionPropertiesDO.getName());
		}
		return collectionPropertyDomain;
	}

	public Map<String, CollectionPropertyDomain> updateCollectionProperties(long collectionId, long businessId,
			Map<String, CollectionPropertyDomain> collectionPropertiesDomainMap) {

		Optional<CollectionEntity> collection = collectionRepository.findByIdAndBusinessId(collectionId, businessId);
		if (!collection.isPresent()) {
			throw new CollectionNotFoundException(String.valueOf(collectionId));
		}

		// The factory merges the given map into the loaded entity; that same entity, not the value
		// save returns, is then converted and cached.
		CollectionEntity collectionEntity = collectionPropertyFactory
				.updateCollectionEntityProperties(collection.get(), collectionPropertiesDomainMap);
		collectionRepository.save(collectionEntity);

		CollectionDomain collectionDomain = collectionFactory.createCollectionDomain(collectionEntity);

		cacheImpl.save("cartcollection", "cartcollection" + collectionDomain.getId(),
				collectionDomain);

		return collectionDomain.getPropertiesMap();
	}
}
