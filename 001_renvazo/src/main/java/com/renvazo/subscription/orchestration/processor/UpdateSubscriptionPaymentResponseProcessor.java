/*
 * Replaces the payments of the "sfsubscription" subscription with a one-element list holding the
 * "calculatedPayment" result stored by SubscriptionPaymentResponseProcessor. The subscription is
 * then written back to the same property.
 */
package com.renvazo.subscription.orchestration.processor;

import com.renvazo.orchestration.model.common.PaymentOrchestration;
import com.renvazo.subscription.orchestration.model.SFSubscription;

import java.util.Arrays;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class UpdateSubscriptionPaymentResponseProcessor implements Processor{
	private static final Logger LOGGER = LoggerFactory.getLogger(UpdateSubscriptionPaymentResponseProcessor.class);	
	private static final String CALCULATE_PAYMENT="calculatedPayment";
	public void process(Exchange exchange) throws Exception {
		LOGGER.debug("UpdateSubscriptionPaymentResponseProcessor-->process start.");
		SFSubscription subscription=(SFSubscription) exchange.getProperty("sfsubscription");
		// Without a calculated payment the existing payments stay unchanged; the subscription is
		// only dereferenced inside this branch.
		if(exchange.getProperty(CALCULATE_PAYMENT)!=null)	{
			// Arrays.asList gives a fixed-size single-entry list, so later code cannot add
			// payments to it.
			subscription.setPayments(Arrays.asList((PaymentOrchestration)exchange.getProperty(CALCULATE_PAYMENT)));
		}
		
		exchange.setProperty("sfsubscription", subscription);
		LOGGER.debug("UpdateSubscriptionPaymentResponseProcessor-->process end.");
	}
}
