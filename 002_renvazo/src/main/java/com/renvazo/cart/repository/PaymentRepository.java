/*
 * Queries payments by owning cart id, singly, paged, or across many carts at once.
 */
package com.renvazo.cart.repository;

import com.renvazo.cart.model.entity.PaymentEntity;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

public interface PaymentRepository extends JpaRepository<PaymentEntity, Long>{

	Page<PaymentEntity> findAllByCartId(long cartId,Pageable pageable);
	
	/**
	 * Yields empty when the payment exists but is attached to a different cart.
	 */
	Optional<PaymentEntity> findByIdAndCartId(long id, long cartId);

	List<PaymentEntity> findAllByCartIdIn(List<Long> cartIdList);

}
