/*
 * Completes a login. It converts the authenticated Users in the body to a customer and builds a
 * login response holding that customer and the session id. The injected UserUtils then sets the
 * session cookies on the servlet response, and the body is replaced with the login response last.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.orchestration.model.common.CustomerOrchestration;
import com.renvazo.user.UserUtils;
import com.renvazo.user.model.Users;
import com.renvazo.user.orchestration.model.response.CustomerLoginResponse;
import com.renvazo.user.orchestration.transformation.CustomerTransformation;

import javax.servlet.http.HttpServletResponse;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserAuthLoginResponseProcessor implements Processor {
	@Autowired
	private UserUtils userCookieProcessor;
	private static final Logger LOGGER = LoggerFactory.getLogger(UserAuthLoginResponseProcessor.class);
	
	
	public void process(final Exchange exchange)
	{
		
		LOGGER.debug("UserAuthLoginResponseProcessor - process started");
		
		final Users usersResponse = exchange.getIn().getBody(Users.class);
		final CustomerOrchestration customer = CustomerTransformation.convertUserToCustomer(usersResponse);
		
		// The session id and refresh token are read from exchange properties that must be set
		// before this step. Only the session id goes into the response body, while both are passed
		// to the cookie setter.
		final String sessionId = (String) exchange.getProperty("sessionId");
		final String refreshId = (String)exchange.getProperty("refreshToken");
		
		CustomerLoginResponse customerLoginResponse= new CustomerLoginResponse();
		customerLoginResponse.setCustomer(customer);
		customerLoginResponse.setSessionId(sessionId);
		String origin=(String) exchange.getIn().getHeader("origin");
		// The servlet response is read from the body through Camel type conversion, and this must
		// happen before setBody replaces that body.
		HttpServletResponse response = exchange.getIn().getBody(HttpServletResponse.class);
		userCookieProcessor.setSessionCookieinResponse(response, origin , customer, sessionId,refreshId);	
		exchange.getIn().setBody(customerLoginResponse);
		
		LOGGER.debug("UserAuthLoginResponseProcessor - process finished");
		
	}

}
