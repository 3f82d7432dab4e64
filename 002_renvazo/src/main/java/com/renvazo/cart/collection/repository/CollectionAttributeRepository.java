/*
 * Spring Data repository for CollectionPropertyAttribute rows keyed by Long, giving CRUD, Querydsl
 * predicate queries and a paged findAll whose Pageable argument sets the page number, size and
 * sort of the returned Page.
 */
package com.renvazo.cart.collection.repository;

import com.renvazo.cart.collection.model.entity.CollectionPropertyAttribute;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Service;

@Service
public interface CollectionAttributeRepository
		extends CrudRepository<CollectionPropertyAttribute, Long>, QuerydslPredicateExecutor<CollectionPropertyAttribute> {
	

	/**
	 * Finds all collection attributes.
	 * 
	 * @return Page of collection attribute
	 */
	Page<CollectionPropertyAttribute> findAll(Pageable Pageable);

}
