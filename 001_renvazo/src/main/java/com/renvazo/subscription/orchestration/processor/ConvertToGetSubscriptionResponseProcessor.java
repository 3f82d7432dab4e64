/*
 * Camel step that turns a subscription-service list response into orchestration models. It reads
 * the body as a SubscriptionsAPIResponse, converts each entry with SubscriptionTransformation in
 * list order, and publishes the result as the exchange property subscriptionLists.
 */
package com.renvazo.subscription.orchestration.processor;

import com.renvazo.subscription.model.SubscriptionResponse;
import com.renvazo.subscription.model.SubscriptionsAPIResponse;
import com.renvazo.subscription.orchestration.model.SFSubscription;
import com.renvazo.subscription.orchestration.transformation.SubscriptionTransformation;

import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * The Class ConvertToGetSubscriptionResponseProcessor.
 */
@Service("convertToGetSubscriptionResponseProcessor")
public class ConvertToGetSubscriptionResponseProcessor  implements Processor{
	
	private static final Logger LOGGER = LoggerFactory.getLogger(ConvertToGetSubscriptionResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {		
		LOGGER.debug("ConvertToGetSubscriptionResponseProcessor Log");
		// The body must already be a SubscriptionsAPIResponse; any other type makes this cast
		// throw ClassCastException.
		SubscriptionsAPIResponse subscriptionList = (SubscriptionsAPIResponse) exchange.getIn().getBody();	
		List<SFSubscription> subscriptionLists =new ArrayList<>();
		for (SubscriptionResponse subscriptionDTO : subscriptionList.getSubscriptions()) {
			SFSubscription subscription = SubscriptionTransformation.convertToOrchestartionSubscription(subscriptionDTO);
			subscriptionLists.add(subscription);
		}
		// The converted list is exposed only as a property, so the message body still holds the
		// original response; no subscriptions gives an empty list.
		exchange.setProperty("subscriptionLists",subscriptionLists);
		LOGGER.debug("ConvertToGetSubscriptionResponseProcessor Log Terminated");
	}

}
