/*
 * Default item-merge strategy: it passes the database item entities, requested items, collection,
 * cart identifier and locale unchanged to the item merge helper's plugInLoader and returns its map
 * of entity lists.
 */
package com.renvazo.cart.strategy.impl;

import com.renvazo.cart.collection.model.domain.CollectionDomain;
import com.renvazo.cart.model.domain.ItemDomain;
import com.renvazo.cart.model.entity.ItemEntity;
import com.renvazo.cart.strategy.ItemsMergeServiceStrategy;
import com.renvazo.helper.ItemMergeHelper;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 
 * Default Scenario implementation
 *
 */


@Component
public class DefaultItemMergeStrategyImpl implements ItemsMergeServiceStrategy{
	
	/** Item merge helper */
	@Autowired
	private ItemMergeHelper itemMergerHelper;
	
	/**
	 * 
	 * This method invoke by default item merge rule.
	 */
	@Override
	public Map<String, List<ItemEntity>> itemMerge(List<ItemEntity> dbItemEnity, List<ItemDomain> itemDomains,
			CollectionDomain collection, long cartId, String locale) {
		
		// No merging logic lives here, so the result depends entirely on the helper.
		return itemMergerHelper.plugInLoader(dbItemEnity, itemDomains, collection, cartId, locale);
	}

}
