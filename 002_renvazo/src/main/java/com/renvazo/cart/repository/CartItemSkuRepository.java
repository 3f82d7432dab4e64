/*
 * Provides JpaRepository persistence, paging and sorting for SkuEntity rows keyed by Long.
 */
package com.renvazo.cart.repository;

import com.renvazo.cart.model.entity.SkuEntity;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CartItemSkuRepository extends JpaRepository<SkuEntity, Long> {

}
