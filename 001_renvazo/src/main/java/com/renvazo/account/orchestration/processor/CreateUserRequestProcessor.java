/*
 * Turns the customer part of an AccountCreateRequest into a create-user request. It marks that
 * user with the role "ROLE_ACCOUNT_BUYER_ADMIN" through the customer's custom properties.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.orchestration.model.request.AccountCreateRequest;
import com.renvazo.user.orchestration.transformation.UserTransformation;

import java.util.HashMap;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("createUserRequestProcessor")
public class CreateUserRequestProcessor implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(CreateUserRequestProcessor.class);

    public void process(Exchange exchange) {
        LOGGER.debug("CreateUserRequestProcessor-->process starts.");

        AccountCreateRequest accountUserRequest = exchange.getIn().getBody(AccountCreateRequest.class);
        // The map is created when missing so the put below cannot fail on null; existing entries
        // are kept.
        if (accountUserRequest.getCustomer().getCustomProperties() == null) {
            accountUserRequest.getCustomer().setCustomProperties(new HashMap<>());
        }
        
        // An existing "role" entry is overwritten. The request object itself is changed, not a
        // copy.
        accountUserRequest.getCustomer().getCustomProperties().put("role", "ROLE_ACCOUNT_BUYER_ADMIN");

        // Only the customer is converted, so the account part of the request is no longer in the
        // body.
        exchange.getIn().setBody(UserTransformation.convertToCreateUserRequest(accountUserRequest.getCustomer()));

        LOGGER.debug("CreateUserRequestProcessor-->process ends.");
    }
}
