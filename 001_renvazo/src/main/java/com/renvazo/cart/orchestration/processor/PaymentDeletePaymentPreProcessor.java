/*
 * Takes the payment entry at position count in the paymentList property and splits it into the
 * paymentId and id headers for one delete call.
 */
package com.renvazo.cart.orchestration.processor;

import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PaymentDeletePaymentPreProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(PaymentDeletePaymentPreProcessor.class);
	
	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("PaymentDeletePaymentPreProcessor-->getPaymentId start.");
		String paymentIds;
		String paymentKeyValue[];
		// count is stored as a String and parsed here; it must be a valid index into paymentList.
		int count = Integer.parseInt(exchange.getProperty("count",String.class));
		List<String> paymentList = (ArrayList<String>)exchange.getProperty("paymentList",ArrayList.class);
		paymentIds = paymentList.get(count);
		// Entries are built by PaymentPreProcessor as "<payment id>_<reference id>". For example,
		// "12_ab" gives a paymentId of "12" and an id of "ab".
		paymentKeyValue = paymentIds.split("_");
		exchange.getIn().setHeader("paymentId", paymentKeyValue[0]);
		exchange.getIn().setHeader("id", paymentKeyValue[1]);
		LOGGER.debug("PaymentDeletePaymentPreProcessor-->getPaymentId end.");
	}
}
