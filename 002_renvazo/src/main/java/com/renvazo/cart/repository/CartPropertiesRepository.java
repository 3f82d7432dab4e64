/*
 * Queries cart property rows, keyed by CartPropertyPK, by the cart id held inside that composite
 * key.
 */
package com.renvazo.cart.repository;

import com.renvazo.cart.model.entity.CartPropertiesEntity;
import com.renvazo.cart.model.entity.CartPropertyPK;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

public interface CartPropertiesRepository extends JpaRepository<CartPropertiesEntity, CartPropertyPK> {	

	Page<CartPropertiesEntity> findAllByIdCartId(Pageable pageable, Long id);

	List<CartPropertiesEntity> findAllByIdCartId(long cartId);

	/**
	 * Fetches the properties of many carts in one query through an IN clause over the given ids.
	 */
	List<CartPropertiesEntity> findAllByIdCartIdIn(List<Long> cartIdList);
	
}
