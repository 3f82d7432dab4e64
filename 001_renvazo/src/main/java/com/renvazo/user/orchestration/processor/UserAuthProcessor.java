/*
 * Builds a user authentication request from the login request in the exchange property
 * "customerCreateRequest", copying identity and password, and makes it the new message body.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.user.model.UserAuthRequest;
import com.renvazo.user.orchestration.model.request.CustomerLoginRequest;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class UserAuthProcessor implements Processor {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(UserAuthProcessor.class);
	
	public void process(final Exchange exchange){
		
		LOGGER.debug("UserAuthProcessor - process started");
		
		// The request comes from a property, not the body, so that property must be set earlier in
		// the route.
		final CustomerLoginRequest customerLoginRequest = (CustomerLoginRequest) exchange.getProperty("customerCreateRequest");
		final UserAuthRequest userAuthRequest = new UserAuthRequest();
		userAuthRequest.setIdentity(customerLoginRequest.getIdentity());
		userAuthRequest.setPassword(customerLoginRequest.getPassword());
		
		
		// A null or empty identity type falls back to "DEFAULT". For example, "" becomes
		// "DEFAULT", while any non-empty value such as "PHONE" passes through unchanged.
		if(customerLoginRequest.getIdentityType() != null && !customerLoginRequest.getIdentityType().isEmpty()) {
			userAuthRequest.setIdentityType(customerLoginRequest.getIdentityType());
		}else {
			
			userAuthRequest.setIdentityType("DEFAULT");
		}

		exchange.getIn().setBody(userAuthRequest);
		
		LOGGER.debug("UserAuthProcessor - process finished");
		
	}

}
