/*
 * Contract for merging incoming cart items into a cart's stored items, returning entity lists
 * grouped under string keys.
 */
package com.renvazo.cart.plugin;

import com.renvazo.cart.model.domain.ItemDomain;
import com.renvazo.cart.model.entity.ItemEntity;

import java.util.List;
import java.util.Map;

public interface DefaultItemMerge {

	public Map<String, List<ItemEntity>> doItemMerge(long cartId,List<ItemEntity> itemEnity, List<ItemDomain> itemDomains);
}
