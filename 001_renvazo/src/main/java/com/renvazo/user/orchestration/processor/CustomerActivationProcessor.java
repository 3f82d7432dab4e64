/*
 * Builds the user-service activation request from the CustomerActivationRequest in the
 * requestPayload exchange property and makes it the message body.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.user.model.UserActivationRequest;
import com.renvazo.user.orchestration.model.request.CustomerActivationRequest;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
/**
 * Processor class for customer activation request transformation
 *
 */
public class CustomerActivationProcessor implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(CustomerActivationProcessor.class);

    @Override public void process(Exchange exchange) {
        LOGGER.debug("CustomerActivationProcessor - process started");
        // Camel's typed getProperty returns null when the property is absent. The null check below
        // then leaves an empty UserActivationRequest on the body instead of failing.
        final CustomerActivationRequest customerActivationRequest = exchange
                .getProperty("requestPayload", CustomerActivationRequest.class);
        UserActivationRequest userActivation = new UserActivationRequest();
        if (customerActivationRequest != null) {
            // Each field is copied only when non-null. A request carrying just an activation
            // parameter therefore produces a body with the parameter set and the password left at
            // its default.
            if (customerActivationRequest.getActivationParam() != null)
                userActivation.setActivationParam(customerActivationRequest.getActivationParam());
            if (customerActivationRequest.getPassword() != null)
                userActivation.setPassword(customerActivationRequest.getPassword());

        }
        exchange.getIn().setBody(userActivation);
        LOGGER.debug("CustomerActivationProcessor - process finished");
    }
}
