/*
 * Flags guest users by reading the body as an array of UserRoles and setting header ROLE_GUEST to
 * true when any role name equals ROLE_GUEST.
 */
package com.renvazo.auth.orchestration.processor;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * This class implements the Processor interface and is responsible for processing an Exchange.
 * 
 *
 */

@Service(value="userRole")
public class UserRole implements Processor {

	/** Represents the LOGGER object  */
	private static final Logger LOGGER = LoggerFactory.getLogger(UserRole.class);


	@Override
	public void process(final Exchange exchange){
		LOGGER.debug("UserRole-->process starts.");
		com.renvazo.auth.model.UserRoles[] userRoles = exchange.getIn().getBody(com.renvazo.auth.model.UserRoles[].class);
		// A null body sets no header, and the header is never set to false. Later steps must
		// therefore read its absence as no guest role found.
		if (userRoles != null) {
			for (com.renvazo.auth.model.UserRoles userRole : userRoles) {
				for (com.renvazo.auth.model.UserRole role : userRole.getRoles()) {
					if (role.getRoleName().equals("ROLE_GUEST")) {
						exchange.getIn().setHeader("ROLE_GUEST", true);
					}
				}
			}
		}
		LOGGER.debug("UserRole-->process ends.");
	}	
}
