/*
 * Gives CRUD persistence for AddressEntity rows keyed by Long through Spring Data CrudRepository.
 */
package com.renvazo.cart.repository;

import com.renvazo.cart.model.entity.AddressEntity;

import org.springframework.data.repository.CrudRepository;

public interface CartAddressRepository extends CrudRepository<AddressEntity, Long> {

}
