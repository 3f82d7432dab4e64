/*
 * Finishes a delete-item reply by setting a JSON content type and putting the response object back
 * in the body. Only when the exchange came from the route "routeDeleteItemFromBag" is the deleted
 * item's id copied from the "itemId" header into the response.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.orchestration.model.response.DeleteItemFromCartResponse;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("deleteItemFromCartResponseProcessor")
public class DeleteItemFromCartResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(DeleteItemFromCartResponseProcessor.class);

	@Override
	public void process(Exchange exchange){
		LOGGER.debug("DeleteItemFromCartResponseProcessor-->process start.");

		DeleteItemFromCartResponse deleteItemFromCartResponse = exchange.getIn().getBody(DeleteItemFromCartResponse.class);
		if("routeDeleteItemFromBag".equals(exchange.getFromRouteId())) {
			// The header must be present on that route, since toString is called on it.
			deleteItemFromCartResponse.setItemId(exchange.getIn().getHeader("itemId").toString());
		}
		exchange.getIn().setHeader("Content-Type", "application/json");
		exchange.getIn().setBody(deleteItemFromCartResponse);
		LOGGER.debug("DeleteItemFromCartResponseProcessor-->process end.");
	}
}
