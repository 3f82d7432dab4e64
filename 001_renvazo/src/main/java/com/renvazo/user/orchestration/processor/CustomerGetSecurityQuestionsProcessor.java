/*
 * Reads the CustomerGetSecurityQuestionRequest from the getSecurityQuestionsRequest exchange
 * property and sends on a UserCredentialsRequest carrying only its identity, which becomes the new
 * message body.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.user.model.UserCredentialsRequest;
import com.renvazo.user.orchestration.model.request.CustomerGetSecurityQuestionRequest;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Processor class for get security questions request transformation
 *
 */
@Service
public class CustomerGetSecurityQuestionsProcessor implements Processor {
    
    private static final Logger LOGGER = LoggerFactory.getLogger(CustomerGetSecurityQuestionsProcessor.class);

    @Override
    public void process(Exchange exchange) {
        LOGGER.debug("CustomerGetSecurityQuestionsProcessor - process started");
        // An earlier step must set the property. When it is absent, the cast gives null and
        // getIdentity throws NullPointerException.
        final CustomerGetSecurityQuestionRequest customerGetSecurityQuestionRequest = 
                (CustomerGetSecurityQuestionRequest)exchange.getProperty("getSecurityQuestionsRequest");
        // No credentials are set on this request; identity is the only field filled.
        UserCredentialsRequest userCredentialsRequest=new UserCredentialsRequest();
        userCredentialsRequest.setIdentity(customerGetSecurityQuestionRequest.getIdentity());
        exchange.getIn().setBody(userCredentialsRequest);
        LOGGER.debug("CustomerGetSecurityQuestionsProcessor - process finished");
    }

}
