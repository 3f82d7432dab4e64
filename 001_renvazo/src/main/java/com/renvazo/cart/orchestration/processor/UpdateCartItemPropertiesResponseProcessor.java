/*
 * Wraps the item properties returned by the properties API in an SFItemResponse whose new item
 * carries only those properties, and makes that the body.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.model.ItemPropertiesAPIResponse;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.cart.orchestration.model.response.SFItemResponse;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("updateCartItemPropertiesResponseProcessor")
public class UpdateCartItemPropertiesResponseProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory.getLogger(UpdateCartItemPropertiesResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("UpdateCartItemPropertiesResponseProcessor-->process start.");
		
		SFItemResponse toRet = new SFItemResponse();
		SFItem sfItem = new SFItem();
		ItemPropertiesAPIResponse item = exchange.getIn().getBody(ItemPropertiesAPIResponse.class);
		// A null property list leaves the new item's properties unset. Every other item field
		// keeps its default, since nothing from the original item is copied.
		if(item.getItemPropertiesList() != null){
			sfItem.setProperties(item.getItemPropertiesList());
		}	
		toRet.setItem(sfItem);		
		exchange.getIn().setBody(toRet);
		LOGGER.debug("UpdateCartItemPropertiesResponseProcessor-->process end.");
			
	}
}
