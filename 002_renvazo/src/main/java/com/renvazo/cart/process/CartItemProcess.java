/*
 * Adds, changes, deletes and pages the items of a stored cart, using collaborators inherited from
 * CartItemProcessExtended. Each mutating method loads the cart entity through cartProcess and
 * finds or merges items. It then writes the items and their SKU and property rows through the
 * repositories, refreshes the cart's updated time, and either stores the cart in the cache
 * (create, patch) or evicts it (delete). Other charges follow the items: adding the first items of
 * a sale or return kind creates default charges for that kind, and deleting the last one removes
 * that kind's cart-level charges.
 */
package com.renvazo.cart.process;

import com.renvazo.cart.collection.model.domain.CollectionDomain;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.ItemDomain;
import com.renvazo.cart.model.domain.SkuDomain;
import com.renvazo.cart.model.entity.CartEntity;
import com.renvazo.cart.model.entity.ItemEntity;
import com.renvazo.cart.model.entity.ItemPropertiesEntity;
import com.renvazo.cart.model.entity.SkuEntity;
import com.renvazo.cart.othercharges.model.entity.OtherChargesEntity;
import com.renvazo.core.validation.ValidateException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.transaction.Transactional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Component;

/**
 * Business logic class for cart Item.
 */

@Component
public class CartItemProcess extends CartItemProcessExtended {

	/**
	 * When the request has no items, every item of the cart is removed along with all other
	 * charges of the cart; when it has items, only the first listed item is deleted. A cart with
	 * no items and no requested items leaves deletedItemIds empty and ends in CRITGET0002. The
	 * transaction keeps the repository deletes and the time update together.
	 */
	@Transactional
	public List<String> deleteCartItem(CartDomain cart) {
	
		CartEntity cartEntity = cartProcess.findCartEntity(cart, false);
		
		List<String> deletedItemIds = new ArrayList<String>();
		if (cart.getItems() == null ) {
			if( cartEntity.getItems() != null && !cartEntity.getItems().isEmpty()) {
				cartEntity.getItems().forEach(itemEntity -> deletedItemIds.add(String.valueOf((itemEntity.getId()))));
				otherChargesRepository.deleteByCartId(cart.getId());
				cartItemRepository.deleteAll(cartEntity.getItems());
				// Clears the in-memory list so the entity passed to patchCartUpdatedTime and to
				// cache eviction no longer holds the deleted items.
				cartEntity.getItems().removeAll(cartEntity.getItems());
			}
		} else {
			
			// Throws CRITGET0002 before anything is deleted if this id is not among the cart's
			// items.
			ItemEntity itemEntity = findTheCartItemFromCart(cartEntity, cart.getItems().get(0).getId(), cart.getLocale());
			deletedItemIds.add(String.valueOf(cart.getItems().get(0).getId()));
			
			//Removes the other charges tied to the deleted item
			deleteOtherChargesOnItemDeletion(cart, itemEntity);
			
			// Runs after the charge cleanup above, which deletes the charge rows pointing at this
			// item and counts it among its siblings.
			cartItemRepository.delete(itemEntity);
			cartEntity.getItems().remove(itemEntity);
		}
		
		if (deletedItemIds.isEmpty()) {
			throw new ValidateException("CRITGET0002",
					new CartServiceResponseCode().getMessage("CRITGET0002", cartCommonProcess.messageSource, cart.getLocale()));
		}

		// Deletion evicts the cart from the cache instead of re-caching it, as the create and
		// patch paths do.
		cartEntity = cartProcess.patchCartUpdatedTime(cartEntity);
		cartProcess.deleteCartFromCache(cartEntity);
		return deletedItemIds;

	}
	
	//Other Charges are deleted along with the item; cart-level charges of the item's type go with the last such item
	private void deleteOtherChargesOnItemDeletion(CartDomain cart, ItemEntity itemEntity) {
		otherChargesRepository.deleteByCartIdAndItem(cart.getId(), itemEntity);
		String itemType = "SALES";
		if(itemEntity.getIsReturned() != null && itemEntity.getIsReturned())
			itemType = "RETURNS";
		// The count is taken before the item is deleted, so 1 means this item is the last of its
		// kind. For example, deleting the only return item removes the charges held against
		// RETURNS, while deleting one of two sale items keeps the SALES charges.
		long itemSibilings = cartItemRepository.countByCartIdAndIsReturned(cart.getId(), itemEntity.getIsReturned());
		if(itemSibilings == 1)
			otherChargesRepository.deleteByCartIdAndChargeAgainst(cart.getId(), itemType);
	}

