/*
 * Points the id header at the payment id of the first payment in the paymentAPIResponse property,
 * ready for a patch call. Nothing changes when the property is absent or its payment list is
 * empty.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.model.Payment;
import com.renvazo.cart.model.PaymentAPIResponse;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PaymentSetHeaderPatchPayment implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(PaymentSetHeaderPatchPayment.class);
	
	@Override
	public void process(Exchange exchange){
		
		LOGGER.debug("PaymentSetHeaderPatchPayment-->setHeaderPatchPayment start.");
		
		PaymentAPIResponse paymentAPIResponse = exchange.getProperty("paymentAPIResponse",PaymentAPIResponse.class);
		if(paymentAPIResponse != null && !paymentAPIResponse.getPayment().isEmpty()) {
			// Only the first payment is used, even when the response holds several.
			exchange.getIn().setHeader("id", paymentAPIResponse.getPayment().get(0).getPaymentId());
			exchange.setProperty("paymentAPIResponse", paymentAPIResponse);
		}	
		
		LOGGER.debug("PaymentSetHeaderPatchPayment-->setHeaderPatchPayment end.");
	}
}
