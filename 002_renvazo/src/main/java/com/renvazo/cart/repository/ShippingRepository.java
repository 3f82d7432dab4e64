/*
 * Gives CRUD persistence for ShippingEntity records keyed by Long through Spring Data
 * CrudRepository.
 */
package com.renvazo.cart.repository;

import com.renvazo.cart.model.entity.ShippingEntity;

import org.springframework.data.repository.CrudRepository;

public interface ShippingRepository extends CrudRepository<ShippingEntity, Long>{

}
