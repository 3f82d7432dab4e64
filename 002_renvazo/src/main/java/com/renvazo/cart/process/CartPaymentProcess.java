/*
 * Creates, reads, updates and deletes the payment records of a cart. Each operation loads the cart
 * through CartProcess, works on its payment list and persists changes through PaymentRepository;
 * each write then refreshes the cart's updated time. Create and update store the cart in the
 * cache, while delete evicts it. A missing payment, or a cart with none, raises ValidateException
 * CRPYGET0002.
 */
package com.renvazo.cart.process;

import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.factory.CartEntityFactory;
import com.renvazo.cart.factory.CartItemDomainFactory;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.PaymentDomain;
import com.renvazo.cart.model.entity.CartEntity;
import com.renvazo.cart.model.entity.PaymentEntity;
import com.renvazo.cart.repository.PaymentRepository;
import com.renvazo.core.validation.ValidateException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

/**
 * 
 * Cart Payment Process Class
 *
 */
@Component
public class CartPaymentProcess {

	@Autowired private CartProcess cartProcess;
	
	@Autowired private CartCommonProcess cartCommonProcess;
	
	@Autowired private MessageSource messageSource;
	
	@Autowired private PaymentRepository cartPaymentRepository;
	
	@Autowired private CartEntityFactory cartEntityFactory;
	
	@Autowired private CartItemDomainFactory cartItemDomainFactory;
	
	/**
	 * Creates the Cart Payments
	 * @param cartDomain cartDomain
	 * @return List<PaymentDomain>
	 */
	public List<PaymentDomain> createCartPayments(CartDomain cartDomain) {
		CartEntity cartEntity = cartProcess.findCartEntity(cartDomain, false);
		// Payment entities are built from the request under the cart id and saved. The saved
		// instances are appended to the cart's list before the cart is cached.
		List<PaymentEntity> paymentEntity = cartEntityFactory.createPaymentEntities(cartDomain.getId(), cartDomain.getPayments());
		paymentEntity = cartPaymentRepository.saveAll(paymentEntity);
		cartEntity.getPaymentList().addAll(paymentEntity);
		cartEntity = cartProcess.patchCartUpdatedTime(cartEntity);
		cartProcess.saveCartToCache(cartEntity);
		
		return cartItemDomainFactory.getPaymentDomain(paymentEntity);
	}
	
	/**
	 * Finds the Cart Payments
	 * @param cartDomain cartDomain
	 * @return List<PaymentEntity>
	 */
	public List<PaymentEntity> findCartPayments(CartDomain cartDomain) {
		// The existence check runs before the load. The result is the cart's own entity list, not
		// domain objects.
		cartCommonProcess.checkIfCartExists(cartDomain);
		CartEntity cartEntity = cartProcess.findCartEntity(cartDomain, true);
		
		List<PaymentEntity> payments = cartEntity.getPaymentList();
		
		// A cart with no payments is reported as not found rather than returned as an empty list.
		if(payments == null || payments.isEmpty()) {
			throw new ValidateException("CRPYGET0002", 
					new CartServiceResponseCode().getMessage("CRPYGET0002", messageSource, cartDomain.getLocale()));
		}
		
		return payments;
	}

	/**
	 * Updates the Cart Payments
	 * @param cartDomain cartDomain
	 * @return PaymentDomain
	 */
	public PaymentDomain updateCartPayments(CartDomain cartDomain) {
		CartEntity cartEntity = cartProcess.findCartEntity(cartDomain, false);
		PaymentEntity paymentEntity = null;
		// Only the first requested payment is used, matched by id against the cart's list.
		for(PaymentEntity payment : cartEntity.getPaymentList()) {
			if(payment.getId() == cartDomain.getPayments().get(0).getId()) {
				paymentEntity = payment;
				break;
			}
		}
		
		if(paymentEntity == null) {
			throw new ValidateException("CRPYGET0002", 
					new CartServiceResponseCode().getMessage("CRPYGET0002", messageSource, cartDomain.getLocale()));
		}
		// The updater is set on the request object so that the field copy below carries it to the
		// entity.
		cartDomain.getPayments().get(0).setUpdatedBy(cartDomain.getUserId());
		getUpdatePaymentEntity(paymentEntity, cartDomain.getPayments().get(0));
		paymentEntity = cartPaymentRepository.save(paymentEntity);
		cartEntity = cartProcess.patchCartUpdatedTime(cartEntity);
		cartProcess.saveCartToCache(cartEntity);
		
		return cartItemDomainFactory.getPaymentDomainFromEntity(paymentEntity);
	}
	
