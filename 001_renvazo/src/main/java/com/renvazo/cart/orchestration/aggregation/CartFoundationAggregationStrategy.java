/*
 * Collects the Store body of each incoming exchange into one map keyed by its storeId property.
 * The map is passed forward on whichever exchange is returned.
 */
package com.renvazo.cart.orchestration.aggregation;

import com.renvazo.foundation.model.Store;

import java.util.HashMap;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.processor.aggregate.AggregationStrategy;
import org.springframework.stereotype.Service;

@Service
public class CartFoundationAggregationStrategy implements AggregationStrategy {

	public static final String STORE_RESPONSES = "storeResponses";
		@SuppressWarnings("unchecked")
		@Override
		public Exchange aggregate(Exchange oldExchange, Exchange newExchange) {
			Map<String, Store> storeResponses=null;
			if (oldExchange == null) {
				storeResponses = new HashMap<String, Store>();
			} else {
				storeResponses = (Map<String, Store>) oldExchange.getProperty(STORE_RESPONSES);
			}			
				// storeId must be a String property or the cast fails. A repeated id overwrites
				// the earlier store.
				storeResponses.put((String)newExchange.getProperty("storeId"), newExchange.getIn().getBody(Store.class));
				newExchange.setProperty(STORE_RESPONSES,storeResponses);
				return newExchange;
			
		}


	}
