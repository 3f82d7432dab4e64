/*
 * Prepares a guest-customer creation request and stores it in the exchange property
 * createUserRequest, leaving the message body and headers as they were so a later route step can
 * pick the request up.
 */
package com.renvazo.auth.orchestration.processor;

import com.renvazo.user.orchestration.model.request.CustomerCreateRequest;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * This model performs a processing task based on a specific business rule.
 * 
 *
 */


@Service(value="authRequestProcessor")
public class AuthRequestProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(AuthRequestProcessor.class);


	@Override
	public void process(final Exchange exchange){
		LOGGER.debug("AuthRequestProcessor starts");
		CustomerCreateRequest customerCreateRequest =  new CustomerCreateRequest();
		// Only the guest flag is set here; every other field keeps the default of the request
		// class.
		customerCreateRequest.setIsGuestCustomer(true);
		exchange.setProperty("createUserRequest", customerCreateRequest);
		LOGGER.debug("AuthRequestProcessorr ends");		
	}	
}
