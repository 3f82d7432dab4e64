/*
 * Merges the items being added to a cart with the cart's stored items and sorts the result into
 * entities to insert and entities to update. When stored items exist, each incoming item is
 * checked against every persisted item on SKU count, return flag, parent line, store and either
 * the single SKU id or the bundle header SKU. A match adds the incoming quantities onto the stored
 * entity, and unmatched incoming items become new entities from the factory. When the cart has no
 * items, each incoming item becomes an entity and is filed under a string key in a sorted map, so
 * duplicates within one request add their quantities together.
 */
package com.renvazo.cart.plugin.impl;

import com.renvazo.cart.factory.CartEntityFactory;
import com.renvazo.cart.model.domain.ItemDomain;
import com.renvazo.cart.model.domain.SkuDomain;
import com.renvazo.cart.model.entity.ItemEntity;
import com.renvazo.cart.model.entity.SkuEntity;
import com.renvazo.cart.plugin.DefaultItemMerge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DefaultItemMergePluginImpl implements DefaultItemMerge {

	@Autowired
	private CartEntityFactory cartEntityFactory;
	
	/**
	 * Returns "addItem" with the new entities; "updateItem", holding the stored entities whose
	 * quantities were raised, is present only when itemEnity is non-null.
	 */
	@Override
	public Map<String, List<ItemEntity>> doItemMerge(long cartId, List<ItemEntity> itemEnity, List<ItemDomain> itemDomains) {
		Map<String, List<ItemEntity>> toRet = new HashMap<String, List<ItemEntity>>();
		if (itemEnity != null) {
			List<ItemDomain> itemsToBeUpdated = new ArrayList<ItemDomain>();	
			List<ItemEntity> updatedItems = new ArrayList<ItemEntity>();
			//Check condition for Item Merge
			itemsMergerConditions(itemEnity, itemDomains, itemsToBeUpdated, updatedItems);
			
			List<ItemEntity> itemsToAdd = new ArrayList<ItemEntity>();
			// Removes the matched domains from the caller's own list, relying on ItemDomain's
			// equals; what remains has no stored counterpart and is created fresh with the cart
			// id.
			itemDomains.removeAll(itemsToBeUpdated);
			itemDomains.forEach(itemDomain -> {
				itemsToAdd.add(cartEntityFactory.createItemEntity(itemDomain, cartId));
			});
			toRet.put("addItem", itemsToAdd);
			toRet.put("updateItem", updatedItems);
		} else {
			//No items in cart
			SortedMap<String, ItemEntity> duplicateSku = new TreeMap<String, ItemEntity>();
			// The TreeMap keeps the merged entities ordered by their key string, so the returned
			// addItem list follows that order.
			itemMergeCreateCart(itemDomains, duplicateSku, cartId);
			toRet.put("addItem", new ArrayList<ItemEntity>(duplicateSku.values()));
		}

		return toRet;
	}

	/**
	 * Only persisted entities (id above zero) with the same SKU count as the domain are
	 * candidates. On a match the stored item quantity grows by the domain quantity, for example 2
	 * stored plus 3 incoming gives 5, its plain SKU quantities are topped up, and both sides are
	 * recorded.
	 */
	private static void itemsMergerConditions(List<ItemEntity> itemEnity, 
			List<ItemDomain> itemDomains, List<ItemDomain> itemsToBeUpdated, List<ItemEntity> updatedItems) {
		//Merge two List
		for (ItemDomain domain : itemDomains) {
			for (ItemEntity enity : itemEnity) {
				boolean entityAndDomainItemComparision = enity.getId() > 0 && domain.getSkuDomains().size() == enity.getSkus().size();
				if (entityAndDomainItemComparision) {
					if (itemMergerOrderType(domain, enity)) {
						//Same single sku or same bundle
						if ((compareSingleSkuCondition(enity, domain)) || (compareBundleSkuCondition(enity, domain))) {
							enity.setQuantity(enity.getQuantity() + domain.getQuantity());
							updateSkuQuantity(domain, enity);
							itemsToBeUpdated.add(domain);
							updatedItems.add(enity);
						}
					}
				}
			}
		}
	
	}
	
	/**
	 * Both return flags must be null, or both set and equal, and the same holds for parent line
	 * ids, so an item with a parent line never merges with one without.
	 */
	private static boolean itemMergerOrderType(ItemDomain domain, ItemEntity enity) {
		boolean isReturnedComparision =  ((enity.getIsReturned() == null && domain.getIsReturned() == null) || (isReturn(domain, enity) && enity.getIsReturned().equals(domain.getIsReturned())));
		boolean isLineItemComparision =   ((enity.getParentLineId() == null && domain.getParentLineId() == null) || (itemLineId(domain, enity) && enity.getParentLineId().equals(domain.getParentLineId())));
			
		return isReturnedComparision && isLineItemComparision ;
	}
	
	/**
	 * Guards the parent line equals call against a null on either side.
	 */
	private static boolean itemLineId(ItemDomain domain, ItemEntity enity){
		return ((enity.getParentLineId() != null) && (domain.getParentLineId() != null));
	}
	
	private static boolean isReturn(ItemDomain domain, ItemEntity enity){
	return ((enity.getIsReturned() != null) && (domain.getIsReturned() != null));
	}
	
	/**
	 * Only non-bundle SKUs present on both sides with both quantities set are summed; Bundle,
	 * FixedBundle and SkuKit SKUs keep their stored quantity.
	 */
	private static void updateSkuQuantity(ItemDomain domainItemEntity, ItemEntity dbItemEntity) {
			
		for (SkuEntity entity : dbItemEntity.getSkus()) {
			for (SkuDomain domain : domainItemEntity.getSkuDomains()) {
				if (isSameSku(entity,domain) && isNotBundle(entity) && isValidSkuQuantity(entity,domain)) {
					entity.setSkuQuantity(entity.getSkuQuantity() + domain.getSkuQuantity());
				}
			}
		}
	}
	
	private static boolean isValidSkuQuantity(SkuEntity entity, SkuDomain domain) {
		return entity.getSkuQuantity() != null && domain.getSkuQuantity() != null;
	}
	
	/**
	 * Type compares case-insensitively and SKU id with equals; the stored SKU is expected to carry
	 * a non-null type.
	 */
	private static boolean isSameSku(SkuEntity entity, SkuDomain domain) {
		return entity.getBundleSkuType().equalsIgnoreCase(domain.getBundleSkuType())
						&& entity.getSkuId().equals(domain.getSkuId());
	}

	private static boolean isNotBundle(SkuEntity entity) {
		return ! entity.getBundleSkuType().equalsIgnoreCase("Bundle") &&
				!entity.getBundleSkuType().equalsIgnoreCase("FixedBundle") &&
				!entity.getBundleSkuType().equalsIgnoreCase("SkuKit");
	}

	/**
	 * One SKU goes through skuMerge and any other count, including zero, through bundleSkusMerge;
	 * each path builds a fresh entity with the cart id first.
	 */
	private void itemMergeCreateCart(List<ItemDomain> itemDomains,
			SortedMap<String, ItemEntity> duplicateSku, long cartId) {
	for (ItemDomain domain : itemDomains) {
			
			if (domain.getSkuDomains().size() == 1) {
				skuMerge(duplicateSku, cartEntityFactory.createItemEntity(domain, cartId));
			} else {
				bundleSkusMerge(duplicateSku, cartEntityFactory.createItemEntity(domain, cartId));
			}
		}
	}
	
	/**
	 * Key is SKU id + store id + return flag + parent line id, for example SKU S1, store 10, not
	 * returned and no parent gives S110false. A later item with the same key adds its quantity to
	 * the first entity and is dropped; the remove and put store that same object again under the
	 * same key.
	 */
	public void skuMerge(SortedMap<String, ItemEntity> duplicateSku,
			ItemEntity x) {
			String storeId = getStoreId(x);
			String isreturn = getFlag(x);
			String lineId = getParentLineId(x);
			if (!duplicateSku.containsKey(x.getSkus().get(0).getSkuId()
					+ storeId + isreturn +lineId)){
				duplicateSku.put(x.getSkus().get(0).getSkuId() + storeId + isreturn +lineId, x);
			} else {
					ItemEntity enity = duplicateSku.get(x.getSkus().get(0).getSkuId() + storeId + isreturn +lineId);
					enity.setQuantity(enity.getQuantity()+ x.getQuantity());
					duplicateSku.remove(x.getSkus().get(0).getSkuId()
							+ storeId + isreturn +lineId);
					duplicateSku.put(x.getSkus().get(0).getSkuId()
							+ storeId + isreturn +lineId, enity);
				
			}

	}

	/**
	 * Same scheme as skuMerge but keyed on the bundle header SKU, so two bundles sharing header,
	 * store, flag and parent line merge even if their component SKUs differ.
	 */
	public void bundleSkusMerge(
			SortedMap<String, ItemEntity> duplicateSku,
			ItemEntity domainObj) {
		
			String concatSku = getBundleSku(domainObj);
			String storeId = getStoreId(domainObj);
			String parentLineId = getParentLineId(domainObj);
			String returnFlag = getFlag(domainObj);			
			if (!duplicateSku.containsKey(concatSku + storeId + returnFlag +parentLineId)
					) {
				duplicateSku.put(concatSku + storeId + returnFlag +parentLineId, domainObj);
			} else {
					ItemEntity enity = duplicateSku.get(concatSku + storeId + returnFlag +parentLineId);
					enity.setQuantity(enity.getQuantity()+ domainObj.getQuantity());
					duplicateSku.remove(concatSku + storeId + returnFlag +parentLineId);
					duplicateSku.put(concatSku + storeId + returnFlag +parentLineId, enity);
				
			}

		
	}

	/**
	 * Joins the type and id of the first Bundle, FixedBundle or SkuKit SKU; when there is none the
	 * result stays empty.
	 */
	private static String getBundleSku(ItemEntity itemEntity) {
		String bundle = "";

		for (SkuEntity sku : itemEntity.getSkus()) {
			if (isBundleType(sku)) {
				bundle = sku.getBundleSkuType() + sku.getSkuId();
				break;
			}
		}
		return bundle;
	}
	
	private static boolean compareSingleSku(ItemEntity dbItemEntity, ItemDomain domainItemEntity) {
		return dbItemEntity.getSkus().get(0).getSkuId().equals(domainItemEntity.getSkuDomains().get(0).getSkuId()) && compareItemStoreId(dbItemEntity, domainItemEntity);
	}
	
	/**
	 * Single-SKU match: exactly one incoming SKU whose id equals the stored entity's first SKU id,
	 * with matching store ids.
	 */
	private static boolean compareSingleSkuCondition(ItemEntity dbItemEntity, ItemDomain domainItemEntity) {
		return domainItemEntity.getSkuDomains().size() == 1 && compareSingleSku(dbItemEntity, domainItemEntity);
	}
	
	private static boolean compareBundleSkuCondition(ItemEntity dbItemEntity, ItemDomain domainItemEntity) {
		return domainItemEntity.getSkuDomains().size() > 1 && compareBundleSku(dbItemEntity, domainItemEntity) &&  compareItemStoreId(dbItemEntity, domainItemEntity);
		
	}
	
	/**
	 * True when any stored bundle-type SKU has the same type and id as some incoming SKU;
	 * component SKUs are compared only by count, in the caller.
	 */
	private static boolean compareBundleSku(ItemEntity dbItemEntity, ItemDomain domainItemEntity) {

		boolean flag = false;
		for (SkuEntity entity : dbItemEntity.getSkus()) {

			for (SkuDomain domain : domainItemEntity.getSkuDomains()) {
				if (entity.getBundleSkuType().equalsIgnoreCase(domain.getBundleSkuType())
						&& entity.getSkuId().equals(domain.getSkuId()) && isBundleType(entity)) {
					flag = true;
				}

			}

		}
		return flag;

	}
	
	private static boolean isBundleType(SkuEntity entity) {
		return entity.getBundleSkuType().equalsIgnoreCase("Bundle") || entity.getBundleSkuType().equalsIgnoreCase("FixedBundle")
				|| entity.getBundleSkuType().equalsIgnoreCase("SkuKit");
	}

	/**
	 * Store ids match when both are null, or both are set and equal.
	 */
	private static boolean compareItemStoreId(ItemEntity dbItemEntity, ItemDomain domainItemEntity) {
		
		boolean isValid = dbItemEntity.getStoreId() == null && domainItemEntity.getStoreId() == null;
		if(!isValid) {
				isValid = dbItemEntity.getStoreId() != null && domainItemEntity.getStoreId() != null 
						&& dbItemEntity.getStoreId().equals(domainItemEntity.getStoreId());
		}
				
		return isValid;
	}

	/**
	 * Null becomes empty so the key never contains the text null.
	 */
	private static String getStoreId(ItemEntity itemEntity) {
		String storeId = "";
		if (itemEntity.getStoreId() != null) {
			storeId = itemEntity.getStoreId();
		}
		return storeId;
	}
	
	/**
	 * Null and false both map to "false", so in the new-cart path those two cases share a key.
	 */
	private static String getFlag(ItemEntity itemEntity) {
		String flag = "";
		if (itemEntity.getIsReturned() != null && itemEntity.getIsReturned()) {
			flag = "true";
		} else{
			flag = "false";
		}
		return flag;
	}
	
	private static String getParentLineId(ItemEntity itemEntity) {
		String lineId = "";
		if (itemEntity.getParentLineId() != null) {
			lineId = itemEntity.getParentLineId();
		} 
		return lineId;
		
	}
}
