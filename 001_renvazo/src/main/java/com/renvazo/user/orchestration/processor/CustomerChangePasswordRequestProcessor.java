/*
 * Turns the CustomerUpdatePasswordRequest held in the updateCustomerPasswordRequest exchange
 * property into a UserCredentialsRequest. Its Credentials carry the new and old passwords, and the
 * request is placed on the message body.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.user.model.Credentials;
import com.renvazo.user.model.UserCredentialsRequest;
import com.renvazo.user.orchestration.model.request.CustomerUpdatePasswordRequest;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
/**
 * Processor class for customer change password request transformation
 *
 */
public class CustomerChangePasswordRequestProcessor implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(CustomerChangePasswordRequestProcessor.class);

    @Override public void process(Exchange exchange) {
        LOGGER.debug("CustomerChangePasswordRequestProcessor - process started");
        // The property must be set before this runs. If it is missing, the cast yields null and
        // the first getter call throws NullPointerException.
        CustomerUpdatePasswordRequest customerUpdatePasswordRequest = (CustomerUpdatePasswordRequest) exchange
                .getProperty("updateCustomerPasswordRequest");
        UserCredentialsRequest userCredentialsRequest = new UserCredentialsRequest();
        Credentials credentials = new Credentials();
        credentials.setPassword(customerUpdatePasswordRequest.getNewPassword());
        // The old password goes into setOldPasswords and the new one into setPassword, so swapping
        // these two lines would send the passwords reversed.
        credentials.setOldPasswords(customerUpdatePasswordRequest.getOldPassword());
        userCredentialsRequest.setCredentials(credentials);
        exchange.getIn().setBody(userCredentialsRequest);
        LOGGER.debug("CustomerChangePasswordRequestProcessor - process finished");
    }
}
