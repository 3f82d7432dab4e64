/*
 * Converts each customer listed in a TeamsRequest into a Users entry of a UsersList. Each entry is
 * marked as a non-guest with the role "ROLE_ACCOUNT_BUYER" and its personal fields copied over.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.orchestration.model.request.TeamsRequest;
import com.renvazo.orchestration.model.common.CustomerOrchestration;
import com.renvazo.user.model.Users;
import com.renvazo.user.model.UsersList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("createUsersRequestProcessor")
public class CreateUsersRequestProcessor implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(CreateUsersRequestProcessor.class);

    public void process(Exchange exchange) {
        LOGGER.debug("CreateUsersRequestProcessor-->process starts.");

        TeamsRequest accountUserRequest = exchange.getIn().getBody(TeamsRequest.class);
        UsersList usersList = new UsersList();
        // The customer list must be non-null. An empty list produces a UsersList with no users.
        List<CustomerOrchestration> customerInviteList = accountUserRequest.getCustomers();
        List<Users> users = new ArrayList<>();

        // One Users entry is made per customer, in list order. Duplicate customers are not merged.
        for(CustomerOrchestration customer: customerInviteList) {
        	Users userRequest = new Users();
        	userRequest.setFirstName(customer.getFirstName());
        	userRequest.setLastName(customer.getLastName());
        	userRequest.setEmail(customer.getEmail());
        	userRequest.setPhoneNumber(customer.getPhoneNumber());
        	userRequest.setGuest(false);
        	userRequest.setDateOfBirth(customer.getDateOfBirth());
        	userRequest.setGender(customer.getGender());
        	userRequest.setPhoto(customer.getPhoto());
        	// The customer's own map is created if missing and then changed. The incoming request
        	// therefore also ends up carrying the role entry.
        	if (customer.getCustomProperties() == null) {
                customer.setCustomProperties(new HashMap<>());
            }
        	// Any "role" the caller supplied is overwritten, so invited users cannot request a
        	// different role here.
        	customer.getCustomProperties().put("role", "ROLE_ACCOUNT_BUYER");
        	userRequest.setCustomProperties(customer.getCustomProperties());
        	users.add(userRequest);
        }
        usersList.setUsers(users);

        exchange.getIn().setBody(usersList);

        LOGGER.debug("CreateUsersRequestProcessor-->process ends.");
    }
}
