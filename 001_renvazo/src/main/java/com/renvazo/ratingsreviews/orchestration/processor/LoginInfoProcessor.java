/*
 * Stores a new CustomerCreateRequest, flagged as a guest and with no other fields set, as the
 * createGuestUserRequest exchange property. The message body and headers are left as they are.
 */
package com.renvazo.ratingsreviews.orchestration.processor;

import com.renvazo.user.orchestration.model.request.CustomerCreateRequest;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("loginInfoProcessor")
public class LoginInfoProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory.getLogger(LoginInfoProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("LoginInfoProcessor-->process start.");
		CustomerCreateRequest customerCreateRequest = new CustomerCreateRequest();
		customerCreateRequest.setIsGuestCustomer(true);
		exchange.setProperty("createGuestUserRequest", customerCreateRequest);
		LOGGER.debug("LoginInfoProcessor-->process end.");
	}

}
