/*
 * Maps the CustomerValidatePasswordRequest in the validateResetPasswordRequest exchange property
 * onto a UserResetRequest carrying the new password and the reset parameter, then sets it as the
 * message body.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.user.model.UserResetRequest;
import com.renvazo.user.orchestration.model.request.CustomerValidatePasswordRequest;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
/**
 * Processor class to validate reset password request transformation
 *
 */
public class CustomerResetPasswordProcessor implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(CustomerResetPasswordProcessor.class);

    @Override
    public void process(Exchange exchange) {
        LOGGER.debug("CustomerResetPasswordProcessor - process started");
        // The property must already hold a CustomerValidatePasswordRequest. If it is absent, the
        // cast gives null and getPassword throws NullPointerException; any other type throws
        // ClassCastException.
        final CustomerValidatePasswordRequest customerValidatePasswordRequest = (CustomerValidatePasswordRequest) exchange
                .getProperty("validateResetPasswordRequest");
        UserResetRequest userResetRequest = new UserResetRequest();
        userResetRequest.setPassword(customerValidatePasswordRequest.getPassword());
        userResetRequest.setResetParam(customerValidatePasswordRequest.getResetParam());
        exchange.getIn().setBody(userResetRequest);
        LOGGER.debug("CustomerResetPasswordProcessor - process finished");
    }
}
