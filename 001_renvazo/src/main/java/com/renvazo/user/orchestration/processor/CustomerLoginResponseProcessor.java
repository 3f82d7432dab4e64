/*
 * Assembles the login reply and the session cookies for a customer. The customer comes from the
 * createUserResponse exchange property when an earlier step stored one, otherwise from the body
 * converted to Users. The session ID and refresh token come from exchange properties, and the
 * injected UserUtils writes the cookies before the body is replaced with the
 * CustomerLoginResponse.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.orchestration.model.common.CustomerOrchestration;
import com.renvazo.user.UserUtils;
import com.renvazo.user.model.Users;
import com.renvazo.user.orchestration.model.response.CustomerLoginResponse;
import com.renvazo.user.orchestration.transformation.CustomerTransformation;

import javax.servlet.http.HttpServletResponse;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
/**
 * Processor class for login response transformation
 *
 */
public class CustomerLoginResponseProcessor implements Processor {
    /**
     * Injected by Spring as a required dependency, so the context cannot start without a UserUtils
     * bean; it is what writes the session cookies.
     */
    @Autowired
    private UserUtils userCookieProcessor;

    private static final Logger LOGGER = LoggerFactory.getLogger(CustomerLoginResponseProcessor.class);

    @Override
    public void process(Exchange exchange) {
        LOGGER.debug("CustomerLoginResponseProcessor - process started");
        CustomerOrchestration customer = (CustomerOrchestration) exchange.getProperty("createUserResponse");
        if (customer == null)
            customer = CustomerTransformation.convertUserToCustomer(exchange.getIn().getBody(Users.class));
        String sessionId = (String) exchange.getProperty("sessionId");
        CustomerLoginResponse customerLoginResponse = new CustomerLoginResponse();
        customerLoginResponse.setCustomer(customer);
        customerLoginResponse.setSessionId(sessionId);

        // The origin header, the response object and the refresh token are read before setBody
        // below. The response object is taken from the current body and would be lost once the
        // body is replaced.
        final String origin = (String) exchange.getIn().getHeader("origin");
        final HttpServletResponse response = exchange.getIn().getBody(HttpServletResponse.class);
        final String refreshId = (String) exchange.getProperty("refreshToken");
        userCookieProcessor.setSessionCookieinResponse(response, origin, customer, sessionId, refreshId);

        exchange.getIn().setBody(customerLoginResponse);
        LOGGER.debug("CustomerLoginResponseProcessor - process finished");
    }
}
