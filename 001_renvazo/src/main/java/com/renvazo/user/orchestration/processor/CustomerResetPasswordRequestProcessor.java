/*
 * Builds the reset request for a later route step from the reset-password request stored in the
 * exchange property "updatePasswordRequest". Only the email and phone number are carried over.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.user.model.UserResetRequest;
import com.renvazo.user.orchestration.model.request.CustomerResetPasswordRequest;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CustomerResetPasswordRequestProcessor implements Processor {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(CustomerResetPasswordRequestProcessor.class);
	
	public void process(final Exchange exchange) {
		
		LOGGER.debug("CustomerResetPasswordRequestProcessor - process started");
		
		// The request is read from a property, not the body, so the property must be set before
		// this processor runs; a value of another type fails the cast.
		final CustomerResetPasswordRequest customerResetPasswordRequest = (CustomerResetPasswordRequest) exchange.getProperty("updatePasswordRequest");
		
		final UserResetRequest userResetRequest = new UserResetRequest();
		userResetRequest.setEmail(customerResetPasswordRequest.getEmail());
		userResetRequest.setPhoneNumber(customerResetPasswordRequest.getPhoneNumber());
		
		// The message body is replaced, so the original request remains reachable only through the
		// property.
		exchange.getIn().setBody(userResetRequest);
		
		LOGGER.debug("CustomerResetPasswordRequestProcessor - process finished");
		
	}

}
