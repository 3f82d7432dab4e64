/*
 * Builds the outbound loyalty notification for routing keys in the loyalty event map. It turns the
 * inbound message payload into a single-recipient NotificationDTO addressed to the user in the
 * exchange body, picks a template name from the payload type, and stores it in the outbound
 * envelope. It reads the "in" and "out" request properties that SendNotificationProcessor puts on
 * the exchange, so it must run after that processor and once the body can be read as a Users.
 */
package com.renvazo.notification.orchestration.processor;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.renvazo.core.event.Message;
import com.renvazo.notification.model.request.NotificationDTO;
import com.renvazo.notification.model.request.RecipientInfoDTO;
import com.renvazo.notification.orchestration.constants.NotificationConstants;
import com.renvazo.notification.orchestration.model.RoutingKey;
import com.renvazo.orchestration.utils.ObjectMapperUtil;
import com.renvazo.user.model.Users;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.ValidationException;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("loyaltyNotificationPostProcessor")
public class LoyaltyNotificationPostProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory.getLogger(LoyaltyNotificationPostProcessor.class);
	private Map<String, String> eventNameMap = new HashMap<String, String>();
	private ObjectMapper mapper = ObjectMapperUtil.getInstance()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	public LoyaltyNotificationPostProcessor() {
		eventNameMap = NotificationConstants.loyaltyEventNameMap;
	}
	@Override
	public void process(Exchange exchange) throws Exception {
		String key = (String) exchange.getProperty("notification.routingkey");
		Message<NotificationDTO> requestBody = (Message) exchange
				.getProperty("out.notification.request", Message.class);
		
		Users users = exchange.getIn().getBody(Users.class);
		RoutingKey routingKey = new RoutingKey(key);
		String routingKeyStr = routingKey.getKey();
		// Keys not in the loyalty map, and messages with a null payload, leave the exchange
		// unchanged.
		if (eventNameMap.containsKey(routingKey.getKey())) {
			Message<?> message = (Message) exchange
					.getProperty("in.notification.request", Message.class);
			if (message.getPayload() != null) {
				handleUserEvent(users, message, requestBody, routingKeyStr, exchange);
			}
		}
	}

	private void handleUserEvent(Users users, Message<?> message, Message<NotificationDTO> requestBody, String routingKeyStr,
			Exchange exchange) {
		// Converts the payload to a generic map, and these entries become the recipient's template
		// macros as they are.
		HashMap<String, Object> payload = mapper.convertValue(message.getPayload(),
				new TypeReference<HashMap<String, Object>>() {
				});
		if (payload == null) {
			LOGGER.error("'transaction' not found in loyalty event for routing key '{}'", routingKeyStr);
			throw new ValidationException("'transactionId' not found in loyalty event for routing key " + routingKeyStr);
		}
		
		List<RecipientInfoDTO> recipientInfoDTOs = new ArrayList<>();
		RecipientInfoDTO recipientInfoDTO = new RecipientInfoDTO().setEmail(users.getEmail()).setPhone(null)
				.setMacros(payload);
		recipientInfoDTOs.add(recipientInfoDTO);
		NotificationDTO notificationDTO = new NotificationDTO().setRecipients(recipientInfoDTOs);
		String type = payload.get("type").toString();
		String orderId = "orderId";
		// EARNED events are split on orderId: a present, non-null, non-empty orderId gives
		// LOYALTY_EARNED, while a missing, null or "" orderId gives LOYALTY_APPEASEMENT_ADDED. Any
		// type other than EARNED or REDEEMED falls back to the name mapped for the routing key.
		if ("EARNED".equals(type)) {
			if(payload.containsKey(orderId) && payload.get(orderId) != null && !"".equals(payload.get(orderId))) {
				notificationDTO.setName("LOYALTY_EARNED");
			} else {
				notificationDTO.setName("LOYALTY_APPEASEMENT_ADDED");
			}
		} else if ("REDEEMED".equals(type)) {
			notificationDTO.setName("LOYALTY_REDEEMED");
		} else {
			notificationDTO.setName(eventNameMap.get(routingKeyStr));
		}
		// Only the payload of the prepared envelope changes, and that envelope becomes the new
		// message body.
		requestBody.setPayload(notificationDTO);
		exchange.getIn().setBody(requestBody);
	}

}
