/*
 * Merges catalog product responses from several exchanges into one map keyed by the joined catalog
 * store ids. The map is carried forward as an exchange property, so each later call adds to the
 * same map.
 */
package com.renvazo.cart.orchestration.aggregation;

import com.renvazo.search.model.ProductLoadResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.processor.aggregate.AggregationStrategy;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class CartCatalogAggregationStrategy implements AggregationStrategy {

	public static final String CATALOG_RESPONSES = "catalogResponses";
	@SuppressWarnings("unchecked")
	@Override
	public Exchange aggregate(Exchange oldExchange, Exchange newExchange) {
		if (oldExchange == null) {
			Map<String, ProductLoadResponse> catalogResponses = new HashMap<String, ProductLoadResponse>();
			List<Long> storeIds = null;
			
			storeIds = (List<Long>) newExchange.getProperty("catalogStoreIds");
			
			// The key joins the store ids with hyphens, so ids 12 and 7 give "12-7". A repeated
			// key replaces the earlier response.
			String key = StringUtils.join(storeIds, "-");
			
			
			catalogResponses.put(key, newExchange.getIn().getBody(
							ProductLoadResponse.class));
			
			newExchange.setProperty(CATALOG_RESPONSES,catalogResponses);
			return newExchange;
		} else {
			Map<String, ProductLoadResponse> catalogResponses = (Map<String, ProductLoadResponse>) oldExchange.getProperty(CATALOG_RESPONSES);
			List<Long> storeIds = null;
			
			storeIds = (List<Long>) newExchange.getProperty("catalogStoreIds");
			
			String key = StringUtils.join(storeIds, "-");
			
			
			catalogResponses.put(key, newExchange.getIn().getBody(
					ProductLoadResponse.class));
			
			// Set again on the new exchange because the returned exchange becomes oldExchange on
			// the next call. Without this the collected map would be lost.
			newExchange.setProperty(CATALOG_RESPONSES,catalogResponses);
			return newExchange;
		}

	}
}
