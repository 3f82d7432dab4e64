/*
 * Camel aggregation step that always keeps the newest exchange as the result, copying the
 * getAllSkus property forward from the earlier aggregate so it survives each merge.
 */
package com.renvazo.list.orchestration.aggregation;

import org.apache.camel.Exchange;
import org.apache.camel.processor.aggregate.AggregationStrategy;
import org.springframework.stereotype.Service;

@Service("listGetItemsAggregationStrategy")
public class ListGetItemsAggregationStrategy implements AggregationStrategy {

	public Exchange aggregate(Exchange oldExchange, Exchange newExchange) {
		// The first exchange has nothing to merge with, so it becomes the aggregate unchanged.
		if (oldExchange == null) {
			return newExchange;
		}
		
		//carry the getAllSkus property over to the new exchange
		if (oldExchange.getProperty("getAllSkus") != null) {
			newExchange.setProperty("getAllSkus", oldExchange.getProperty("getAllSkus"));
		}
		
		return newExchange;
	}
	
}
