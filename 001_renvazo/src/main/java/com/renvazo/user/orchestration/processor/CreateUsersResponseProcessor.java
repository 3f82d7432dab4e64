/*
 * Turns a user-service bulk create response into CustomerInviteDetails holding two customer lists,
 * one for users just created and one for users that already existed. Each list goes through
 * usersListToCustomerList, which converts every Users entry with
 * CustomerTransformation.convertUserToCustomer and keeps the input order.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.orchestration.model.common.CustomerOrchestration;
import com.renvazo.user.model.UserCreateResponse;
import com.renvazo.user.model.Users;
import com.renvazo.user.orchestration.model.CustomerInviteDetails;
import com.renvazo.user.orchestration.transformation.CustomerTransformation;

import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * This class is a processor for transforming the creat users response.
 *
 */
@Service("createUsersResponseProcessor")
public class CreateUsersResponseProcessor implements Processor{
    
    private static final Logger LOGGER = LoggerFactory.getLogger(CreateUsersResponseProcessor.class);
    
    /**
     * Processor method to transform creat users response
     */
    @Override
    public void process(final Exchange exchange) {
            LOGGER.debug("#########Accounts- Create Users Request processor Log###########");
            // A null body fails with NullPointerException when its lists are read, but the lists
            // themselves may be null.
            UserCreateResponse userCreateResponse = (UserCreateResponse) exchange.getIn().getBody();
            CustomerInviteDetails customers = new CustomerInviteDetails();
            customers.setCreatedCustomers(usersListToCustomerList(userCreateResponse.getCreatedUsers()));
            customers.setExistingCustomers(usersListToCustomerList(userCreateResponse.getExistingUsers()));
            exchange.getIn().setBody(customers);
            LOGGER.debug("#########Accounts- Create Users Request processor Log Completed###########");
    }
    /**
     * Returns a new mutable list in every case, so a null or empty input yields an empty list
     * rather than null. For example, two created users and a null existing list give
     * createdCustomers of size 2 and existingCustomers of size 0.
     */
    private static List<CustomerOrchestration> usersListToCustomerList (List<Users> users) {
        List<CustomerOrchestration> customers = new ArrayList<>();
        if (users != null && !users.isEmpty()) {
            for (Users user : users) {
                final CustomerOrchestration customer = CustomerTransformation.convertUserToCustomer(user);
                customers.add(customer);
            }
            return customers;
        } else {
            return customers;
        } 
    }
}
