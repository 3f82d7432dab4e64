/*
 * Replaces the message body with a new Users object whose only set field is the status "DELETED".
 * Whatever the body held before is discarded, so any user identity must reach later steps some
 * other way.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.user.model.Users;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DeleteUserRequestProcessor implements Processor{

	private static final Logger LOGGER = LoggerFactory.getLogger(DeleteUserRequestProcessor.class);
	@Override
	public void process(Exchange exchange) throws Exception {
		LOGGER.debug("FreezeUserRequestProcessor - process started");
		Users user = new Users();
		user.setStatus("DELETED");
		exchange.getIn().setBody(user);
		LOGGER.debug("FreezeUserRequestProcessor - process finished");
		
	}
}
