/*
 * Maps the routing keys of incoming order and loyalty events to the notification event names they
 * trigger, and holds the single routing key for security key resets. The static block fills both
 * tables once and wraps them read-only, so an unknown key looks up as null and any change throws
 * UnsupportedOperationException.
 */
package com.renvazo.notification.orchestration.constants;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Routing keys of the events that send notifications, and the notification event names they map to.
 */
public final class NotificationConstants {

	public static final String USER_RESET_SECURITY_KEY_ROUTING_KEY = "user.resetsecuritykey";

	public static final Map<String, String> orderEventNameMap;

	public static final Map<String, String> loyaltyEventNameMap;

	static {
		// Four order keys, each ending in its event, e.g. order.ordershipped gives ORDER_SHIPPED.
		Map<String, String> order = new HashMap<>();
		order.put("order.ordercreated", "ORDER_CREATED");
		order.put("order.ordershipped", "ORDER_SHIPPED");
		order.put("order.ordercancelled", "ORDER_CANCELLED");
		order.put("order.orderreturned", "ORDER_RETURNED");
		orderEventNameMap = Collections.unmodifiableMap(order);
		Map<String, String> loyalty = new HashMap<>();
		loyalty.put("loyalty.transactioncreated", "LOYALTY_TRANSACTION");
		loyalty.put("loyalty.pointsexpired", "LOYALTY_EXPIRED");
		loyaltyEventNameMap = Collections.unmodifiableMap(loyalty);
	}

	private NotificationConstants() {
	}
}
