/*
 * Converts a user-service create response into a single CustomerOrchestration on the message body.
 * When present, its bearerToken custom property is copied into a header of the same name. Only the
 * first created user is used, and when the created list is null or empty the body becomes null
 * instead.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.orchestration.model.common.CustomerOrchestration;
import com.renvazo.user.model.UserCreateResponse;
import com.renvazo.user.model.Users;
import com.renvazo.user.orchestration.transformation.CustomerTransformation;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
/**
 * Processor class for create customer response transformation
 *
 */
public class CreateUserResponseProcessor implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(CreateUserResponseProcessor.class);

    @Override public void process(final Exchange exchange) {
        LOGGER.debug("CreateUserResponseProcessor - process started");
        // The body must be a non-null UserCreateResponse. A null body throws NullPointerException
        // at the next line, and another type fails the cast.
        UserCreateResponse userCreateResponse = (UserCreateResponse) exchange.getIn().getBody();
        if (userCreateResponse.getCreatedUsers() != null && !userCreateResponse.getCreatedUsers().isEmpty()) {

            CustomerOrchestration customerOrchestration = CustomerTransformation
                    .convertUserToCustomer((Users) userCreateResponse.getCreatedUsers().get(0));
            exchange.getIn().setBody(customerOrchestration);

            // Skipped when the customer has no custom properties, so no bearerToken header is
            // written in that case.
            if (customerOrchestration.getCustomProperties() != null)
                exchange.getIn().setHeader("bearerToken",
                        customerOrchestration.getCustomProperties().get("bearerToken"));
        } else {
            exchange.getIn().setBody(null);
        }

        LOGGER.debug("CreateUserResponseProcessor - process finished");
    }
}
