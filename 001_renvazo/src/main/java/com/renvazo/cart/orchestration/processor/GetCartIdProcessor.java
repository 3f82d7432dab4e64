/*
 * Selects, from a cart API response, the cart that matches the userId and cartType headers and
 * reduces the response to that single cart. It sets the cart's id as the cartId header and its
 * distinct store ids as the storeIds property. If no match yields a positive id, it sets a 404
 * response code.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.model.Cart;
import com.renvazo.cart.model.CartAPIResponse;
import com.renvazo.cart.model.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service("getCartIdProcessor")
public class GetCartIdProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(GetCartIdProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("GetCartIdProcessor-->process start.");
		CartAPIResponse cartAPIResponse = exchange.getIn().getBody(CartAPIResponse.class);
		exchange.setProperty("cartResponse", cartAPIResponse);
		long cartId = 0;

		// Both headers are compared ignoring case and must be present, since calling
		// equalsIgnoreCase on a null header throws.
		for (Cart cart : cartAPIResponse.getCarts()) {
			if (((String) exchange.getIn().getHeader("userId")).equalsIgnoreCase(cart.getUserId())
					&& ((String) exchange.getIn().getHeader("cartType")).equalsIgnoreCase(cart.getType())) {
				cartId = cart.getId();
				cartAPIResponse.setCarts(Collections.singletonList(cart));
				// A match without items does not end the search, so a later match that has items
				// replaces it; if no match has items, the last match is kept.
				if (cart.getItems() != null) {
					break;
				}
			}	
		}
		
		// An id of 0, either the initial value or the cart's own, is treated as not found.
		if (cartId > 0) {
			
			LOGGER.debug("cart id available : {}", cartId);
			// Setting the cartId
			exchange.getIn().setHeader("cartId", cartId);
			// Setting the collection of all the store ids present in the cart
			getAllStoreId(exchange, cartAPIResponse.getCarts().get(0));
			// setting the cart in response to get it transformed.
			exchange.getIn().setBody(cartAPIResponse);
		} else {
			LOGGER.debug("cart id not available for the given user");
			exchange.getIn().setHeader("CamelHttpResponseCode", HttpStatus.NOT_FOUND.value());
		}
		
		LOGGER.debug("GetCartIdProcessor-->process end.");	
	}

	private static void getAllStoreId(Exchange exchange, Cart cart) {
		LOGGER.debug("GetCartIdProcessor-->getAllStoreId start.");
		Set<String> storeIds = new HashSet<>();
		// When the cart has no items, the storeIds property is never set.
		if (cart.getItems() != null && !cart.getItems().isEmpty()) {
			for (Item item : cart.getItems()) {
				if (item.getStoreId() != null) {
					storeIds.add(item.getStoreId());
				} else {
					// Items without a store id take the storeId header and are updated in place,
					// so the body set afterwards carries it.
					String currentStoreId = (String) exchange.getIn().getHeaders().get("storeId");
					storeIds.add(currentStoreId);
					item.setStoreId(currentStoreId);
				}
			}

			// setting the property with the collection of all the store ids present in the cart
			exchange.setProperty("storeIds", new ArrayList<>(storeIds));
		}
		LOGGER.debug("GetCartIdProcessor-->getAllStoreId end.");
	}
}
