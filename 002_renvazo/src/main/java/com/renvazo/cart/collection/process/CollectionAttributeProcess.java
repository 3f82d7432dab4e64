/*
 * Loads collection attribute definitions from the cache region "cartcollectionattributes" under
 * the key "cartattribute". When that entry is missing or empty, it builds the list from every
 * repository row through the factory and writes the list back. The map view is built from that
 * same list, so both methods share one cached copy.
 */
package com.renvazo.cart.collection.process;

import com.renvazo.cart.collection.factory.CollectionFactory;
import com.renvazo.cart.collection.model.domain.CollectionAttributeDomain;
import com.renvazo.cart.collection.model.entity.CollectionPropertyAttribute;
import com.renvazo.cart.collection.repository.CollectionAttributeRepository;
import com.renvazo.cart.service.impl.CacheImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CollectionAttributeProcess {

	@Autowired
	private CollectionFactory collectionFactory;

	@Autowired
	private CollectionAttributeRepository collectionAttributeRepository;

	@Autowired
	private CacheImpl cacheImpl;
	
	public List<CollectionAttributeDomain> findAll() {
		List<CollectionAttributeDomain> collectionAttributes = cacheImpl
				.getCollectionAttributes("cartcollectionattributes", "cartattribute");
		// An empty cached list counts as a miss, so when the table has no rows each call queries
		// the repository and saves an empty list again.
		if (collectionAttributes == null || collectionAttributes.isEmpty()) {
			collectionAttributes = new ArrayList<>();
			Iterable<CollectionPropertyAttribute> collectionPropertyList = collectionAttributeRepository.findAll();
			for (CollectionPropertyAttribute dbAttribute : collectionPropertyList) {
				collectionAttributes.add(collectionFactory.createCollectionAttributeDomain(dbAttribute));
			}
			cacheImpl.save("cartcollectionattributes", "cartattribute", collectionAttributes);
		}

		return collectionAttributes;
	}
	
	public Map<String, CollectionAttributeDomain> getCollectionAttributeMap() {
		Map<String, CollectionAttributeDomain> dataMap = new HashMap<>();
		List<CollectionAttributeDomain> collectionAttributes = findAll();
		// Keyed by name; if two attributes share a name, the later one in list order replaces the
		// earlier.
		for (CollectionAttributeDomain attribute : collectionAttributes) {
			dataMap.put(attribute.getName(), attribute);
		}
		return dataMap;
	}
}
