/*
 * Applies the inventory reply in the catalogInventoryResponse property to the products in
 * productPromotionRequest. The reply is first reduced to a map from sku id to availability status.
 * Each product's sku list is then edited in place: the status is written onto each sku, and skus
 * the map does not cover are dropped. Out-of-stock skus are also dropped unless the
 * includeOutOfStock property parses as true.
 */
package com.renvazo.search.orchestration.processor;

import com.renvazo.catalog.orchestration.model.SFProduct;
import com.renvazo.inventory.model.CheckInventory;
import com.renvazo.orchestration.model.common.SkuOrchestration;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * This class is used to apply the CheckInventory response to the products.
 *
 */

@Service
public class CatalogInventoryResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(CatalogInventoryResponseProcessor.class);
	
	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("Catalog Inventory PreProcessor Log##");
		
		@SuppressWarnings("unchecked")
		List<SFProduct> productPLPResponse =  (List<SFProduct>)exchange.getProperty("productPromotionRequest");
		@SuppressWarnings("unchecked")
		List<CheckInventory> checkInventoryResponse =  (List<CheckInventory>)exchange.getProperty("catalogInventoryResponse");
		
		// Boolean.parseBoolean ignores case and treats null or any other text as false, so
		// out-of-stock skus are removed by default.
		boolean includeOutOfStock = Boolean.parseBoolean((String)exchange.getProperty("includeOutOfStock"));
		
		Map<String, String> inventory = new HashMap<String, String>();
		if (checkInventoryResponse!=null) {
			inventory = getInventoryMap(checkInventoryResponse);
		}

		// Products are changed in place, so the list held in the exchange property carries the
		// result and the body is left as it was.
		for (SFProduct sfProduct : productPLPResponse) {
			updateInventoryDetails(includeOutOfStock, inventory, sfProduct);
		}
		
		LOGGER.debug("Catalog Inventory PreProcessor Log terminated##");
	}


	/**
	 * Sets the inventory status on each sku and removes skus without inventory,
	 * as well as out of stock skus unless they are to be included.
	 */
	private static void updateInventoryDetails(boolean includeOutOfStock,
			Map<String, String> inventory, SFProduct sfProduct) {
		if (sfProduct.getSku() == null) {
			return;
		}
		// Skus are dropped through the iterator while the list is walked. Example: with statuses
		// {A: IN STOCK, B: OUT OF STOCK} and includeOutOfStock false, A is kept, B is removed, and
		// a sku C that is absent from the map is also removed.
		Iterator<SkuOrchestration> skuIterator=sfProduct.getSku().iterator();
		while(skuIterator.hasNext()){
			SkuOrchestration sku=skuIterator.next();
			if(inventory.containsKey(sku.getIdentifier())){
				sku.setInventory(inventory.get(sku.getIdentifier()));
				boolean removeSku = !includeOutOfStock && "OUT OF STOCK".equals(inventory.get(sku.getIdentifier()));
				if(removeSku){
					skuIterator.remove();	
				}
			} else{
				skuIterator.remove();
			}
		}
	}


	/**
	 * Maps the sku id to its available status.
	 */
	private static Map<String, String> getInventoryMap(List<CheckInventory> inventoryResponses) {
		Map<String, String> inventory=new HashMap<>();
		if(inventoryResponses == null || inventoryResponses.isEmpty()){
			return inventory;
		}
		
		inventory = new HashMap<String, String>();
		for(CheckInventory inventoryResponse : inventoryResponses){
			// Entries with a null status are skipped, so their skus count as having no inventory
			// and are removed later.
			if(inventoryResponse.getAvailableStatus()!=null){
				inventory.put(inventoryResponse.getSkuId(), inventoryResponse.getAvailableStatus());
			}
		}
		return inventory;
	}



}
