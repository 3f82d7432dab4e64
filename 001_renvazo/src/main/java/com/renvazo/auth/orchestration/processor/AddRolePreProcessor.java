package com.renvazo.auth.orchestration.processor;

import com.renvazo.auth.model.UserRoles;

import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * This model performs a processing task based on a specific business rule.
 * The task involves adding roles and user identifiers.
 * 
 *
 */


@Service
public class AddRolePreProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(AddRolePreProcessor.class);

	/**
	 * The following method is used for adding roles, and user identifiers.
	 * 
	 * @param exchange
	 */
	
	public void process(Exchange exchange){
		LOGGER.debug("Customer pre processor initiated");
		List<UserRoles> userList = new ArrayList<>();
		
		// customerIds must be a List of Long. If the property is missing, the loop throws
		// NullPointerException. An empty list yields an empty body list.
		List<Long> userIds = (List<Long>) exchange.getProperty("customerIds");
		for (Long userId : userIds) {
			UserRoles obj = new UserRoles();
			obj.setUserId(userId);
			// The roles are rebuilt for every user, so no two users share UserRole objects.
			obj.setRoles(assignRoleNames(exchange));
			userList.add(obj);
		}
		exchange.getIn().setBody(userList);
		LOGGER.debug("Customer pre processor completed");
	}
	
	/**
	 * Method to set userRole attributes
	 * @param exchange
	 * @return List<userRoles>
	 */
	private static List<com.renvazo.auth.model.UserRole> assignRoleNames(final Exchange exchange) {
		List<com.renvazo.auth.model.UserRole> userRoles = new ArrayList<>();

		// roleNames is split on commas without trimming: "A, B" gives "A" and " B". A missing
		// property throws NullPointerException.
		String[] roleName = exchange.getProperty("roleNames", String.class).split(",");

		for (String role : roleName) {
			com.renvazo.auth.model.UserRole userRole = new com.renvazo.auth.model.UserRole();
			userRole.setBusinessId(exchange.getIn().getHeader("businessId", Long.class));
			userRole.setCategory("STANDARD");
			userRole.setRoleName(role);
			Long accountId =exchange.getIn().getHeader("accountId", Long.class);
			 // Example: accountId 42 gives the attribute {"accountId":"42"}. Without the header,
			 // neither the attribute nor accountId is set.
			 if(accountId != null){
			userRole.setAttribute("{\"accountId\":\""+accountId+"\"}");
			 userRole.setAccountId(accountId);
			 }
			userRoles.add(userRole);
		}
		return userRoles;
	}
}
