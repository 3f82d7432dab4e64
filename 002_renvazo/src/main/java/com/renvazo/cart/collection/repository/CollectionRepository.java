package com.renvazo.cart.collection.repository;

import com.renvazo.cart.collection.model.datatransferobjects.CollectionStatus;
import com.renvazo.cart.collection.model.entity.CollectionEntity;

import java.util.Optional;

import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

/**
 * Lookups return an empty Optional unless one row matches both conditions. Name checks ignore case
 * and are scoped to one business. The IdNot variant leaves out the given collection, so a
 * collection keeping its own name is not a clash.
 */
public interface CollectionRepository
		extends CrudRepository<CollectionEntity, Long>, QuerydslPredicateExecutor<CollectionEntity> {

	/**
	 * 
	 * @param id
	 * @param status
	 * @return Optional of CollectionEntity
	 */
	Optional<CollectionEntity> findByIdAndStatus(long id, CollectionStatus status);

	/**
	 * 
	 * @param id
	 * @param businessId
	 * @return Optional of CollectionEntity
	 */
	Optional<CollectionEntity> findByIdAndBusinessId(long id, long businessId);

	/**
	 * 
	 * @param businessId
	 * @param name
	 * @return boolean if exists
	 */
	boolean existsByBusinessIdAndNameIgnoreCase(@Param("businessId") long businessId, @Param("name") String name);

	/**
	 * 
	 * @param businessId
	 * @param name
	 * @param id
	 * @return boolean if exists
	 */
	boolean existsByBusinessIdAndNameIgnoreCaseAndIdNot(@Param("businessId") long businessId, @Param("name") String name,
			@Param("id") long id);

}
