/*
 * Merges the cart service's create reply back into the storefront cart from "sfcart". Server item
 * ids and quantities are copied onto the request items by position. Items stored earlier as
 * validation failures are then appended. The merged item list becomes the body, and the cart is
 * saved again under "sfcart".
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.model.CartAPIResponse;
import com.renvazo.cart.model.CartItemAPIResponse;
import com.renvazo.cart.model.Item;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("createCartItemsResponseProcessor")
public class CreateCartItemsResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(CreateCartItemsResponseProcessor.class);
	private static final String CREATE_CART_RESPONSE = "createCartResponse";
	private static final String CREATE_ITEM_RESPONSE = "createItemResponse";

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("CreateCartItemsResponseProcessor-->process start.");
		createItemResponse(exchange);
		LOGGER.debug("CreateCartItemsResponseProcessor-->process end.");
	}

	public static void createItemResponse(Exchange exchange) {
		LOGGER.debug("CreateCartItemsResponseProcessor-->createItemResponse start.");
		List<Item> items = new ArrayList<Item>();
		SFCart sfCart = (SFCart) exchange.getProperty("sfcart");
		List<SFItem> sfItemValidationErrors = (List<SFItem>) exchange.getProperty("sfItemValidationErrors");
		// Items start as an empty list, so with neither response property present no ids are
		// copied and only validation errors are appended.
		if (exchange.getProperty(CREATE_ITEM_RESPONSE) != null) {
			CartItemAPIResponse response = exchange.getProperty(CREATE_ITEM_RESPONSE, CartItemAPIResponse.class);
			items = response.getItems();
		}
		// The cart response is read after the item response, so when both properties exist the
		// first cart's items replace those from the item response.
		if (exchange.getProperty(CREATE_CART_RESPONSE) != null) {
			CartAPIResponse response = exchange.getProperty(CREATE_CART_RESPONSE, CartAPIResponse.class);
			items = response.getCarts().get(0).getItems();
		}
		// Items are matched by index, so order must match the request. With 3 request items and 2
		// returned, items 0 and 1 get ids and item 2 keeps its own. With 2 request items and 3
		// returned, no item is updated at all.
		if (sfCart.getItems().size() >= items.size()) {
			for (int i = 0; i < items.size(); i++) {
				sfCart.getItems().get(i).setItemId(items.get(i).getId());
				sfCart.getItems().get(i).setQuantity(items.get(i).getQuantity());
			}
		}
		if (sfItemValidationErrors != null) {
			// Failed items are appended after the id copy, so they never receive server ids. They
			// still appear at the end of the returned list.
			sfCart.getItems().addAll(sfItemValidationErrors);
		}
		exchange.setProperty("sfcart", sfCart);
		exchange.getIn().setBody(sfCart.getItems());
		LOGGER.debug("CreateCartItemsResponseProcessor-->createItemResponse end.");
	}
}
