/*
 * Wraps the users held by a UserAuthResponse body in a CustomerLoginResponse, converting them with
 * CustomerTransformation.convertUserToCustomer and replacing the body with the result. No session
 * ID is set, so the response leaves sessionId null; CustomerLoginResponseProcessor is the shown
 * processor that fills it.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.user.model.UserAuthResponse;
import com.renvazo.user.orchestration.model.response.CustomerLoginResponse;
import com.renvazo.user.orchestration.transformation.CustomerTransformation;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
/**
 * Processor class for login response transformation
 *
 */
public class CustomerAuthLoginResponseProcessor implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(CustomerAuthLoginResponseProcessor.class);

    @Override
    public void process(Exchange exchange) {
        LOGGER.debug("CustomerAuthLoginResponseProcessor - process started");
        // A null body throws NullPointerException at the conversion call, since getUsers is
        // invoked on it.
        UserAuthResponse userAuthResponse = (UserAuthResponse) exchange.getIn().getBody();
        CustomerLoginResponse customerLoginResponse = new CustomerLoginResponse();
        customerLoginResponse.setCustomer(CustomerTransformation.convertUserToCustomer(userAuthResponse.getUsers()));
        exchange.getIn().setBody(customerLoginResponse);
        LOGGER.debug("CustomerAuthLoginResponseProcessor - process finished");
    }
}
