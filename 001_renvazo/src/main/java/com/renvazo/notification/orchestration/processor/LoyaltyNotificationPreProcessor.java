/*
 * Validates loyalty events before notification and exposes the target user. For routing keys in
 * the loyalty map it reads transactionId.userId from the inbound message payload and sets it as
 * the "userId" header on the in message. A payload that lacks either level fails with a
 * ValidationException, while unmapped keys or null payloads pass through untouched.
 */
package com.renvazo.notification.orchestration.processor;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.renvazo.core.event.Message;
import com.renvazo.notification.orchestration.constants.NotificationConstants;
import com.renvazo.notification.orchestration.model.RoutingKey;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import java.util.HashMap;
import java.util.Map;

import javax.validation.ValidationException;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("loyaltyNotificationPreProcessor")
public class LoyaltyNotificationPreProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(LoyaltyNotificationPreProcessor.class);

	private Map<String, String> eventNameMap = new HashMap<String, String>();
	private ObjectMapper mapper = ObjectMapperUtil.getInstance()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	public LoyaltyNotificationPreProcessor() {
		eventNameMap = NotificationConstants.loyaltyEventNameMap;
	}

	@Override
	public void process(Exchange exchange) throws Exception {
		String key = (String) exchange.getProperty("notification.routingkey");

		RoutingKey routingKey = new RoutingKey(key);
		String routingKeyStr = routingKey.getKey();

		// The map lookup uses the rebuilt key, so a key that RoutingKey cannot parse becomes null
		// here.
		if (eventNameMap.containsKey(routingKey.getKey())) {
			Message<?> message = (Message) exchange
					.getProperty("in.notification.request", Message.class);
			if (message.getPayload() != null) {
				handleUserEvent(message, routingKeyStr, exchange);
			}
		}

	}

	private void handleUserEvent(Message<?> message, String routingKeyStr, Exchange exchange) {
		// Both levels are converted to generic maps, so transactionId must itself be an object
		// with a userId field.
		HashMap<String, Object> payload = mapper.convertValue(message.getPayload(),
				new TypeReference<HashMap<String, Object>>() {
				});

		String transactionId = "transactionId";
		// A missing or null transactionId raises the outer error, and a transactionId object with
		// a missing or null userId raises the inner one.
		if (payload.containsKey(transactionId) && payload.get(transactionId) != null) {
			HashMap<String, Object> transactionIdObj = mapper.convertValue(payload.get(transactionId),
					new TypeReference<HashMap<String, Object>>() {
					});
			String userId = "userId";
			if (transactionIdObj.containsKey(userId) && transactionIdObj.get(userId) != null) {
				// The header value is the raw converted object and is not necessarily a String.
				exchange.getIn().setHeader("userId",transactionIdObj.get(userId));
			} else {
				LOGGER.error("'transactionId' not found in loyalty event for routing key '{}'", routingKeyStr);
				throw new ValidationException("'transactionId' not found in loyalty event for routing key " + routingKeyStr);
			}

		} else {
			LOGGER.error("'loyalty' not found in loyalty event for routing key '{}'", routingKeyStr);
			throw new ValidationException("'loyalty' not found in loyalty event for routing key " + routingKeyStr);
		}
	}
}
