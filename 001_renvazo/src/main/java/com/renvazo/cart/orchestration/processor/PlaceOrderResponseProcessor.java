/*
 * Turns the order system's reply, held in the "orderResPayload" property, into the cart-facing
 * order response. The response carries the created order's id and a fixed confirmation message,
 * and becomes the message body.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.oms.model.Order;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("placeOrderResponseProcessor")
public class PlaceOrderResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(PlaceOrderResponseProcessor.class);

	private static final String ORDER_CREATED = "Order Created";

	@Override
	public void process(Exchange exchange) {

		LOGGER.debug("PlaceOrderResponseProcessor-->process start.");

		// The property must hold an Order, since its id is read straight away.
		Order orderDTO = exchange.getProperty("orderResPayload", null, Order.class);
		com.renvazo.cart.orchestration.model.Order order = new com.renvazo.cart.orchestration.model.Order();

		order.setOrderId(orderDTO.getId());
		order.setMessage(ORDER_CREATED);
		exchange.getIn().setBody(order);

		LOGGER.debug("PlaceOrderResponseProcessor-->process end.");
	}
}
