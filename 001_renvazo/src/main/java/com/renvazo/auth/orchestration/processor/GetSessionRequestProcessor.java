/*
 * Copies the refresh, session and signed-user cookies of an incoming servlet request into Camel
 * message headers and asks for a JSON response through the Accept header. The session-id header is
 * set only when the exchange has no actOnUserId property. A cookie that is missing, or whose value
 * is null or empty, yields a null header value.
 */
package com.renvazo.auth.orchestration.processor;

import java.util.Optional;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.web.util.WebUtils;

/**
 * This processor copies the session cookies of the request into headers
 * 
 *
 */


@Service(value = "getSessionRequestProcessor")
public class GetSessionRequestProcessor  implements Processor {
	
	@Override	
	public void process(final Exchange exchange) throws Exception {

		HttpServletRequest request = exchange.getIn().getBody(HttpServletRequest.class);
		final String refreshId = getCookieValue(request, "x-sk-refresh-id");
		Optional<Object> actOnUserId = Optional.ofNullable(exchange.getProperties().get("actOnUserId"));
		final String sessionId  = getCookieValue(request, "x-sk-session-id");
		// A property stored with a null value counts as absent, because the map lookup returns
		// null either way. When the property is set, any x-sk-session-id header already on the
		// message is left unchanged.
		if (!actOnUserId.isPresent()) {
			exchange.getIn().setHeader("x-sk-session-id", sessionId);
		}
		final String usr = getCookieValue(request, "x-sk-signed-user");
		
		exchange.getIn().setHeader("x-sk-refresh-id", refreshId);
		exchange.getIn().setHeader("x-sk-signed-user", usr);
		exchange.getIn().setHeader("Accept", MediaType.APPLICATION_JSON);
	}
	
	/**
	 * This method returns cookie value
	 * 
	 * @param request HttpServletRequest 
	 * @param cookieName String
	 * @return value String
	 */

	private static String getCookieValue(final HttpServletRequest request, final String cookieName) {
		String value = null;
		final Cookie cookie = WebUtils.getCookie(request, cookieName);

		if (cookie != null && cookie.getValue() != null && !cookie.getValue().isEmpty()) {
			value = cookie.getValue();
		}

		return value;
	}
}
