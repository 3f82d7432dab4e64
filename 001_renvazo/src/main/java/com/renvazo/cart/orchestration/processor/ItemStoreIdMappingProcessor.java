/*
 * Stamps every item in the sfItem property with the store id from the storeId header and wraps the
 * items in a new SFCart, which becomes the message body. When the property is missing, the body is
 * left as it was.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.cart.orchestration.model.StoreDetails;

import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("itemStoreIdMappingProcessor")
public class ItemStoreIdMappingProcessor implements Processor {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(ItemStoreIdMappingProcessor.class);
	
	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("ItemStoreIdMappingProcessor-->process start.");
		List<SFItem> items = (List<SFItem>) exchange.getProperty("sfItem");
		String storeId = exchange.getIn().getHeader("storeId",String.class);
		if(items!=null) {
			exchange.getIn().setBody(updateStoreId(items,storeId));
		}
		LOGGER.debug("ItemStoreIdMappingProcessor-->process end.");
	}
	
	public SFCart updateStoreId(List<SFItem> items,String storeId) {
		LOGGER.debug("ItemStoreIdMappingProcessor-->updateStoreId start.");
		SFCart cart = new SFCart();
		for (SFItem item : items) {
			// A fresh StoreDetails replaces any existing one, so other store details an item
			// carried are dropped. The items are changed in place, so the list held in the
			// property shows the same change.
			item.setStoreDetails(new StoreDetails());
			item.getStoreDetails().setStoreId(storeId);
		}
		cart.setItems(items);
		LOGGER.debug("ItemStoreIdMappingProcessor-->updateStoreId end.");
		return cart;
	}

}
