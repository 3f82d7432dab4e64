/*
 * Runs Spring Data JPA queries for cart items, each derived from its method name and filtered by
 * owning cart id.
 */
package com.renvazo.cart.repository;

import com.renvazo.cart.model.entity.ItemEntity;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

public interface CartItemRepository extends JpaRepository<ItemEntity, Long> {
	/**
	 * Returns empty when the item exists but belongs to another cart.
	 */
	Optional<ItemEntity> findByIdAndCartId(long id,long parentId);
	
	boolean existsByIdAndCartId(long id, long parentId);
	
	Optional<List<ItemEntity>> findAllByCartId(long id);
	
	Page<ItemEntity> findAllByCartId(long cartId, Pageable pageable);
	
	/**
	 * A null flag makes Spring Data compare with IS NULL, not false.
	 */
	long countByCartIdAndIsReturned(long cartId, Boolean i);

}
