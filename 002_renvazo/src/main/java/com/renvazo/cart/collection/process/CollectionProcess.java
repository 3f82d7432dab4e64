/*
 * Reads, creates, lists and updates collections, with a cache region "cartcollection" in front of
 * the repository, keyed as "cartcollection" plus the id (id 7 gives "cartcollection7"). Lookups
 * check that entry first; on a miss they load the entity, attach its property rows through
 * getCollectionProperty, convert it with the factory and store the result. Create and update write
 * the new domain object into the same key after saving, so later lookups see the saved state.
 * Listing builds a filter string, which search turns into a predicate and runs as a paged query.
 */
package com.renvazo.cart.collection.process;

import com.renvazo.cart.collection.factory.CollectionFactory;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionStatus;
import com.renvazo.cart.collection.model.domain.CollectionDomain;
import com.renvazo.cart.collection.model.entity.CollectionEntity;
import com.renvazo.cart.collection.model.entity.CollectionPropertyEntity;
import com.renvazo.cart.collection.repository.CollectionPropertyRepository;
import com.renvazo.cart.collection.repository.CollectionRepository;
import com.renvazo.cart.exceptions.CollectionAlreadyExistsException;
import com.renvazo.cart.exceptions.CollectionNotFoundException;
import com.renvazo.cart.model.domain.PageableDO;
import com.renvazo.cart.model.responses.PageableInfo;
import com.renvazo.cart.service.impl.CacheImpl;
import com.renvazo.helper.PredicateUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Component;

@Component
public class CollectionProcess {
	
	/**
	 * Added to Spring's zero-based page number so the reported page counts from one.
	 */
	public static final int PAGE_CONSTANT = 1;
	
	@Autowired
	private CollectionFactory collectionFactory;
	
	@Autowired
	private CollectionRepository collectionRepository;
	
	@Autowired
	private CacheImpl cacheImpl;
	@Autowired
	private CollectionPropertyRepository collectionPropertyRepository;
	
	public CollectionDomain findById(Long collectionId, CollectionStatus status) {
		CollectionDomain collectionDomain = cacheImpl.getCollection("cartcollection",
				"cartcollection" + collectionId);
		if (collectionDomain != null) {
			// A cached collection whose status differs yields null without consulting the
			// repository; the cache key holds the id only, so there is one entry per id whatever
			// its status.
			if (collectionDomain.getStatus() != status) {
				return null;
			}
		} else {
			Optional<CollectionEntity> collection = collectionRepository.findByIdAndStatus(collectionId, status);
			if (!collection.isPresent()) {
				return null;
			}
			CollectionEntity collectionEntity=collection.get();
			// Properties are attached before conversion so that both the returned domain object
			// and the cached copy carry them.
			getCollectionProperty(collectionId, collectionEntity);
			collectionDomain = collectionFactory.createCollectionDomain(collectionEntity);
			cacheImpl.save("cartcollection", "cartcollection" + collectionId, collectionDomain);
		}
		return collectionDomain;
	}
	
	/**
	 * Unlike the other lookups, this one checks neither status nor business, so any stored
	 * collection with this id is returned; it returns null when none exists.
	 */
	public CollectionDomain findById(Long collectionId) {
		CollectionDomain collectionDomain = cacheImpl.getCollection("cartcollection",
				"cartcollection" + collectionId);
		if (collectionDomain == null) {
			Optional<CollectionEntity> collection = collectionRepository.findById(collectionId);
			if(!collection.isPresent()) {
				return null;
			}
			CollectionEntity collectionEntity=collection.get();
			getCollectionProperty(collectionId, collectionEntity);
			collectionDomain = collectionFactory.createCollectionDomain(collectionEntity);

			cacheImpl.save("cartcollection", "cartcollection" + collectionId, collectionDomain);
		}
		return collectionDomain;
	}
	
	public CollectionDomain findById(CollectionDomain collectionDO) {
		CollectionDomain collectionDomain = cacheImpl.getCollection("cartcollection",
				"cartcollection" + collectionDO.getId());
		if (collectionDomain != null) {
			// A cached entry owned by another business is reported as not found, the same as a
			// repository miss, so callers cannot tell the two cases apart.
			if (collectionDomain.getBusinessId() != collectionDO.getBusinessId()) {
				throw new CollectionNotFoundException(String.valueOf(collectionDO.getId()));
			}
		} else {
			Optional<CollectionEntity> collection = collectionRepository.findByIdAndBusinessId(collectionDO.getId(),
					collectionDO.getBusinessId());
			if (!collection.isPresent()) {
				throw new CollectionNotFoundException(String.valueOf(collectionDO.getId()));
			}
			CollectionEntity collectionEntity=collection.get();
			getCollectionProperty(collectionDO.getId(), collectionEntity);
			collectionDomain = collectionFactory.createCollectionDomain(collectionEntity);
			cacheImpl.save("cartcollection", "cartcollection" + collectionDO.getId(), collectionDomain);

		}
		return collectionDomain;
	}
	