	/**
	 * Updates the first requested item in place. The cap is checked only for a positive requested
	 * quantity, with the item's stored quantity passed as oldQuantity. Requested SKUs must already
	 * belong to the item. Properties and SKUs are saved before the item, then the cart's time is
	 * updated, the cart is cached again, and the result is built from the saved item.
	 */
	public ItemDomain patchCartItem(CartDomain cart, CollectionDomain collection) {

		CartEntity cartEntity = cartProcess.findCartEntity(cart, false);
		ItemEntity itemEntity = findTheCartItemFromCart(cartEntity, cart.getItems().get(0).getId(), cart.getLocale());

		if (cart.getItems().get(0).getQuantity() > 0)
			cartCommonProcess.checkMaxBag(cart, cartEntity.getItems(), itemEntity.getQuantity(), collection);

		checkForDuplicateSKU(cart, itemEntity);
		
		cartEntityFactory.updateItemEntity(cart.getItems().get(0), itemEntity,cart.getLocale());

		if (itemEntity.getProperties() != null && !itemEntity.getProperties().isEmpty()) {
			cartItemPropertiesRepository.saveAll(itemEntity.getProperties());
		}
		if (itemEntity.getSkus() != null && !itemEntity.getSkus().isEmpty()) {
			cartItemSkuRepository.saveAll(itemEntity.getSkus());
		}

		
		itemEntity = cartItemRepository.save(itemEntity);
		
		cartEntity = cartProcess.patchCartUpdatedTime(cartEntity);
		cartProcess.saveCartToCache(cartEntity);
		return cartDomainFactory.createItemDomain(itemEntity);

	}

	/**
	 * Scans the cart's loaded items by id; an id not in this cart gives CRITGET0002, never null.
	 */
	public ItemEntity findTheCartItemFromCart(CartEntity cartEntity, long itemId, String locale) {
		ItemEntity itemEntity = null;

		for (ItemEntity item : cartEntity.getItems()) {
			if (item.getId() == itemId) {
				itemEntity = item;
				break;
			}
		}
		if (itemEntity == null) {
			throw new ValidateException("CRITGET0002",new CartServiceResponseCode().getMessage("CRITGET0002", cartCommonProcess.messageSource, locale));

		}
		return itemEntity;
	}

	/**
	 * Rejects with CRITGET0006SKUS any requested SKU id not already on the stored item, so a patch
	 * can only touch the item's existing SKUs. A request without SKUs skips the check. The stored
	 * item's SKU list must be non-null for the stream.
	 */
	public void checkForDuplicateSKU(CartDomain cart, ItemEntity itemEntity) {

		List<String> skuList = itemEntity.getSkus().stream().map(SkuEntity::getSkuId).collect(Collectors.toList());
		if( cart.getItems().get(0).getSkuDomains()!=null) {
			for (SkuDomain skuDomain : cart.getItems().get(0).getSkuDomains()) {
				if (!skuList.contains(skuDomain.getSkuId())) {
					throw new ValidateException("CRITGET0006SKUS",
							new CartServiceResponseCode().getMessage("CRITGET0006SKUS", cartCommonProcess.messageSource, cart.getLocale()));
				}
			}
		}

	}

	/**
	 * Checks the cap against the existing items with oldQuantity 0. The merge strategy then
	 * returns a map whose updateItem and addItem lists are persisted separately, and domains from
	 * both lists make up the result.
	 */
	public List<ItemDomain> createCartItem(CartDomain cart, CollectionDomain collection) {

		CartEntity cartEntity = cartProcess.findCartEntity(cart, false);
		if(cartEntity.getItems() != null && !cartEntity.getItems().isEmpty())
			cartCommonProcess.checkMaxBag(cart, cartEntity.getItems(), 0, collection);
		else
			cartCommonProcess.checkMaxBag(cart, null, 0, collection);
		
		Map<String, List<ItemEntity>> itemEntityMap = cartStrategyWiredServices.getItemsMergeServiceStrategy().itemMerge(cartEntity.getItems(), cart.getItems(), collection, cart.getId(),cart.getLocale());

		List<ItemDomain> itemDomainList = new ArrayList<>();

		if (itemEntityMap != null && !itemEntityMap.isEmpty()) {
			if (itemEntityMap.get("updateItem") != null && !itemEntityMap.get("updateItem").isEmpty()) {
				// Saves the cart's whole item list rather than only the updated items, then saves
				// the SKUs of the updated items.
				cartItemRepository.saveAll(cartEntity.getItems());
				cartCommonProcess.createItemSKUs(itemEntityMap.get("updateItem"));
				List<ItemEntity> items= itemEntityMap.get("updateItem");
				items.forEach(item->itemDomainList.add(cartDomainFactory.createItemDomain(item)));

			}

			if (itemEntityMap.get("addItem") != null && !itemEntityMap.get("addItem").isEmpty()) {
				// New items join the cart's list first. The entities returned by saveAll carry the
				// ids that createItemSKUs and createItemProperties need to link their rows, and
				// charges are handled last because that step counts stored items.
				cartEntity.getItems().addAll(itemEntityMap.get("addItem"));
				List<ItemEntity> items = cartItemRepository.saveAll(itemEntityMap.get("addItem"));
				cartCommonProcess.createItemSKUs(items);
				createItemProperties(items);
				items.forEach(item->itemDomainList.add(cartDomainFactory.createItemDomain(item)));
				
				addOtherChargeForNewItems(cart, items, cartEntity);
				
			}
		}

		cartEntity = cartProcess.patchCartUpdatedTime(cartEntity);
		cartProcess.saveCartToCache(cartEntity);
		return itemDomainList;

	}

