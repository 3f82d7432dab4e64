/*
 * Camel step that copies the id of the SFSubscription in the message body into the header id,
 * leaving the body untouched.
 */
package com.renvazo.subscription.orchestration.processor;

import com.renvazo.subscription.orchestration.model.SFSubscription;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("getSubscriptionIdProcessor")
public class GetSubscriptionIdProcessor implements Processor {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(GetSubscriptionIdProcessor.class);

	@Override
	public void process(Exchange exchange) {		
		LOGGER.debug("GetSubscriptionIdProcessor Log");
			// The body must be an SFSubscription; another type fails this cast and a null body
			// fails on getId.
			SFSubscription sfSubscription = (SFSubscription) exchange.getIn().getBody();
			exchange.getIn().setHeader("id", sfSubscription.getId());
		LOGGER.debug("GetSubscriptionIdProcessor Log Terminated");
	}

}
