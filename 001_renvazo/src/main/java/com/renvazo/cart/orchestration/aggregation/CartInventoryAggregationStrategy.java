/*
 * Gathers inventory check lists from each incoming exchange into one map keyed by the joined
 * inventory store ids. The map is carried forward on the returned exchange so every call adds to
 * it.
 */
package com.renvazo.cart.orchestration.aggregation;

import com.renvazo.inventory.model.CheckInventory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.processor.aggregate.AggregationStrategy;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class CartInventoryAggregationStrategy  implements AggregationStrategy {
	
		public static final String INVENTORY_RESPONSES = "inventoryResponses";
			
			@SuppressWarnings("unchecked")
			@Override
			public Exchange aggregate(Exchange oldExchange, Exchange newExchange) {
				Map<String, List<CheckInventory>> inventoryResponses=null;
				if (oldExchange == null) {
					inventoryResponses = new HashMap<String, List<CheckInventory>>();
				} else {
					inventoryResponses = (Map<String, List<CheckInventory>>) oldExchange.getProperty(INVENTORY_RESPONSES);
				}
				
				List<Long> storeIds = (List<Long>) newExchange.getProperty("inventoryStoreIds");
				
				// Ids 3 and 15 give the key "3-15". The same id list from another exchange
				// replaces the earlier list.
				String key = StringUtils.join(storeIds, "-");
				
				// The raw body is cast without conversion, so it must already be a list.
				inventoryResponses.put(key, (List<CheckInventory>) newExchange.getIn().getBody());
				
				newExchange.setProperty(INVENTORY_RESPONSES,inventoryResponses);
				
				return newExchange;
		}
	}
