/*
 * Turns the PaymentOrchestration held in "paymentRequest" into the payment DTO body through
 * CartPaymentTransformation. UpdateSubscriptionPaymentShippingRequestProcessor fills
 * "paymentRequest" from the first payment of the update payload.
 */
package com.renvazo.subscription.orchestration.processor;

import com.renvazo.cart.orchestration.transformation.CartPaymentTransformation;
import com.renvazo.orchestration.model.common.PaymentOrchestration;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SubscriptionPaymentToPaymentDTO implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(SubscriptionPaymentToPaymentDTO.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("SubscriptionPaymentToPaymentDTO-->cartPaymentToPaymentDTO start.");
		Object payment = exchange.getProperty("paymentRequest");
		if (payment != null) {
			PaymentOrchestration orchestrationPayment = (PaymentOrchestration) payment;
			exchange.getIn().setBody(CartPaymentTransformation.cartPaymentToPaymentDTOTransformation(orchestrationPayment));
		} else {
			// With no payment request the body becomes an empty string rather than null, still
			// replacing any earlier body.
			exchange.getIn().setBody("");
		}
		LOGGER.debug("SubscriptionPaymentToPaymentDTO-->cartPaymentToPaymentDTO end.");
	}
}
