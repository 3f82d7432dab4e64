/*
 * Converts the body to a CartPropertiesAPIResponse with Camel's type conversion and sets it back.
 * Later steps then work with the typed object rather than the raw payload.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.model.CartPropertiesAPIResponse;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("cartPropertiesResponseProcessor")
public class CartPropertiesResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(CartPropertiesResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("CartPropertiesResponseProcessor-->process start.");
		CartPropertiesAPIResponse deleteCartPropertyResponse = exchange.getIn().getBody(CartPropertiesAPIResponse.class);
		exchange.getIn().setBody(deleteCartPropertyResponse);
		LOGGER.debug("CartPropertiesResponseProcessor-->process end.");

	}
}
