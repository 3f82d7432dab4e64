/*
 * Produces the "calculatedPayment" property by combining a Payment with an optional
 * PaymentAPIResponse through PaymentTransformation. The Payment comes from the
 * "subscriptionPaymentResponse" property when that is set, otherwise from the message body.
 * UpdateSubscriptionPaymentResponseProcessor reads "calculatedPayment" to set the subscription's
 * payments.
 */
package com.renvazo.subscription.orchestration.processor;

import com.renvazo.cart.model.PaymentAPIResponse;
import com.renvazo.orchestration.model.common.PaymentOrchestration;
import com.renvazo.payment.model.Payment;
import com.renvazo.payment.orchestration.transformation.PaymentTransformation;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SubscriptionPaymentResponseProcessor implements Processor {
	public static final String CONST_SUBSCRIPTION_PAYMENT_RESPONSE = "subscriptionPaymentResponse";
	private static final Logger LOGGER = LoggerFactory.getLogger(SubscriptionPaymentResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("SubscriptionPaymentResponseProcessor - process started");
		Payment paymentResponse = null;
		PaymentAPIResponse paymentAPIResponse = null;
		
		// The property wins over the body; if neither is set, paymentResponse stays null and null
		// is passed to the transformation.
		if(exchange.getProperty(CONST_SUBSCRIPTION_PAYMENT_RESPONSE) != null )
			paymentResponse = exchange.getProperty(CONST_SUBSCRIPTION_PAYMENT_RESPONSE, null, Payment.class);
		else if(exchange.getIn().getBody() != null ){
			// Unchecked cast, so a body of another type fails here with ClassCastException.
			paymentResponse = (Payment) exchange.getIn().getBody();
		}
		
		// paymentAPIResponse stays null when the property is absent, and the transformation
		// receives null.
		if(exchange.getProperty("paymentAPIResponse") != null )
			paymentAPIResponse = exchange.getProperty("paymentAPIResponse", PaymentAPIResponse.class);
		
		PaymentOrchestration finalPaymentResponse =PaymentTransformation.paymentToPaymentOrchestration(paymentResponse, paymentAPIResponse);
		exchange.setProperty("calculatedPayment", finalPaymentResponse);
		
		LOGGER.debug("SubscriptionPaymentResponseProcessor - process finished");
	}
}
