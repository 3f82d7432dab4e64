/*
 * Starts building an order notification for routing keys in the order event map. It converts the
 * "properties" of the inbound message payload into OrderNotificationData and stores it, with the
 * order id, as exchange properties for OrderItemNotificationProcessor. An unmapped key only clears
 * the body and logs, whereas a null payload or missing required data clears the body and throws
 * IllegalArgumentException.
 */
package com.renvazo.notification.orchestration.processor;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.renvazo.core.event.Message;
import com.renvazo.notification.orchestration.constants.NotificationConstants;
import com.renvazo.notification.orchestration.model.RoutingKey;
import com.renvazo.oms.model.notification.NotificationOrder;
import com.renvazo.oms.model.notification.NotificationOrderItem;
import com.renvazo.oms.model.notification.OrderNotificationData;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("orderNotificationProcessor")
public class OrderNotificationProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(OrderNotificationProcessor.class);

	private Map<String, String> eventNameMap = new HashMap<String, String>();
	private ObjectMapper mapper = ObjectMapperUtil.getInstance()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	public OrderNotificationProcessor() {
		eventNameMap = NotificationConstants.orderEventNameMap;
	}
	
	public void process(Exchange exchange) {
		String key = (String) exchange.getProperty("notification.routingkey");
		RoutingKey routingKey = new RoutingKey(key);

		if (eventNameMap.containsKey(routingKey.getKey())) {
			Message<?> message = (Message<?>) exchange.getProperty("in.notification.request", Message.class);
			if (message.getPayload() == null ) {
				exchange.getIn().setBody(null);
				LOGGER.error("Paylod can't be null for routing key '{}' for send order notification",key);
				throw new IllegalArgumentException("Paylod can't be null for routing key '"+key+"' for send order notification");
			}
			
			// handleOrderEvent returns null instead of throwing, so the caller clears the body and
			// raises the error.
			OrderNotificationData orderNotificationData = handleOrderEvent(routingKey, message);
			if(orderNotificationData == null) {
				exchange.getIn().setBody(null);
				LOGGER.error("Order details missing in payload for routing key '{}' for send order notification",key);
				throw new IllegalArgumentException("Order details missing in payload for routing key '"+key+"' for send order notification");
			}
			
			exchange.setProperty("orderNotificationData", orderNotificationData);
			exchange.setProperty("orderId", orderNotificationData.getOrder().getId());
		} else {
			LOGGER.error("Order Routing Key '{}' is not configured for send order notification",key);
			exchange.getIn().setBody(null);
		}

	}

	private OrderNotificationData handleOrderEvent(final RoutingKey routingKey, Message<?> message) {
		String routingKeyStr = routingKey.getKey();
		HashMap<String, Object> payload = mapper.convertValue(message.getPayload(),
				new TypeReference<HashMap<String, Object>>() {
				});

		// A missing "properties" entry yields an empty map, which then fails the required-field
		// check instead of throwing here.
		HashMap<String, Object> properties = (HashMap<String, Object>) payload.getOrDefault("properties",
				new HashMap<>());
		String userName = (String) properties.getOrDefault("user", null);
		String userEmail = (String) properties.getOrDefault("email", null);
		// The same properties map is bound onto NotificationOrder, and unknown fields are ignored
		// because the mapper disables FAIL_ON_UNKNOWN_PROPERTIES.
		NotificationOrder order = (NotificationOrder) mapper.convertValue(properties, NotificationOrder.class);
		
		// getOrDefault returns null when "items" is present but null, so Optional turns both that
		// case and a missing entry into an empty list.
		Optional<List<HashMap<String, Object>>> optionalItems = Optional.ofNullable((List<HashMap<String, Object>>)properties.getOrDefault("items", new ArrayList<>()));
		List<HashMap<String, Object>> items = optionalItems.orElse(new ArrayList<>());
		List<NotificationOrderItem> orderItems =  new ArrayList<>();
		// Only the id and line id are kept for each item, and items without a line id are dropped;
		// a line id of 3 is stored as "3" so it can be compared with the String line ids of
		// OrderItem later.
		for(HashMap<String, Object> item : items) {
			String itemId = (String)item.get("itemid");
			Integer lineId = (Integer)item.get("lineid");
			if (lineId == null) {
				continue;
			}
			
			NotificationOrderItem orderItem = new NotificationOrderItem();
			orderItem.setId(itemId);
			orderItem.setLineId(String.valueOf(lineId));
			orderItems.add(orderItem);
		}
		
		order.setOrderItems(orderItems);
		
		// User name, email and order id are required, and a null return makes process throw.
		if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(userEmail) || StringUtils.isEmpty(order.getId())) {
			LOGGER.error("One or more required field(s) not found in order event for routing key '{}'",
					routingKeyStr);
			return null;
		}

		// The single user name fills the first name, and the last name is left null.
		return new OrderNotificationData()
				.setUser(new OrderNotificationData.User().setFirstName(userName).setLastName(null).setEmail(userEmail))
				.setOrder(order);
	}

}
