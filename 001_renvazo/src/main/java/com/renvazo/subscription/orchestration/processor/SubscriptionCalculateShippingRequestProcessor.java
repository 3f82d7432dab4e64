/*
 * Builds the shipping-calculation request body from the subscription in the "sfsubscription"
 * exchange property. Before that, it overlays any delivery details found in the "deliveryDetails"
 * property, which UpdateSubscriptionPaymentShippingRequestProcessor copies from the update
 * payload. The changed subscription is written back to the same property, so later processors see
 * the new delivery details.
 */
package com.renvazo.subscription.orchestration.processor;

import com.renvazo.cart.orchestration.transformation.ShippingTransformation;
import com.renvazo.subscription.orchestration.model.SFSubscription;
import com.renvazo.subscription.orchestration.model.SFSubscriptionDeliveryDetails;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("subscriptionCalculateShippingRequestProcessor")
public class SubscriptionCalculateShippingRequestProcessor implements Processor {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(SubscriptionCalculateShippingRequestProcessor.class);
	
	private static final String DELIVERY_DETAILS = "deliveryDetails";
	
	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("Subscription Calculate shipping request processor starts");
		SFSubscription sfSubscription =(SFSubscription) exchange.getProperty("sfsubscription");
		
		// Only a non-null "deliveryDetails" replaces the subscription's own details; without it
		// the request is built from the details the subscription already carries.
		if(exchange.getProperty(DELIVERY_DETAILS)!=null)
			sfSubscription.setDeliveryDetails((SFSubscriptionDeliveryDetails)exchange.getProperty(DELIVERY_DETAILS));
		
		exchange.setProperty("sfsubscription", sfSubscription);
		
		// The body becomes the transformed shipping request, replacing whatever body the exchange
		// held before.
		exchange.getIn().setBody(ShippingTransformation.getSubscriptionShipping(sfSubscription));

		LOGGER.debug("Subscription Calculate shipping request processor ends");
	}
}
