/*
 * Unpacks the "updateSubscriptionRequestPayload" subscription into the separate exchange
 * properties that later processors read. Delivery details go to "deliveryDetails", the first
 * payment to "paymentRequest" and its id to "paymentId", and the whole payload to
 * "sfsubscription". With no payload, no property is touched.
 */
package com.renvazo.subscription.orchestration.processor;

import com.renvazo.orchestration.model.common.PaymentOrchestration;
import com.renvazo.subscription.orchestration.model.SFSubscription;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class UpdateSubscriptionPaymentShippingRequestProcessor  implements Processor{
	private static final Logger LOGGER = LoggerFactory.getLogger(UpdateSubscriptionPaymentShippingRequestProcessor.class);	
	
	public void process(Exchange exchange) throws Exception {
		LOGGER.debug("UpdateSubscriptionPaymentShippingRequestProcessor-->process start.");
		SFSubscription unifiedRequest=exchange.getProperty("updateSubscriptionRequestPayload", SFSubscription.class);
		
		if(unifiedRequest!=null) {
			if(unifiedRequest.getDeliveryDetails()!=null)
				exchange.setProperty("deliveryDetails", unifiedRequest.getDeliveryDetails());
			// Only the first payment is used; a null or empty list leaves "paymentRequest" and
			// "paymentId" as they were.
			if(unifiedRequest.getPayments()!=null &&!unifiedRequest.getPayments().isEmpty()){
				exchange.setProperty("paymentRequest", unifiedRequest.getPayments().get(0));
				exchange.setProperty("paymentId", ((PaymentOrchestration) unifiedRequest.getPayments().get(0)).getId());
			}
			exchange.setProperty("sfsubscription", unifiedRequest);
		}
		
		
		LOGGER.debug("UpdateSubscriptionPaymentShippingRequestProcessor-->process end.");
	}
}
