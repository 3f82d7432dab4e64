/*
 * Converts the Users response in the message body into the customer model through
 * CustomerTransformation, and makes the result the new body.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.user.model.Users;
import com.renvazo.user.orchestration.transformation.CustomerTransformation;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class UpdateUserResponseProcessor implements Processor {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(UpdateUserResponseProcessor.class);
	
	public void process(final Exchange exchange){
		
		LOGGER.debug("UpdateUserResponseProcessor - process started");
		
		final Users usersResponse = exchange.getIn().getBody(Users.class);
		
		// getBody(Users.class) returns null for an empty body or one Camel cannot convert. The
		// body is then set to null explicitly instead of passing null into the transformation.
		if(usersResponse == null) {
			exchange.getIn().setBody(null);
		}
		else {
		
			exchange.getIn().setBody(CustomerTransformation.convertUserToCustomer(usersResponse));
		
		}
		
		LOGGER.debug("UpdateUserResponseProcessor - process finished");
		
	}

}
