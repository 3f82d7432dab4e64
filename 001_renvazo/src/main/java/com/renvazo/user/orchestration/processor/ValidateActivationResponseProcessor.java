/*
 * Copies the user's id and the "bearerToken" custom property from the Users body into the message
 * headers "userid" and "bearerToken" for later route steps. The body itself is left as it is.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.user.model.Users;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service(value = "validateActivationResponseProcessor")
public class ValidateActivationResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(ValidateActivationResponseProcessor.class);
	
	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("Validate processor starts");
		Users userResponse = (Users) exchange.getIn().getBody();
		exchange.getIn().setHeader("userid",userResponse.getId());
		exchange.getIn().setHeader("bearerToken",userResponse.getCustomProperties().get("bearerToken"));
		
	}
}
