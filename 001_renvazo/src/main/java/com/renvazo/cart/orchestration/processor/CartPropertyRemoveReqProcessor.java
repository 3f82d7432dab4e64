package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.orchestration.model.SFCart;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Processor to set the names of the cart properties to remove as a header
 *
 */
@Service("cartPropertyRemoveReqProcessor")
public class CartPropertyRemoveReqProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(CartPropertyRemoveReqProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("CartPropertyRemoveReqProcessor-->process start.");
		SFCart request = exchange.getIn().getBody(SFCart.class);
		// Only the property names are sent, and their values are ignored. A null or empty map
		// leaves the name header unset.
		if (request.getRemoveProperties() != null && !request.getRemoveProperties().isEmpty()) {
			// all keys, comma-separated: the route deletes each
			exchange.getIn().setHeader("name", String.join(",", request.getRemoveProperties().keySet()));
		}
		LOGGER.debug("CartPropertyRemoveReqProcessor-->process end.");
	}
}
