/*
 * Collects the ids of the created customers from the invite result in the exchange property
 * "createUserResponse", and makes that list of ids the new message body.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.user.orchestration.model.CustomerInviteDetails;

import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service(value = "getUserIdsRequestProcessor")
public class GetUserIdsRequestProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory.getLogger(GetUserIdsRequestProcessor.class);
	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("#########Accounts- Get User Ids Request processor Log###########");
		CustomerInviteDetails users = (CustomerInviteDetails) exchange.getProperty("createUserResponse");
		List<Long> userIds = new ArrayList<Long>();
		// Ids keep the order of the created customers list. For example, customers with ids 7 and
		// 9 give [7, 9], and an empty list gives an empty body list.
		for (int i = 0; i < users.getCreatedCustomers().size(); i++) {
			userIds.add(users.getCreatedCustomers().get(i).getId());
		}
		exchange.getIn().setBody(userIds);
		LOGGER.debug("#########Accounts- Get User Ids Request processor Log Completed###########");
	}
}
