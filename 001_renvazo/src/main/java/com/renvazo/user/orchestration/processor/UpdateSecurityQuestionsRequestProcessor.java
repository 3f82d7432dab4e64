/*
 * Converts a customer security request in the message body into a credentials request that becomes
 * the new body. The identity goes on the request itself; the password and an optional single
 * security question go into its credentials.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.user.model.Credentials;
import com.renvazo.user.model.SecurityQuestions;
import com.renvazo.user.model.UserCredentialsRequest;
import com.renvazo.user.orchestration.model.request.CustomerSecurityRequest;

import java.util.Collections;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class UpdateSecurityQuestionsRequestProcessor implements Processor {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(UpdateSecurityQuestionsRequestProcessor.class);
	
	public void process(final Exchange exchange){
		
		LOGGER.debug("UpdateSecurityQuestionsRequestProcessor - process started");
		
		final CustomerSecurityRequest customerSecurityRequest = (CustomerSecurityRequest) exchange.getIn().getBody();
		
		final UserCredentialsRequest userCredentialsRequest = new UserCredentialsRequest();
		final Credentials credentials = new Credentials();
		
		userCredentialsRequest.setIdentity(customerSecurityRequest.getIdentity());
		
		// The password is copied even when null, and the credentials object is attached in every
		// case.
		credentials.setPassword(customerSecurityRequest.getPassword());
		
		// Without a question, the credentials hold only the password. With one, the question and
		// answer are wrapped in an immutable one-element list, so a single pair gives a list of
		// size 1.
		if(customerSecurityRequest.getSecurityQuestionsRequest() != null) {
			
			final SecurityQuestions securityQuestions = new SecurityQuestions();

			securityQuestions.setQuestion(customerSecurityRequest.getSecurityQuestionsRequest().getQuestion());
			securityQuestions.setAnswer(customerSecurityRequest.getSecurityQuestionsRequest().getAnswer());
			credentials.setSecurityQuestions(Collections.singletonList(securityQuestions));
		}
		
		userCredentialsRequest.setCredentials(credentials);
		
		exchange.getIn().setBody(userCredentialsRequest);
		
		LOGGER.debug("UpdateSecurityQuestionsRequestProcessor - process finished");
		
	}

}
