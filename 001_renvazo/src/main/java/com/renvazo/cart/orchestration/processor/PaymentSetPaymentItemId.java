/*
 * Copies the id of the PaymentItem in the message body onto every payment in the paymentDTORequest
 * property, then makes that payment list the new body.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.model.Payment;
import com.renvazo.payment.model.PaymentItem;

import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PaymentSetPaymentItemId implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(PaymentSetPaymentItemId.class);
	
	@Override
	public void process(Exchange exchange) {
		
		LOGGER.debug("CartPricePreProcessor-->setPaymentItemId start.");
		
		PaymentItem paymentItem = exchange.getIn().getBody(PaymentItem.class);
		List<Payment> payments = (List<Payment>) exchange.getProperty("paymentDTORequest");
		if (payments != null && !payments.isEmpty()) {
			for (Payment payment : payments) {
				// The id is converted with toString, so when the list is non-empty the body must
				// carry a PaymentItem with a non-null id.
				payment.setPaymentItemId(paymentItem.getId().toString());
			}
		}
		exchange.getIn().setBody(payments);
		
		LOGGER.debug("CartPricePreProcessor-->setPaymentItemId end.");
	}

}
