/*
 * Works out how many items the cart holds and stores the result in the itemCount property. The
 * cached cart in the sfcart property is preferred; only when it is absent is the CartAPIResponse
 * body read, using its first cart. checkItemExists then adjusts the count when the cart holds
 * exactly one item that is not the one named by the itemId header.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.model.Cart;
import com.renvazo.cart.model.CartAPIResponse;
import com.renvazo.cart.model.Item;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("itemCountProcessor")
public class ItemCountProcessor implements Processor {

	private static final String PROP_ITEM_COUNT = "itemCount";
	private static final Logger LOGGER = LoggerFactory.getLogger(ItemCountProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("ItemCountProcessor-->process start.");
		SFCart response = exchange.getProperty("sfcart", null, SFCart.class);
		CartAPIResponse cartResponse = exchange.getIn().getBody(CartAPIResponse.class);
		long itemCount = 0;
		long itemId = 0;
		if (response != null) {
			itemCount = response.getItems().size();
			itemId = itemCount > 0 ? response.getItems().get(0).getItemId() : 0;
			checkItemExists(exchange, itemCount, itemId);
		} else if (cartResponse != null) {
			itemCount = cartResponse.getCarts().get(0).getItems().size();
			itemId = itemCount > 0 ? cartResponse.getCarts().get(0).getItems().get(0).getId() : 0;
			checkItemExists(exchange, itemCount, itemId);
		} else {
			LOGGER.debug("cart response is neither from cache nor response");
		}
		LOGGER.debug("ItemCountProcessor-->process end.");
	}
	
	private static void checkItemExists(Exchange exchange, long itemCount, long itemId) {
		LOGGER.debug("ItemCountProcessor-->checkItemExists start.");
		// Example: a single item with id 42 and an itemId header of "42" gives itemCount 1, while
		// a header of "7" gives 2. Any other size, including 0, is stored unchanged.
		if (itemCount == 1) {
			// The header is compared with a String by equals, so it must be a String: a numeric
			// header value never matches, and a missing header throws.
			if (exchange.getIn().getHeader("itemId").equals(String.valueOf(itemId))) {
				LOGGER.debug("item size is 1 and itemId match found itemId = {}", itemId);
				exchange.setProperty(PROP_ITEM_COUNT, itemCount);	
			} else {
				LOGGER.debug("item size is 1 and itemId not found itemId = {}", itemId);
				exchange.setProperty(PROP_ITEM_COUNT, itemCount + 1);
			}
		} else {
			exchange.setProperty(PROP_ITEM_COUNT, itemCount);
		}
		LOGGER.debug("ItemCountProcessor-->checkItemExists end.");
	}
}
