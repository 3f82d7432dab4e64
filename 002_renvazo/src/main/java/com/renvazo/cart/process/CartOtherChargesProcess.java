/*
 * Adds, changes and removes the extra charges stored on a cart. Each operation loads the cart
 * through CartProcess, works on its other-charges list and persists the result through
 * OtherChargesRepository, then refreshes the cart's updated time. Create and update write the cart
 * back to the cache, while delete evicts it. Update and delete act only on the first charge in the
 * request, matched by id, and an id with no match raises ValidateException CROCGET0002.
 */
package com.renvazo.cart.process;

import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.factory.CartEntityFactory;
import com.renvazo.cart.factory.CartItemDomainFactory;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.entity.CartEntity;
import com.renvazo.cart.model.entity.ItemEntity;
import com.renvazo.cart.othercharges.model.domain.OtherChargesDomain;
import com.renvazo.cart.othercharges.model.entity.OtherChargesEntity;
import com.renvazo.cart.repository.OtherChargesRepository;
import com.renvazo.core.validation.ValidateException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

/**
 * 
 * Cart Other charges Process Class
 *
 */
@Component
public class CartOtherChargesProcess {
	
	@Autowired private CartProcess cartProcess;
	
	@Autowired private OtherChargesRepository cartOtherChargesRepository;
	
	@Autowired private CartEntityFactory cartEntityFactory;
	
	@Autowired private MessageSource messageSource;

	@Autowired private CartItemDomainFactory cartItemDomainFactory;
	
	/**
	 * Creates the Other Charges
	 * @param cartDomain cartDomain
	 * @return List of OtherChargesDomain
	 */
	public List<OtherChargesDomain> createCartOtherCharges(CartDomain cartDomain) {

		CartEntity cartEntity = cartProcess.findCartEntity(cartDomain, false);
		// Entities are built from the request's charges under the cart id and saved. The saved
		// instances are then appended to the cart's list so the cached cart includes them.
		List<OtherChargesEntity> otherChargesEntity = cartEntityFactory.createOtherChargesEntities(cartDomain.getId(), cartDomain.getOtherCharges());
		otherChargesEntity = (List<OtherChargesEntity>) cartOtherChargesRepository.saveAll(otherChargesEntity);
		cartEntity.getOtherChargesList().addAll(otherChargesEntity);
		cartEntity = cartProcess.patchCartUpdatedTime(cartEntity);
		cartProcess.saveCartToCache(cartEntity);
		return cartItemDomainFactory.getOtherChargesDomain(otherChargesEntity);
	}
	
	/**
	 * Updates the Other Charges
	 * @param cartDomain cartDomain
	 * @return OtherChargesDomain
	 */
	public OtherChargesDomain updateCartOtherCharges(CartDomain cartDomain) {
		
		CartEntity cartEntity = cartProcess.findCartEntity(cartDomain, false);
		OtherChargesEntity otherChargesEntity = null;
		
		// Picks the first charge in the cart whose id equals the first requested charge's id. The
		// updater is recorded on it before the field copy.
		for(OtherChargesEntity otherCharges: cartEntity.getOtherChargesList()) {
			if(otherCharges.getId() == cartDomain.getOtherCharges().get(0).getId()) {
				otherChargesEntity = otherCharges;
				otherChargesEntity.setUpdatedBy(cartDomain.getUserId());
				break;
			}
		}
		if(otherChargesEntity == null) {
			throw new ValidateException("CROCGET0002", 
					new CartServiceResponseCode().getMessage("CROCGET0002", messageSource, cartDomain.getLocale()));
		}
		getUpdateOtherChargesEntity(otherChargesEntity, cartDomain.getOtherCharges().get(0));
		otherChargesEntity = cartOtherChargesRepository.save(otherChargesEntity);
		cartEntity = cartProcess.patchCartUpdatedTime(cartEntity);
		cartProcess.saveCartToCache(cartEntity);
		
		return cartItemDomainFactory.getOtherChargesDomainFromEntity(otherChargesEntity);
	}
	
	/**
	 * Copies name, description, value, target and taxable flag from the request without checks, so
	 * a null in the request clears the stored field. The item link changes only for a nonzero item
	 * id, using a new ItemEntity that carries just that id. An item id of 0 keeps the current
	 * link.
	 */
	private static void getUpdateOtherChargesEntity(OtherChargesEntity otherChargesEntity, OtherChargesDomain otherChargesDomain) {
		otherChargesEntity.setName(otherChargesDomain.getName());
		otherChargesEntity.setDescription(otherChargesDomain.getDescription());
		otherChargesEntity.setChargeValue(otherChargesDomain.getChargeValue());
		otherChargesEntity.setChargeAgainst(otherChargesDomain.getChargeAgainst());
		otherChargesEntity.setTaxable(otherChargesDomain.isTaxable());
		if(otherChargesDomain.getItemId()!=0) {
			ItemEntity item = new ItemEntity();
			item.setId(otherChargesDomain.getItemId());
			otherChargesEntity.setItem(item);
		}
	}
	
	/**
	 * Deletes the Other Charges from the Cart
	 * 
	 * @param cartDomain
	 * @return List of Other charge Ids
	 */
	public List<String> deleteCartOtherCharges(CartDomain cartDomain) {
		
		CartEntity cartEntity = cartProcess.findCartEntity(cartDomain, false);
		List<String> deletedOtherChargeIds = new ArrayList<>();

		for (OtherChargesEntity otherCharge : cartEntity.getOtherChargesList()) {
			// Charges with a different id are skipped. On the first match, validation runs before
			// any delete, so a rejected charge stays in both the repository and the list.
			if (!(otherCharge.getId() == cartDomain.getOtherCharges().get(0).getId())) {
				continue;
			}
			validateOtherChargesDeletion(otherCharge, cartDomain.getLocale());
			deletedOtherChargeIds.add(String.valueOf(cartDomain.getOtherCharges().get(0).getId()));
			cartOtherChargesRepository.delete(otherCharge);
			cartEntity.getOtherChargesList().remove(otherCharge);
			// Breaking right after the removal means iteration never resumes over the changed
			// list.
			break;
		}

		// An empty id list means no charge matched the requested id.
		if (deletedOtherChargeIds.isEmpty()) {
			throw new ValidateException("CROCGET0002", new CartServiceResponseCode().getMessage(
					"CROCGET0002", messageSource, cartDomain.getLocale()));
		}

		cartEntity = cartProcess.patchCartUpdatedTime(cartEntity);
		cartProcess.deleteCartFromCache(cartEntity);
		
		return deletedOtherChargeIds;
	}
	
	private void validateOtherChargesDeletion(OtherChargesEntity otherCharges, String locale) {
		// Only a charge whose waive-overridable flag is set may be deleted; any other raises
		// CROCDEL0016.
		if(otherCharges != null && !otherCharges.isWaiveOverridable()) {
			throw new ValidateException("CROCDEL0016", new CartServiceResponseCode().getMessage(
					"CROCDEL0016", messageSource, locale));
		}
	}

}
