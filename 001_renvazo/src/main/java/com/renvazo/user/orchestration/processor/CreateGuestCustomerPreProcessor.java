/*
 * Builds an otherwise empty CustomerCreateRequest flagged as a guest and stores it in the
 * createUserRequest exchange property. CreateCustomerPreProcessor reads that same property, so
 * this processor has to run before it for a guest creation.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.user.orchestration.model.request.CustomerCreateRequest;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("createGuestCustomerPreProcessor")
public class CreateGuestCustomerPreProcessor implements Processor {
    private static final Logger LOGGER = LoggerFactory.getLogger(CreateCustomerPreProcessor.class);

    @Override
    public void process(final Exchange exchange) {
        LOGGER.debug("Guest customer pre processor initiated");
        CustomerCreateRequest user=new CustomerCreateRequest();
        user.setIsGuestCustomer(true);
        // Only the property changes; the message body is left as it was.
        exchange.setProperty("createUserRequest", user);
        LOGGER.debug("Guest customer pre processor completed");
    }
}
