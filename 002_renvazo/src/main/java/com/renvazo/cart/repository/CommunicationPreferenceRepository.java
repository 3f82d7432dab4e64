/*
 * Gives CRUD persistence for CommunicationPreferenceEntity records keyed by Long through Spring
 * Data CrudRepository.
 */
package com.renvazo.cart.repository;

import com.renvazo.cart.model.entity.CommunicationPreferenceEntity;

import org.springframework.data.repository.CrudRepository;

public interface CommunicationPreferenceRepository extends CrudRepository<CommunicationPreferenceEntity, Long> {

}
