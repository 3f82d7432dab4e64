/*
 * Gives callers one Spring bean for merging a request's items into a cart's stored items. It calls
 * the injected DefaultItemMerge with the cart id, the stored ItemEntity list and the requested
 * ItemDomain list, and returns that call's map of entity lists unchanged.
 */
package com.renvazo.helper;

import com.renvazo.cart.collection.model.domain.CollectionDomain;
import com.renvazo.cart.model.domain.ItemDomain;
import com.renvazo.cart.model.entity.ItemEntity;
import com.renvazo.cart.plugin.DefaultItemMerge;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Merges the requested items into the cart's items with the item merge plugin.
 */
@Component
public class ItemMergeHelper {

	@Autowired
	private DefaultItemMerge defaultItemMerge;

	public Map<String, List<ItemEntity>> plugInLoader(List<ItemEntity> dbItemEnity, List<ItemDomain> itemDomains,
			CollectionDomain collection, long cartId, String locale) {
		return defaultItemMerge.doItemMerge(cartId, dbItemEnity, itemDomains);
	}
}
