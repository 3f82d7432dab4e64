/*
 * Merges the inventory reply and the promotion reply for one product list back into a single
 * exchange, applying each reply to the products as it arrives. The product list travels as the
 * productPromotionRequest property and is handed forward from the earlier exchange. Because the
 * same list object is carried forward, the inventory and promotion updates land on the same
 * product objects.
 */
package com.renvazo.search.orchestration.aggregation;

import com.renvazo.search.orchestration.processor.CatalogInventoryResponseProcessor;
import com.renvazo.search.orchestration.processor.PromotionOfferResponseProcessor;

import org.apache.camel.Exchange;
import org.apache.camel.processor.aggregate.AggregationStrategy;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *
 * This class is used to aggregate the exchanges for catalog inventory and promotion.
 *
 */
@Service
public class CatalogAggregationStrategy implements AggregationStrategy {

	@Autowired
	private CatalogInventoryResponseProcessor catalogInventoryResponseProcessor;

	@Autowired
	private PromotionOfferResponseProcessor promotionOfferResponseProcessor;
	
	@Override
	public Exchange aggregate(Exchange oldExchange, Exchange newExchange) {
		// The old exchange is null on the first reply. For later replies the product list is
		// copied forward so that the processor called below can find it.
		if(oldExchange!=null){
			newExchange.setProperty("productPromotionRequest", oldExchange.getProperty("productPromotionRequest"));
		}
		// When both reply properties are present, only the inventory reply is applied, because it
		// is checked first.
		if(newExchange.getProperty("catalogInventoryResponse")!=null){
			catalogInventoryResponseProcessor.process(newExchange);
		} else if(newExchange.getProperty("catalogPromotionResponse")!=null){
			promotionOfferResponseProcessor.process(newExchange);
		} 
		
		return newExchange;
	}
}
