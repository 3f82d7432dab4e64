/*
 * Creates, updates, reads and deletes the single communication preference attached to a cart. Each
 * write keeps the repository row and the cart's reference in step, then refreshes and re-caches
 * the cart through CartProcess. A missing preference is reported as CRCPVAL0002.
 */
package com.renvazo.cart.process;

import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.factory.CartDomainFactory;
import com.renvazo.cart.factory.CartEntityFactory;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.CommunicationPreferenceDomain;
import com.renvazo.cart.model.entity.CartEntity;
import com.renvazo.cart.model.entity.CommunicationPreferenceEntity;
import com.renvazo.cart.repository.CommunicationPreferenceRepository;
import com.renvazo.core.validation.ValidateException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each public method joins an existing transaction or starts one. Because Exception and all its
 * subtypes are listed under noRollbackFor, a method that exits by throwing one still commits
 * whatever it had already written.
 */
@Component
@Transactional(propagation = Propagation.REQUIRED, readOnly = false, noRollbackFor = { Exception.class,
		DataIntegrityViolationException.class })
public class CommunicationPreferenceProcess {

	@Autowired	private CommunicationPreferenceRepository	cartCommunicationPreferenceRepository;

	@Autowired	private CartDomainFactory			cartDomainFactory;

	@Autowired	private CartEntityFactory			cartEntityFactory;

	@Autowired	private MessageSource				messageSource;

	@Autowired	private CartProcess	cartProcess;

	// Works as an upsert. An existing preference is updated in place and saved; otherwise a new
	// one is built for the cart id, saved, and attached to the cart entity so the cached copy and
	// the returned domain both see it.
	public CommunicationPreferenceDomain updateCartcommunicationPreference(CartDomain cart) {
		CartEntity cartEntity = cartProcess.findCartEntity(cart, false);
		
		if (cartEntity.getCommunicationPreference() != null) {
			cartEntityFactory.updateCommunicationPreferenceEntity(cartEntity.getCommunicationPreference(),
					cart.getCommunicationPreference());
			cartCommunicationPreferenceRepository.save(cartEntity.getCommunicationPreference());
		} else {
			CommunicationPreferenceEntity communicationPreferenceEntity = cartCommunicationPreferenceRepository
					.save(cartEntityFactory.createCommunicationPreferenceEntity(cart.getCommunicationPreference(),
							cart.getId()));
			cartEntity.setCommunicationPreference(communicationPreferenceEntity);			
		}
		
		cartEntity = cartProcess.patchCartUpdatedTime(cartEntity);
		cartProcess.saveCartToCache(cartEntity);
		
		return cartDomainFactory.createCommunicationPreferenceDomain(cartEntity.getCommunicationPreference());
	}

	public CommunicationPreferenceDomain findCartCommunicationPreference(CartDomain cart) {
		// Passes true to findCartEntity, unlike the update and delete paths.
		CartEntity cartEntity = cartProcess.findCartEntity(cart,true);
		if (cartEntity.getCommunicationPreference() == null)
			throw new ValidateException("CRCPVAL0002", new CartServiceResponseCode()
					.getMessage("CRCPVAL0002", messageSource, cart.getLocale()));
		return cartDomainFactory.createCommunicationPreferenceDomain(cartEntity.getCommunicationPreference());
	}

	public void deleteCartCommunicationPreference(CartDomain cart) {
		
		CartEntity cartEntity = cartProcess.findCartEntity(cart,false);
		if (cartEntity.getCommunicationPreference() == null)
			throw new ValidateException("CRCPVAL0002", new CartServiceResponseCode()
					.getMessage("CRCPVAL0002", messageSource, cart.getLocale()));
		// Deletes the row before clearing the reference. The cart is then refreshed with
		// patchCartEntity, where the update path uses patchCartUpdatedTime.
		cartCommunicationPreferenceRepository.delete(cartEntity.getCommunicationPreference());		
		cartEntity.setCommunicationPreference(null);		
		cartEntity = cartProcess.patchCartEntity(cartEntity);
		cartProcess.saveCartToCache(cartEntity);


	}
}
