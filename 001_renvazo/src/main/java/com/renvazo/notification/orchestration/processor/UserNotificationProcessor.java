/*
 * Turns user lifecycle events into a notification payload. The routing key in
 * "notification.routingkey" is checked against eventNameMap, and any key that is not mapped sets
 * the body to null. For a mapped key, the event message is read from "in.notification.request",
 * and the payload is filled into the Message already stored at "out.notification.request", so an
 * earlier step must have put that message there. handleUserEvent builds one recipient per user
 * with its own macros, setNotificationEventName picks the event name, and getExpiryParam converts
 * the millisecond expiry values through TimeUtil.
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
import com.renvazo.orchestration.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.ValidationException;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("userNotificationProcessor")
public class UserNotificationProcessor implements Processor {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(UserNotificationProcessor.class);
	
	/**
	 * This map is filled only in the constructor. It maps routing keys to event names and also
	 * acts as the filter in process.
	 */
	private Map<String, String> eventNameMap = new HashMap<>();
	
	private static final String USER_INVITE_USER_EVENT="USER_INVITEUSER";
	private static final String ACCOUNTS_WELCOME_USER_EVENT="ACCOUNTS_WELCOMEUSER";
	private static final String ACCOUNTS_INVITE_USER_EVENT="ACCOUNTS_INVITEUSER";
	
	/**
	 * Unknown properties are ignored when the payload and users are converted into maps.
	 */
	private ObjectMapper mapper = ObjectMapperUtil.getInstance()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	
	public UserNotificationProcessor() {
		eventNameMap.put("user.usercreated", "USER_USERCREATED");
		eventNameMap.put(NotificationConstants.USER_RESET_SECURITY_KEY_ROUTING_KEY, "USER_RESET_CREDENTIAL");
		eventNameMap.put("user.userdeleted", "USER_HARD_DELETE");
		eventNameMap.put("user.usersoftdeleted", "USER_SOFT_DELETE");
	}
	
	@Override
	public void process(Exchange exchange) {
		String key = (String) exchange.getProperty("notification.routingkey");
		RoutingKey routingKey = new RoutingKey(key);
		// The lookup uses routingKey.getKey(), not the raw property string.
		if (eventNameMap.containsKey(routingKey.getKey())) {
			Message<?> message = (Message<?>) exchange.getProperty("in.notification.request", Message.class);
			Message<NotificationDTO> requestBody = (Message<NotificationDTO>) exchange
					.getProperty("out.notification.request", Message.class);
			// A null payload is rejected before any conversion happens.
			if (message.getPayload() == null) {
				throw new ValidationException("Paylod can't be null for routing key '" + key + "' for send user notification");
			}
			// If the B2B property is absent, BooleanUtils.toBoolean(null) gives false.
			boolean isB2BStore = BooleanUtils.toBoolean((Boolean) exchange.getProperty("B2B"));
			boolean deleteUser = "user.usersoftdeleted".equals(routingKey.getKey())
						|| "user.userdeleted".equals(routingKey.getKey());
			// Each of the four mapped keys matches one of these conditions, so handleUserEvent
			// runs for every key that passed the map check.
			if ("user.usercreated".equals(routingKey.getKey())
					|| NotificationConstants.USER_RESET_SECURITY_KEY_ROUTING_KEY.equals(routingKey.getKey())
					|| deleteUser) {
				handleUserEvent(routingKey, message, requestBody,isB2BStore);
			}
			exchange.getIn().setBody(requestBody);
		} else {
			exchange.getIn().setBody(null);
		}
	}

	private void handleUserEvent(final RoutingKey routingKey, Message<?> message,
			Message<NotificationDTO> requestBody,final boolean isB2BStore) {
		String routingKeyStr = routingKey.getKey();
		// Converting through the mapper lets the payload be either a bean or a map. After this, it
		// is handled as a mutable HashMap.
		HashMap<String, Object> payload = mapper.convertValue(message.getPayload(),
				new TypeReference<HashMap<String, Object>>() {
				});
		String usersPropertyName = "users";
		// A missing or null "users" entry and an empty users list both end in a
		// ValidationException.
		if (payload.containsKey(usersPropertyName) && payload.get(usersPropertyName) != null) {
			final List<HashMap<String, Object>> users = mapper.convertValue(payload.get(usersPropertyName),
					new TypeReference<List<HashMap<String, Object>>>() {
					});
			if (users.isEmpty()) {
				LOGGER.warn("'{}' list is empty in user event for routing key '{}'", usersPropertyName, routingKeyStr);
				throw new ValidationException("'"+usersPropertyName+"' list is empty in user event for routing key " + routingKeyStr);
			}
			String activationExpiryPropertyName= "activationParamExpiryMillisec";
			// Both expiry strings are removed from the payload, so the macros carry only their
			// converted forms, under activationParamExpiry and resetParamExpiry. An absent or
			// empty value gives null.
			final Map<String, Object> activationExpiry = getExpiryParam(payload, activationExpiryPropertyName);
			payload.remove(activationExpiryPropertyName);
			String resetParamExpiryPropertyName = "resetParamExpiryMillisec";
			final Map<String, Object> resetParamExpiry = getExpiryParam(payload, resetParamExpiryPropertyName);
			payload.remove(resetParamExpiryPropertyName);
			String emailPropertyName = "email";
			String phoneNumberPropertyName = "phoneNumber";
			final List<RecipientInfoDTO> recipientInfoDTOs = new ArrayList<>();
			users.stream().forEach(user -> {
				// Each user gets a shallow clone, so the top-level map is separate per recipient
				// but nested values are shared. Removing "users" leaves each recipient with only
				// their own entry under "user". For example, {users: [u1, u2], storeName: X} gives
				// two recipients, whose macros are {storeName: X, user: u1, ...} and {storeName:
				// X, user: u2, ...}.
				final HashMap<String, Object> macros = (HashMap<String, Object>) payload.clone();
				macros.remove(usersPropertyName);
				macros.put("user", user);
				macros.put("activationParamExpiry", activationExpiry);
				macros.put("resetParamExpiry", resetParamExpiry);
				RecipientInfoDTO recipientInfoDTO = new RecipientInfoDTO()
						.setEmail((String) user.getOrDefault(emailPropertyName, null))
						.setPhone((String) user.getOrDefault(phoneNumberPropertyName, null)).setMacros(macros);
				recipientInfoDTOs.add(recipientInfoDTO);
			});
			NotificationDTO notificationDTO = new NotificationDTO().setRecipients(recipientInfoDTOs);
			// The name is decided from the payload after the expiry keys are removed, but
			// inviteUserFlag is still there at this point.
			setNotificationEventName(payload, routingKeyStr, notificationDTO,isB2BStore);
			requestBody.setPayload(notificationDTO);
		} else {
			LOGGER.error("'{}' not found in user event for routing key '{}'", usersPropertyName, routingKeyStr);
			throw new ValidationException("'"+usersPropertyName+"' not found in user event for routing key " + routingKeyStr);
		}
	}

	/**
	 * For user.usercreated: B2B with invite gives ACCOUNTS_INVITEUSER, B2B without invite gives
	 * ACCOUNTS_WELCOMEUSER, non-B2B with invite gives USER_INVITEUSER, and the rest give
	 * USER_USERCREATED. Every other key takes its name straight from eventNameMap.
	 */
	private void setNotificationEventName(HashMap<String, Object> payload, final String routingKeyStr,
			NotificationDTO notificationDTO, final boolean isB2BStore) {
		if ("user.usercreated".equals(routingKeyStr)) {
			// A missing inviteUserFlag counts as false.
			boolean inviteUser = (boolean) payload.getOrDefault("inviteUserFlag", false);
			if (isB2BStore) {
				if (inviteUser) {
					notificationDTO.setName(ACCOUNTS_INVITE_USER_EVENT);
				} else {
					notificationDTO.setName(ACCOUNTS_WELCOME_USER_EVENT);
				}
			} else if(inviteUser){
				notificationDTO.setName(USER_INVITE_USER_EVENT);
			} else {
				notificationDTO.setName(eventNameMap.get("user.usercreated"));
			}
		} else {
			notificationDTO.setName(eventNameMap.get(routingKeyStr));
		}
	}

	/**
	 * The value must be a String of decimal milliseconds; Long.parseLong throws
	 * NumberFormatException for anything else that is not empty. For example, "3600000" is passed
	 * to TimeUtil.getUnitByMillis as 3600000L, and that map is what the method returns.
	 */
	private static Map<String, Object> getExpiryParam(HashMap<String, Object> payload, String propertyName) {
		String propertyValue = (String) payload.getOrDefault(propertyName, null);
		Map<String, Object> expiry = null;
		if (StringUtils.isNotEmpty(propertyValue)) {
			expiry = TimeUtil.getUnitByMillis(Long.parseLong(propertyValue));
		}
		return expiry;
	}
}
