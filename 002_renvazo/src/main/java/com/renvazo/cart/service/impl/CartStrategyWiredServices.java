/*
 * Spring service that gathers three injected beans, the item-merge strategy, the default
 * item-merge plugin and the ApplicationContext, and exposes each through a getter, so a caller
 * needs only this one bean to reach them.
 */
package com.renvazo.cart.service.impl;

import com.renvazo.cart.plugin.impl.DefaultItemMergePluginImpl;
import com.renvazo.cart.strategy.ItemsMergeServiceStrategy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;

@Service
public class CartStrategyWiredServices 
{
	
	@Autowired
	private ItemsMergeServiceStrategy itemsMergeServiceStrategy;
	
	@Autowired
	private DefaultItemMergePluginImpl defaultItemMergePluginImpl;
	
	@Autowired
	private ApplicationContext context;

	public ItemsMergeServiceStrategy getItemsMergeServiceStrategy() {
		return itemsMergeServiceStrategy;
	}

	public DefaultItemMergePluginImpl getDefaultItemMergePluginImpl() {
		return defaultItemMergePluginImpl;
	}

	public ApplicationContext getContext() {
		return context;
	}
	
	

}
