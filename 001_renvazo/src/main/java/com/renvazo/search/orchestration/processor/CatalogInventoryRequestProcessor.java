/*
 * Builds the inventory check payload and puts it in the message body for the inventory call. It
 * creates one CheckInventory for each sku of every product in the productPromotionRequest
 * property, and tags every one with the binName property.
 */
package com.renvazo.search.orchestration.processor;

import com.renvazo.cart.orchestration.utils.CartUtils;
import com.renvazo.catalog.orchestration.model.SFProduct;
import com.renvazo.inventory.model.CheckInventory;
import com.renvazo.orchestration.model.common.SkuOrchestration;

import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * This class is used to prepare the CheckInventory Payload.
 *
 */

@Service
public class CatalogInventoryRequestProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(CatalogInventoryRequestProcessor.class);
	private static final String DATE_TIMESTAMP_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS";
	
	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("Catalog Inventory PreProcessor Log##");
		
		@SuppressWarnings("unchecked")
		List<SFProduct> productPLPResponse =  (List<SFProduct>)exchange.getProperty("productPromotionRequest");
		List<CheckInventory> checkInventories = new ArrayList<CheckInventory>();
		
		// With no product list the body becomes an empty list rather than null.
		if(productPLPResponse != null){
			for(SFProduct sfProduct : productPLPResponse){
				// A product without skus adds nothing to the payload.
				if(sfProduct.getSku()!= null){
					for(SkuOrchestration sku : sfProduct.getSku()){
						// Each sku asks for exactly one unit. A normal sku sends stock 1 and
						// pre-order 0, while a pre-order sku moves that unit over and sends stock
						// 0 and pre-order 1.
						int preOrderQty = 0; 
						int quantity = 1; 
						// skuProperties is set from the sku's properties before the CartUtils
						// pre-order check runs.
						sku.setSkuProperties(sku.getProperties());
						if(CartUtils.isPreOrderSku(sku)){
							preOrderQty=quantity;
							quantity=0;		
						}
						checkInventories.add(new CheckInventory((String)exchange.getProperty("binName"), //bin name
								sku.getIdentifier(), //Sku id
								quantity, //Stock Quantity
								null,//PreOrder Quantity
								preOrderQty)); //PreOrder value
					}
				}
			}
		}
		exchange.getIn().setBody(checkInventories);
		LOGGER.debug("Catalog Inventory PreProcessor Log terminated##");
	}
	

}
