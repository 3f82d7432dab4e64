/*
 * On logout, removes the CamelCookieHandler header and has the injected UserUtils remove the
 * session cookie from the servlet response taken from the body, using the request's "origin"
 * header. The message body itself is not replaced.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.user.UserUtils;

import javax.servlet.http.HttpServletResponse;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("logoutProccessor")
public class LogoutProccessor implements Processor{

	@Autowired
	private UserUtils userCookieProcessor;
	
	
	@Override
	public void process(Exchange exchange) throws Exception {
		
		exchange.getIn().removeHeader("CamelCookieHandler");
		String origin = (String) exchange.getIn().getHeader("origin");
		HttpServletResponse response = exchange.getIn().getBody(HttpServletResponse.class);
		userCookieProcessor.removeSessionCookieinResponse(response,origin);
		
	}
	
	

}
