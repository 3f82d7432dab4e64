/*
 * Builds the response body for a session lookup by merging two results that earlier route steps
 * must store as exchange properties. sessionResponse supplies the business, session and user ids.
 * userResponse supplies the admin's name, email, phone, user name and id.
 */
package com.renvazo.auth.orchestration.processor;

import com.renvazo.auth.model.Session;
import com.renvazo.auth.orchestration.model.SessionDTO;
import com.renvazo.user.model.Users;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * This processor maps the session and admin user into a SessionDTO
 * 
 *
 */


@Service(value = "sessionMapperProcessor")
public class SessionMapperProcessor implements Processor {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(SessionMapperProcessor.class);

	@Override
	public void process(final Exchange exchange){
		LOGGER.debug("Session Mapper processor starts");		
		Session session = exchange.getProperty("sessionResponse", Session.class);
		Users adminUser = exchange.getProperty("userResponse", Users.class);		
		SessionDTO sessionDTO = new SessionDTO(); 		
		sessionDTO.setBusinessId(session.getBusinessId());
		sessionDTO.setSessionId(session.getSessionId());
		sessionDTO.setUserid(session.getUserid());
		sessionDTO.setEmail(adminUser.getEmail());
		sessionDTO.setFirstName(adminUser.getFirstName());
		sessionDTO.setLastName(adminUser.getLastName());
		sessionDTO.setUserName(adminUser.getUserName());
		sessionDTO.setPhoneNumber(adminUser.getPhoneNumber());		
		// The admin user's own id becomes adminId, kept apart from userid, which comes from the
		// session.
		sessionDTO.setAdminId(adminUser.getId());		
		// The DTO replaces whatever body the message carried.
		exchange.getIn().setBody(sessionDTO);	
		LOGGER.debug("Session Mapper processor ends");
	}
}
