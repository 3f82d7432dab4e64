/*
 * Manages a cart's promotion codes: it adds a batch, lists all of them, and removes one code or
 * every code. Each code is read from its PromotionEntity's id. Every write keeps the promotion
 * repository and the cart's in-memory list in step before CartProcess stamps the update time and
 * caches or evicts the cart.
 */
package com.renvazo.cart.process;

import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.factory.CartEntityFactory;
import com.renvazo.cart.factory.CartItemDomainFactory;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.PromotionDomain;
import com.renvazo.cart.model.entity.CartEntity;
import com.renvazo.cart.model.entity.PromotionEntity;
import com.renvazo.cart.repository.PromotionRepository;
import com.renvazo.core.validation.ValidateException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Uses the same transaction settings as the other processes: exiting with any Exception subtype
 * commits instead of rolling back.
 */
@Component
@Transactional(propagation = Propagation.REQUIRED, readOnly = false, noRollbackFor = { Exception.class,
		DataIntegrityViolationException.class })
public class PromotionProcess {

	@Autowired
	private CartProcess					cartProcess;

	@Autowired
	private MessageSource				messageSource;

	@Autowired
	private PromotionRepository		cartPromotionRepository;

	@Autowired
	private CartItemDomainFactory		cartItemDomainFactory;

	@Autowired
	private CartEntityFactory 			cartEntityFactory;

	// Rejects the whole batch with CRPRGET0001 if any requested code is already on the cart,
	// before anything is saved. For example, stored {SAVE10} with request {SAVE10, FREESHIP} saves
	// neither. Only the newly saved promotions are returned.
	public List<PromotionDomain> createCartPromotions(CartDomain cart) {
		CartEntity cartEntity = cartProcess.findCartEntity(cart, false);
		Set<String>	existingPromoCodes = new HashSet<>();
		if(cartEntity.getPromotionList() != null)
			cartEntity.getPromotionList().forEach(promotionEntity -> existingPromoCodes.add(promotionEntity.getId().getPromoCode()));
		
		for(PromotionDomain promotion : cart.getPromotions()) {
			if(existingPromoCodes.contains(promotion.getPromoCode()))
				throw new ValidateException("CRPRGET0001", new CartServiceResponseCode().getMessage("CRPRGET0001", messageSource, cart.getLocale()));
		}
		List<PromotionEntity> promotionEntity = cartEntityFactory.createPromotionEntity(cart.getId(),cart.getPromotions());
		promotionEntity =  cartPromotionRepository.saveAll(promotionEntity);
		// A cart loaded without a promotion list gets an empty one here so the saved entries can
		// be appended.
		if (cartEntity.getPromotionList() == null)
			cartEntity.setPromotionList(new ArrayList<PromotionEntity>());
		cartEntity.getPromotionList().addAll(promotionEntity);
		cartEntity = cartProcess.patchCartUpdatedTime(cartEntity);
		cartProcess.saveCartToCache(cartEntity);
		return cartItemDomainFactory.getPromotionDomain(promotionEntity);
	}

	public List<PromotionDomain> findAllCartPromotions(CartDomain cart) {
		CartEntity cartEntity = cartProcess.findCartEntity(cart,true);
		// A cart with no promotions yields an empty list rather than an error.
		if (cartEntity.getPromotionList() == null)
			cartEntity.setPromotionList(new ArrayList<PromotionEntity>());
		return cartItemDomainFactory.getPromotionDomain(cartEntity.getPromotionList());
	}

	// With promotions in the request, only the first code is matched and removed; with none, every
	// stored code is removed. For stored {SAVE10, FREESHIP}, request [FREESHIP] returns [FREESHIP]
	// and a null list returns both. If nothing is removed, CRPRGET0002 is thrown.
	public List<String> deleteCartPromotion(CartDomain cart) {
		CartEntity cartEntity = cartProcess.findCartEntity(cart,true);
		List<String>	deletedPromoCodes = new ArrayList<>();
		
		if(cart.getPromotions() != null) {
			for(PromotionEntity promotionEntity : cartEntity.getPromotionList()) {
				if(promotionEntity.getId().getPromoCode().equals(cart.getPromotions().get(0).getPromoCode())) {
					deletedPromoCodes.add(cart.getPromotions().get(0).getPromoCode());
					cartPromotionRepository.delete(promotionEntity);
					cartEntity.getPromotionList().remove(promotionEntity);
					// Leaves the loop right after removing from the list being iterated, so the
					// iterator never advances over the modified list.
					break;
				}
			}
		} else if(cartEntity.getPromotionList() != null && !cartEntity.getPromotionList().isEmpty()) {
			// Records the codes before the rows are deleted and the list is emptied by its own
			// removeAll.
			cartEntity.getPromotionList().forEach(promotionEntity ->  deletedPromoCodes.add(promotionEntity.getId().getPromoCode()));
			cartPromotionRepository.deleteAll(cartEntity.getPromotionList());
			cartEntity.getPromotionList().removeAll(cartEntity.getPromotionList());
		}
		if(deletedPromoCodes.isEmpty())
			throw new ValidateException("CRPRGET0002", new CartServiceResponseCode().getMessage("CRPRGET0002", messageSource, cart.getLocale()));
		cartEntity = cartProcess.patchCartUpdatedTime(cartEntity);
		// Evicts the cart from the cache instead of re-caching it.
		cartProcess.deleteCartFromCache(cartEntity);
		return deletedPromoCodes;
	}

}
