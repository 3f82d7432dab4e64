/*
 * When the Users body has a non-empty email, sets the session id, auth token and user id headers
 * and the "sessionId" property to null. A null or empty email leaves the exchange untouched.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.user.model.Users;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.springframework.stereotype.Service;

@Service(value = "validateSessionMergeRequestProcessor")
public class ValidateSessionMergeRequestProcessor implements Processor {
	
	@Override
	public void process(Exchange exchange) throws Exception {
		Users users = exchange.getIn().getBody(Users.class);
		if(users.getEmail()!=null && !users.getEmail().isEmpty()) {
			exchange.getIn().setHeader("X-sk-session-id", null);
			exchange.getIn().setHeader("X-Auth-Token", null);
			exchange.getIn().setHeader("userId", null);
			exchange.setProperty("sessionId", null);
		}
	}
}
