/*
 * Reads promotions, keyed by PromotionPK, by the cart id in that key, for one cart or many carts
 * in one query.
 */
package com.renvazo.cart.repository;

import com.renvazo.cart.model.entity.PromotionEntity;
import com.renvazo.cart.model.entity.PromotionPK;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface PromotionRepository extends JpaRepository<PromotionEntity, PromotionPK>{

	List<PromotionEntity> findAllByIdCartId(long cartId);

	List<PromotionEntity> findAllByIdCartIdIn(List<Long> cartIdList);

}