	/**
	 * Partial update: each field is copied only when the request value is non-null, so omitted
	 * fields keep their stored values. The updater is written every time, converted to text with
	 * String.valueOf.
	 */
	private static void getUpdatePaymentEntity(PaymentEntity paymentEntity, PaymentDomain paymentDomain) {
		
		if (paymentDomain.getAmount() != null) {
			paymentEntity.setAmount(paymentDomain.getAmount());
		}
		if (paymentDomain.getCurrency() != null) {
			paymentEntity.setCurrency(paymentDomain.getCurrency());
		}
		
		if (paymentDomain.getPaymentId() != null) {
			paymentEntity.setPaymentId(paymentDomain.getPaymentId());
		}
		
		if (paymentDomain.getPaymentItemId() != null) {
			paymentEntity.setPaymentItemId(paymentDomain.getPaymentItemId());
		}
		if (paymentDomain.getPaymentType() != null) {
			paymentEntity.setPaymentType(paymentDomain.getPaymentType());
		}
		
		if (paymentDomain.getTransactionId() != null) {
			paymentEntity.setTransactionId(paymentDomain.getTransactionId());
		}

		paymentEntity.setUpdatedBy(String.valueOf(paymentDomain.getUpdatedBy()));

	}
	
	/**
	 * Deletes the Cart Payments
	 * @param cartDomain cartDomain
	 * @return List of Payment Ids
	 */
	public List<String> deleteCartPayment(CartDomain cartDomain) {
		
		CartEntity cartEntity = cartProcess.findCartEntity(cartDomain, false);
		List<String> deletedPaymentIds = new ArrayList<>();
		
		// When the request holds payments, only the first stored payment whose id matches is
		// deleted. For example, request id 7 removes payment 7 and returns ["7"]. An id with no
		// match deletes nothing and ends in the error below.
		if (cartDomain.getPayments() != null) {
			for (PaymentEntity payment : cartEntity.getPaymentList()) {
				if (payment.getId() == cartDomain.getPayments().get(0).getId()) {
					deletedPaymentIds.add(String.valueOf(cartDomain.getPayments().get(0).getId()));
					cartPaymentRepository.delete(payment);
					cartEntity.getPaymentList().remove(payment);
					break;
				}
			}
		} else if(cartEntity.getPaymentList() != null && !cartEntity.getPaymentList().isEmpty()) {
			// no payment given: remove all payments of the cart
			cartEntity.getPaymentList().forEach(paymentEntity -> {
				// Ids are collected before the delete because the removeAll below empties this
				// same list. For example, payments 3 and 5 give ["3", "5"].
				deletedPaymentIds.add(String.valueOf(paymentEntity.getId()));
			});
			cartPaymentRepository.deleteAll(cartEntity.getPaymentList());
			// Removing the list from itself clears it while keeping the instance attached to the
			// cart.
			cartEntity.getPaymentList().removeAll(cartEntity.getPaymentList());
		}
		
		// The list is empty when a given id matched nothing, or when no payments were given and
		// the cart had none.
		if(deletedPaymentIds.isEmpty()) {
			throw new ValidateException("CRPYGET0002", 
					new CartServiceResponseCode().getMessage("CRPYGET0002", messageSource, cartDomain.getLocale()));
		}
		
		cartEntity = cartProcess.patchCartUpdatedTime(cartEntity);
		cartProcess.deleteCartFromCache(cartEntity);
		
		return deletedPaymentIds;
	}
}
