/*
 * Maps a customer update in the message body onto a Users object that becomes the new body,
 * copying the profile fields one to one. When security questions are present, it also builds a
 * separate credentials request and stores it in the exchange property "updateSecurityQuestions"
 * for a later step.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.user.model.Credentials;
import com.renvazo.user.model.SecurityQuestions;
import com.renvazo.user.model.UserCredentialsRequest;
import com.renvazo.user.model.Users;
import com.renvazo.user.orchestration.model.request.CustomerUpdateRequest;

import java.util.Collections;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CustomerUpdateRequestProcessor implements Processor {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(CustomerUpdateRequestProcessor.class);
	
	public void process(final Exchange exchange){
		
		LOGGER.debug("CustomerUpdateRequestProcessor - process started");
		final CustomerUpdateRequest customerUpdateRequest = (CustomerUpdateRequest) exchange.getIn().getBody();
		
		final Users user = new Users();
		user.setFirstName(customerUpdateRequest.getFirstName());
		user.setLastName(customerUpdateRequest.getLastName());
		user.setEmail(customerUpdateRequest.getEmail());
		user.setPhoneNumber(customerUpdateRequest.getPhoneNumber());
		user.setUserName(customerUpdateRequest.getUserName());
		user.setDateOfBirth(customerUpdateRequest.getDateOfBirth());
		user.setGender(customerUpdateRequest.getGender());
		user.setPhoto(customerUpdateRequest.getPhoto());
		user.setCustomProperties(customerUpdateRequest.getCustomProperties());		
		// With no questions in the request, no credentials object is built and the property is not
		// written by this step.
		if(customerUpdateRequest.getSecurityQuestions() != null) {
			final UserCredentialsRequest userCredentialsRequest = new UserCredentialsRequest();
			final Credentials credentials = new Credentials();
			final SecurityQuestions securityQuestion = new SecurityQuestions();
			securityQuestion.setQuestion(customerUpdateRequest.getSecurityQuestions().getQuestion());
			securityQuestion.setAnswer(customerUpdateRequest.getSecurityQuestions().getAnswer());
			// Only one question and answer pair is carried; singletonList wraps it as an immutable
			// list of exactly one element.
			credentials.setSecurityQuestions(Collections.singletonList(securityQuestion));
			userCredentialsRequest.setCredentials(credentials);
			exchange.setProperty("updateSecurityQuestions", userCredentialsRequest);
		}
		
		// A null or empty status is skipped. For example, status "" leaves the Users status unset
		// instead of sending an empty value, while "ACTIVE" is copied as is.
		if(customerUpdateRequest.getStatus() != null && !customerUpdateRequest.getStatus().isEmpty())
			user.setStatus(customerUpdateRequest.getStatus());
		
		exchange.getIn().setBody(user);
		
		LOGGER.debug("CustomerUpdateRequestProcessor - process finished");

	}

}