	public CollectionDomain create(CollectionDomain collectionDO) {
		// Names are unique per business regardless of case, so "Summer" blocks "summer" within the
		// same business.
		if (collectionRepository.existsByBusinessIdAndNameIgnoreCase(collectionDO.getBusinessId(),
				 collectionDO.getName())) {
			throw new CollectionAlreadyExistsException(collectionDO.getName());
		}
		CollectionEntity collection = collectionFactory.createCollectionEntity(collectionDO);
		// The entity returned by save is the one converted, so the id it carries forms the cache
		// key.
		collection=collectionRepository.save(collection);
		CollectionDomain collectionDomain = collectionFactory.createCollectionDomain(collection);
		cacheImpl.save("cartcollection", "cartcollection" + collectionDomain.getId(),
				collectionDomain);

		return collectionDomain;
	}
	
	
	public PageableDO<CollectionDomain> findAll(CollectionDomain collectionDO) {
		PageableDO<CollectionDomain> pageableDO = null;
		// With filter "name = 'A'" and business 42, the string becomes " ( (name = 'A') AND
		// businessId = 42 ) ", so the business restriction always applies on top of whatever the
		// caller filtered on.
		String filters = " ( ";
		if (collectionDO.getFilters() != null) {
			// the caller's filter must parse on its own, so that it stays inside its parentheses
			PredicateUtil.getPredicate1(CollectionEntity.class, collectionDO.getFilters());
			filters = filters + "(" + collectionDO.getFilters() + ") AND ";
		}
		filters = filters + "businessId" + " = " + collectionDO.getBusinessId();
		filters = filters + " ) ";
		Page<CollectionEntity> collections = search(filters,
				PredicateUtil.getSort(CollectionEntity.class, collectionDO.getSort()), collectionDO.getPage(),
				collectionDO.getSize());
		List<CollectionDomain> collectionsDO = new ArrayList<>();
		// An empty page, including a page past the last one, raises CollectionNotFoundException
		// with no id rather than returning an empty result.
		if (collections != null && collections.hasContent()) {
			List<CollectionEntity> collectionsEntity = getListFromIterator(collections.iterator());
			for (CollectionEntity collectionObj : collectionsEntity) {
				collectionsDO.add(collectionFactory.createCollectionDomain(collectionObj));
			}
			// Example: page 1 requested with size 10, holding 4 of 14 rows, gives PageableInfo(2,
			// 10, 4, 14).
			PageableInfo pageableInfo = new PageableInfo(collections.getNumber() + PAGE_CONSTANT, collections.getSize(),
					collections.getNumberOfElements(), collections.getTotalElements());
			pageableDO = new PageableDO<CollectionDomain>(collectionsDO, pageableInfo);
		} else {
			throw new CollectionNotFoundException(null);
		}
		return pageableDO;
	}
	
	/**
	 * The page index is zero-based, as PageRequest expects; a null sort gives an unsorted request.
	 */
	public Page<CollectionEntity> search(String filters, Sort sort, int page, int size) {
		Pageable pageable = null;
		if (sort != null) {
			pageable = PageRequest.of(page, size, sort);
		} else {
			pageable = PageRequest.of(page, size);
		}
		return collectionRepository.findAll(PredicateUtil.getPredicate1(CollectionEntity.class, filters), pageable);
	}
	
	private List<CollectionEntity> getListFromIterator(Iterator<CollectionEntity> collectionable) {
		List<CollectionEntity> collections = new ArrayList<CollectionEntity>();
		// Each listed entity gets its own property query, so a page of n collections makes n extra
		// repository calls.
		collectionable.forEachRemaining(collections::add);
		for(CollectionEntity collectionEntity:collections) {
			getCollectionProperty(collectionEntity.getId(), collectionEntity);
		}
		return collections;
	}
	
	public CollectionDomain update(CollectionDomain collectionDO) {
		// The duplicate-name check excludes this collection's own id, so keeping the current name
		// passes.
		if (collectionRepository.existsByBusinessIdAndNameIgnoreCaseAndIdNot(collectionDO.getBusinessId(),
				 collectionDO.getName(), collectionDO.getId())) {
			throw new CollectionAlreadyExistsException(collectionDO.getName());
		}

		Optional<CollectionEntity> collection = collectionRepository.findByIdAndBusinessId(collectionDO.getId(),
				collectionDO.getBusinessId());
		if (!collection.isPresent()) {
			throw new CollectionNotFoundException(String.valueOf(collectionDO.getId()));
		}
		CollectionEntity collectionEntity=collection.get();
		getCollectionProperty(collectionDO.getId(), collectionEntity);
		// The factory receives the entity that already holds its loaded properties; the id is then
		// copied onto the returned entity so that save targets the existing row.
		collectionEntity = collectionFactory.updateCollectionEntity(collection.get(), collectionDO);
		collectionEntity.setId(collection.get().getId());
		collectionEntity = collectionRepository.save(collectionEntity);
		CollectionDomain collectionDomain = collectionFactory.createCollectionDomain(collectionEntity);
		cacheImpl.save("cartcollection", "cartcollection" + collectionDomain.getId(),
				collectionDomain);

		return collectionDomain;
	}
	
	/**
	 * Replaces the entity's property list with the rows stored for the given id, mutating the
	 * entity passed in.
	 */
	private void getCollectionProperty(Long collectionId,CollectionEntity collectionEntity) {
		List<CollectionPropertyEntity> collectionPropertyEntities=collectionPropertyRepository.getByCollectionId(collectionId);
		collectionEntity.setCollectionProperties(collectionPropertyEntities);
	}
	
	
}
