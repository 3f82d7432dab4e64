/*
 * Unpacks a Session body. The auth token and user id go into message headers. The session id and
 * refresh token go into exchange properties, which stay with the exchange even when later steps
 * replace the message.
 */
package com.renvazo.auth.orchestration.processor;

import com.renvazo.auth.model.Session;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * This processor copies the session response into headers and properties
 * 
 *
 */


@Service(value = "getSessionResponseProcessor")
public class GetSessionResponseProcessor  implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(GetSessionResponseProcessor.class);

	@Override
	public void process(final Exchange exchange){
		LOGGER.debug("Get Auth session response processor starts");
		// The body must convert to a Session, and the body itself is not changed by this
		// processor.
		Session session = exchange.getIn().getBody(Session.class);
		exchange.getIn().setHeader("X-Auth-Token", session.getAuthToken());
		exchange.getIn().setHeader("userId", session.getUserid());
		exchange.setProperty("sessionId", session.getSessionId());
		exchange.setProperty("refreshToken", session.getRefreshToken());
		LOGGER.debug("Get Auth session response processor ends");
	}
}
