/*
 * Turns the CustomerCreateRequest stored in the createUserRequest exchange property into the
 * user-service request built by UserTransformation, and puts that request on the message body.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.user.orchestration.model.request.CustomerCreateRequest;
import com.renvazo.user.orchestration.transformation.UserTransformation;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
/**
 * Processor class for create customer request transformation
 *
 */
public class CreateCustomerPreProcessor implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(CreateCustomerPreProcessor.class);

    @Override public void process(final Exchange exchange) {
        LOGGER.debug("Customer pre processor initiated");
        // The property must already be set, for example by CreateGuestCustomerPreProcessor, and
        // must hold a CustomerCreateRequest or the cast throws ClassCastException. The previous
        // body is replaced.
        exchange.getIn().setBody(
                UserTransformation.convertToCreateUserRequest((CustomerCreateRequest) exchange.getProperty("createUserRequest")));
        LOGGER.debug("Customer pre processor completed");
    }
}