	//Other Charges should be added as New Items are added
	private void addOtherChargeForNewItems(CartDomain cart, List<ItemEntity> items, CartEntity cartEntity) {
		// These flags let each kind, return or sale, reach the default-charge check only once per
		// call, with its first new item. Every return item still gets its return-window charges
		// before the flag test.
		boolean returnItemProcessed = false;
		boolean saleItemProcessed = false;
		
		for(ItemEntity itemEntity:items) {
			if(itemEntity.getIsReturned() != null && itemEntity.getIsReturned()) {
		    	returnWindowOtherChargesHelper.processReturnWindowCharges(cartEntity.getId(), cartEntity.getOtherChargesList(), cartEntity, itemEntity, cart.getLocale());
		    	
		    	if(returnItemProcessed)
		    		continue;
		    	else
		    		returnItemProcessed = true;
			} else {
				if(saleItemProcessed)
					continue;
				else
					saleItemProcessed = true;
			}
			
			// The stored count of this kind equals the number of new items of this kind only when
			// the cart held none before. For example, adding 2 sale items to a cart with 3 gives
			// 5, which does not equal 2, so no defaults are added. Objects.equals treats a null
			// isReturned and false as different kinds in the filter.
			if(cartItemRepository.countByCartIdAndIsReturned(cart.getId(), itemEntity.getIsReturned()) == items.stream().filter(i -> Objects.equals(i.getIsReturned(), itemEntity.getIsReturned())).count()) {
				List<OtherChargesEntity> otherChargesEntities = otherChargesHelper.getDefaultOtherChargesForNewCart(cart, cart.getId(), Boolean.TRUE.equals(itemEntity.getIsReturned()), !Boolean.TRUE.equals(itemEntity.getIsReturned()));
				cartEntity.getOtherChargesList().addAll(otherChargesEntities);
			} 
		}
		
		// Saves the cart's full charge list once, after all new items are processed.
		otherChargesRepository.saveAll(cartEntity.getOtherChargesList());
		
	}

	/**
	 * Like createItemSKUs, this needs saved items: each property's composite id receives its
	 * item's id before one batch save, which is skipped when there are none.
	 */
	private void createItemProperties(List<ItemEntity> items) {
		List<ItemPropertiesEntity> properties = new ArrayList<>();
	
		for(ItemEntity item:items) {
			if(item.getProperties()!=null) {
				item.getProperties().forEach(property->property.getId().setItemId(item.getId()));
				properties.addAll(item.getProperties());
			}
		}
		
		if(!properties.isEmpty()) {
			cartItemPropertiesRepository.saveAll(properties);
		}
	}

	/**
	 * Page numbers are 1-based, so page 1 becomes PageRequest index 0, and a page or size below 1
	 * makes PageRequest.of throw IllegalArgumentException. The cart must first pass
	 * checkIfCartExists. An empty page, including one past the end, throws CRITGET0002 instead of
	 * being returned.
	 */
	public Page<ItemEntity> findCartItems(CartDomain cart) {
		
		cartCommonProcess.checkIfCartExists(cart);
		
		Pageable pageable = PageRequest.of(cart.getPage() - 1, cart.getSize());

		Page<ItemEntity> itemEntity = cartItemRepository.findAllByCartId(cart.getId(), pageable);
		if (itemEntity != null && itemEntity.hasContent()) {
			return itemEntity;
		}
		throw new ValidateException("CRITGET0002",
				new CartServiceResponseCode().getMessage("CRITGET0002", cartCommonProcess.messageSource, cart.getLocale()));

	}

}
