/*
 * Spring Data CRUD repository for CollectionPropertyEntity rows keyed by the composite
 * CollectionPropertyPK; getByCollectionId runs a JPQL query that follows the key's collection
 * reference and returns every property row whose collection id matches, or an empty list when none
 * match.
 */
package com.renvazo.cart.collection.repository;

import com.renvazo.cart.collection.model.entity.CollectionPropertyEntity;
import com.renvazo.cart.collection.model.entity.CollectionPropertyPK;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface CollectionPropertyRepository extends CrudRepository<CollectionPropertyEntity, CollectionPropertyPK> {

	/**
	 * 
	 * @param collectionId
	 * @return list of collection property
	 */
	@Query("select p from collectionproperty p where p.collectionPropertyPK.collection.id = :collectionId")
	List<CollectionPropertyEntity> getByCollectionId(@Param("collectionId") Long collectionId);

}
