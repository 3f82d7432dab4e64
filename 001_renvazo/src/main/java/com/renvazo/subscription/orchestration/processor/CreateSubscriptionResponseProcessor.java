/*
 * Camel step that turns the subscription service's create result into the orchestration response.
 * It reads a SubscriptionResponse from the exchange property subscriptionResponsePayload, treats a
 * present response with a non-zero id as success, and fills an SFSubscriptionResponse with the id
 * and a success or failure code. That object becomes both the message body and the property
 * sfsubscription; only on success is a notification payload stored as well.
 */
package com.renvazo.subscription.orchestration.processor;

import com.renvazo.notification.orchestration.processor.SubscriptionNotificationProcessor;
import com.renvazo.subscription.model.SubscriptionResponse;
import com.renvazo.subscription.orchestration.model.SFSubscriptionResponse;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The Class CreateSubscriptionResponseProcessor.
 */
@Service
public class CreateSubscriptionResponseProcessor implements Processor {

	/** The Constant LOGGER. */
	private static final Logger LOGGER = LoggerFactory.getLogger(CreateSubscriptionResponseProcessor.class);
	
	/** The subscription notification processor. */
	@Autowired
	private SubscriptionNotificationProcessor subscriptionNotificationProcessor;

	/* (non-Javadoc)
	 * @see org.apache.camel.Processor#process(org.apache.camel.Exchange)
	 */
	@Override
	public void process(Exchange exchange) throws Exception {
		LOGGER.debug("CreateSubscriptionResponseProcessor-->process start.");
		// Gives null when the property is absent, which the check below treats as a failed create
		// rather than an error.
		SubscriptionResponse subscriptionResponse = exchange.getProperty("subscriptionResponsePayload",null, SubscriptionResponse.class);
		SFSubscriptionResponse sFSubscriptionResponse = new SFSubscriptionResponse();
		
		// In the failure branch no id is copied and notifySubscription stays unset, so any step
		// reading it must handle its absence.
		if(subscriptionResponse != null && subscriptionResponse.getId() != 0) {
			sFSubscriptionResponse.setId(subscriptionResponse.getId());
			sFSubscriptionResponse.setCode("EOSUBCRT01");
			sFSubscriptionResponse.setMessage("Subscription create successfully");
			exchange.setProperty("notifySubscription", subscriptionNotificationProcessor.buildSubscription(subscriptionResponse));
		} else {
			sFSubscriptionResponse.setCode("EOSUBCRT02");
			sFSubscriptionResponse.setMessage("Failed to create subscription");			
			
		}
		exchange.getIn().setBody(sFSubscriptionResponse);
		exchange.setProperty("sfsubscription", sFSubscriptionResponse);
		LOGGER.debug("CreateSubscriptionResponseProcessor-->process stop.");
	}

}
