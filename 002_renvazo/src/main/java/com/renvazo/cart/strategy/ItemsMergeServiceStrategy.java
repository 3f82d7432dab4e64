package com.renvazo.cart.strategy;

import com.renvazo.cart.collection.model.domain.CollectionDomain;
import com.renvazo.cart.model.domain.ItemDomain;
import com.renvazo.cart.model.entity.ItemEntity;

import java.util.List;
import java.util.Map;

/**
 * 
 *  Item merge process interface
 *
 */
public interface ItemsMergeServiceStrategy {
	
	/**
	 * Method take input as DB item entity list, api request item entity list and collection domain object 
	 * 
	 */
	public Map<String, List<ItemEntity>> itemMerge(List<ItemEntity> dbItemEnity, List<ItemDomain> itemDomains, CollectionDomain collection,
			long cartId, String locale);
	

}
