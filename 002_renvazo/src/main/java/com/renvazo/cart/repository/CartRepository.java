/*
 * Persists carts through CrudRepository and adds Querydsl predicate lookups plus derived queries
 * by cart id, collection id, user id and cart type.
 */
package com.renvazo.cart.repository;

import com.renvazo.cart.model.entity.CartEntity;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.data.repository.CrudRepository;

public interface CartRepository extends CrudRepository<CartEntity, Long>,QuerydslPredicateExecutor<CartEntity>{

	/**
	 * Declared here because CrudRepository alone offers no paged findAll.
	 */
	Page<CartEntity> findAll(Pageable pageable);

	/**
	 * Matches only when id, collection and user all agree.
	 */
	Optional<CartEntity> findByIdAndCollectionIdAndUserId(long id, long catalog, String user);

	Optional<List<CartEntity>> findAllByUserIdAndCollectionId(String id,long catalog);

	long countByCollectionId(long collectionId);

	/**
	 * Returning a List, not a Page, applies the page limits without running a separate count
	 * query.
	 */
	List<CartEntity> findAllByCollectionId(long collectionId, Pageable pageable);
	
	Optional<List<CartEntity>> findAllByUserId(String userId);

	Optional<CartEntity> findByCollectionIdAndTypeAndUserId(long collectionId, String cartType, String userId);
}
