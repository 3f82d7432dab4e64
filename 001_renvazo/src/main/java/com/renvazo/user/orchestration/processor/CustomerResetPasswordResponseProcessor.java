/*
 * Turns the reset response in the message body into a one-entry map under the key "resetParam",
 * and makes that map the new body.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.user.model.UserResetResponse;

import java.util.HashMap;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CustomerResetPasswordResponseProcessor implements Processor{
	
	private static final Logger LOGGER = LoggerFactory.getLogger(CustomerResetPasswordResponseProcessor.class);
	
	public void process(final Exchange exchange){
		LOGGER.debug("CustomerResetPasswordResponseProcessor - process started");
		// A HashMap accepts null values, so a response with no reset parameter still yields the
		// key, mapped to null.
		final Map<String, String> resetResponse = new HashMap<String, String>();
		final UserResetResponse userResetResponse = (UserResetResponse) exchange.getIn().getBody();
		resetResponse.put("resetParam",userResetResponse.getResetParam());
		exchange.getIn().setBody(resetResponse);
		
		LOGGER.debug("CustomerResetPasswordResponseProcessor - process finished");
		
	}

}
