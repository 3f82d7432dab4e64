/*
 * Combines pricing responses from several exchanges into one map keyed by the joined pricing store
 * ids. It is kept as the priceResponses property, which the get-items strategy reads to update
 * cart prices.
 */
package com.renvazo.cart.orchestration.aggregation;

import com.renvazo.price.model.PricesAPIResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.processor.aggregate.AggregationStrategy;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class CartPriceAggregationStrategy implements AggregationStrategy {
	public static final String PRICE_RESPONSES = "priceResponses";
	@SuppressWarnings("unchecked")
	@Override
	public Exchange aggregate(Exchange oldExchange, Exchange newExchange) {
		
		// The first response starts a new map; later ones add to the map stored on the previous
		// aggregate.
		if (oldExchange == null) {
			Map<String, PricesAPIResponse> priceResponses = new HashMap<String, PricesAPIResponse>();
			List<Long> storeIds = null;
			
			storeIds = (List<Long>) newExchange.getProperty("pricingStoreIds");
			
			// Ids 4, 9 and 21 become the key "4-9-21". Equal keys keep only the latest response.
			String key = StringUtils.join(storeIds, "-");
			priceResponses.put(key,
										newExchange.getIn().getBody(
												PricesAPIResponse.class));
		
		newExchange.setProperty(PRICE_RESPONSES,priceResponses);
		return newExchange;
	} else {
		Map<String, PricesAPIResponse> priceResponses = (Map<String, PricesAPIResponse>) oldExchange
				.getProperty(PRICE_RESPONSES);
		
		List<Long> storeIds = null;
		
		storeIds = (List<Long>) newExchange.getProperty("pricingStoreIds");
		
		String key = StringUtils.join(storeIds, "-");
		
		priceResponses.put(key,
									newExchange.getIn().getBody(
											PricesAPIResponse.class));

		// Needed because the returned exchange is the next oldExchange.
		newExchange.setProperty(PRICE_RESPONSES,priceResponses);
		return newExchange;
	}

	}
}
