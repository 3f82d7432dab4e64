/*
 * Builds a UserCredentialsRequest holding a new password from the CustomerActivationRequest in the
 * requestPayload exchange property and makes it the message body.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.user.model.Credentials;
import com.renvazo.user.model.UserCredentialsRequest;
import com.renvazo.user.orchestration.model.request.CustomerActivationRequest;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Processor class for customer password reset request transformation
 *
 */
@Service public class CustomerPasswordResetProcessor implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(CustomerPasswordResetProcessor.class);

    @Override public void process(Exchange exchange) {
        LOGGER.debug("CustomerPasswordResetProcessor - process started");
        // Typed getProperty returns null for an absent property, which the check below tolerates.
        final CustomerActivationRequest customerActivationRequest = exchange
                .getProperty("requestPayload", CustomerActivationRequest.class);
        UserCredentialsRequest userCredential = new UserCredentialsRequest();
        // Credentials are always attached, even when the payload or its password is missing, so
        // the next step receives an empty Credentials object instead of none. Only the password is
        // copied from the payload.
        userCredential.setCredentials(new Credentials());
        if (customerActivationRequest != null && customerActivationRequest.getPassword() != null)
            userCredential.getCredentials().setPassword(customerActivationRequest.getPassword());
        exchange.getIn().setBody(userCredential);
        LOGGER.debug("CustomerPasswordResetProcessor - process finished");
    }
}
