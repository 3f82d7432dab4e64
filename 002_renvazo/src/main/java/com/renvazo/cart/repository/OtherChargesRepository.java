/*
 * Stores other charges per cart with Querydsl predicate support, and offers derived existence
 * checks, counts, batch fetches and deletes by cart, item and charge fields.
 */
package com.renvazo.cart.repository;

import com.renvazo.cart.model.entity.ItemEntity;
import com.renvazo.cart.othercharges.model.entity.OtherChargesEntity;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.data.repository.CrudRepository;

public interface OtherChargesRepository extends CrudRepository<OtherChargesEntity, Long>,QuerydslPredicateExecutor<OtherChargesEntity>{

	Page<OtherChargesEntity> findAll(Pageable pageable);

	boolean existsByCartIdAndItemIdAndName(long parentCartId, Long itemId, String name);

	List<OtherChargesEntity> findAllByCartIdIn(List<Long> cartIdList);

	/**
	 * Derived deletes load the matching entities and remove each one, so the caller must run
	 * inside a transaction.
	 */
	void deleteByCartId(long cartId);

	List<OtherChargesEntity> findByCartId(long cartId);

	/**
	 * Returns the entities it removed, so callers can see which charges were dropped.
	 */
	List<OtherChargesEntity> deleteByCartIdAndChargeAgainst(long cartId, String chargeAgainst);

	List<OtherChargesEntity> deleteByCartIdAndItem(long cartId, ItemEntity item);

	long countByItemIdAndChargeAgainst(long id, String CHARGE_AGAINST_ITEM);

	long countByCartIdAndNameAndOtherChargeType(long id, String name, String taxes);

}
