/*
 * Looks up one item in the cached cart held in the sfcart property by the itemId header. That
 * item, or null when the cart is absent, empty or has no item with that id, becomes the message
 * body.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class GetCartItemProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(GetCartItemProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("GetItemProcessor-->process start.");
		SFCart cart =  exchange.getProperty("sfcart", null, SFCart.class);
		String itemId = exchange.getIn().getHeader("itemId", "", String.class);
			exchange.getIn().setBody(getItemByIdResponse(cart,itemId));		
		LOGGER.debug("GetCartItemProcessor-->process end.");
	}
	
	private static SFItem getItemByIdResponse(SFCart sfCart, String itemId) {
		LOGGER.debug("GetCartItemProcessor-->getItemByIdResponse start.");
		if(sfCart != null && sfCart.getItems() != null && !sfCart.getItems().isEmpty()) {
			for (SFItem item:  sfCart.getItems()) {
				// The header is parsed and compared as a number, so a header of "042" matches item
				// 42. It is parsed again for every item checked.
				if(Long.parseLong(itemId) == item.getItemId()) {
					return item;
				}
			}
		}
		LOGGER.debug("GetCartItemProcessor-->getItemByIdResponse end.");
		return null;
	}
}
