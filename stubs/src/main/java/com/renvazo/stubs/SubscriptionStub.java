/*
 * Stand-in for the subscription service: repeat-delivery subscriptions of users (items, address, shipping, payment,
 * frequency), read by id or by user, and updated with the fields sent (e.g. status CANCELED).
 */
package com.renvazo.stubs;

import static com.renvazo.stubs.StubServer.JSON;
import static com.renvazo.stubs.StubServer.text;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.renvazo.stubs.StubServer.Call;
import com.renvazo.stubs.StubServer.Refused;
import com.renvazo.stubs.StubServer.Reply;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

class SubscriptionStub implements StubServer.Service {

	private final Map<Long, ObjectNode> subscriptions = new LinkedHashMap<>();
	private long lastId;
	private long lastPartId;

	@Override
	public Reply answer(Call c) {
		if (c.is("POST", "subscriptions")) {
			return new Reply(201, create(c.body, c.header("userId")));
		} else if (c.is("GET", "subscriptions/*")) {
			return Reply.ok(subscription(c.id(1)));
		} else if (c.is("PATCH", "subscriptions/*")) {
			ObjectNode subscription = subscription(c.id(1));
			for (Iterator<Map.Entry<String, JsonNode>> it = c.body.fields(); it.hasNext();) {
				Map.Entry<String, JsonNode> field = it.next();
				if (!field.getValue().isNull() && !"itemInfo".equals(field.getKey())) {
					subscription.set(field.getKey(), field.getValue());
				}
			}
			numberParts(subscription);
			schedule(subscription);
			subscription.put("updatedTime", System.currentTimeMillis());
			return Reply.ok(subscription);
		} else if (c.is("GET", "subscriptions")) {
			String userId = c.query("userId") != null ? c.query("userId") : c.header("userId");
			List<ObjectNode> mine = subscriptions.values().stream()
					.filter(s -> s.path("userId").asText().equals(userId)).collect(Collectors.toList());
			ObjectNode answer = JSON.createObjectNode();
			answer.putArray("subscriptions").addAll(mine);
			answer.putObject("pageableInfo").put("page", 1).put("size", mine.size()).put("count", mine.size())
					.put("totalCount", mine.size());
			return Reply.ok(answer);
		}
		throw new Refused(404, "SUB404", "No such subscription endpoint");
	}

	private ObjectNode create(JsonNode request, String userId) {
		if (userId == null) {
			throw new Refused(400, "SUB4001", "A subscription needs a user", "userId");
		}
		if (!request.path("itemInfo").isArray() || request.path("itemInfo").size() == 0) {
			throw new Refused(400, "SUB4002", "A subscription needs items", "itemInfo");
		}
		for (String field : new String[] { "frequencyType", "frequencyPeriod", "firstDeliveryDate" }) {
			if (text(request, field) == null) {
				throw new Refused(400, "SUB4003", "A subscription needs " + field, field);
			}
		}
		ObjectNode subscription = request.deepCopy();
		long now = System.currentTimeMillis();
		subscription.put("id", ++lastId).put("userId", userId).put("collectionId", 1).put("createdBy", userId)
				.put("createdTime", now).put("updatedTime", now).put("currentInstance", 0);
		if (text(subscription, "status") == null) {
			subscription.put("status", "ACTIVE");
		}
		subscription.with("properties");
		subscription.with("paymentInfo");
		for (JsonNode item : subscription.path("itemInfo")) {
			ObjectNode part = (ObjectNode) item;
			part.put("id", ++lastPartId).with("properties");
			if (!part.hasNonNull("preparationPeriod")) {
				part.put("preparationPeriod", 0);
			}
		}
		numberParts(subscription);
		schedule(subscription);
		subscriptions.put(lastId, subscription);
		return subscription;
	}

	/** Address and shipping get an id once */
	private void numberParts(ObjectNode subscription) {
		for (String part : new String[] { "addressInfo", "shippingInfo" }) {
			if (subscription.path(part).isObject() && !subscription.path(part).has("id")) {
				((ObjectNode) subscription.path(part)).put("id", ++lastPartId);
			}
		}
	}

	/** Next delivery: the first delivery date plus whole periods up to now; the order 2 days and the edit freeze 3 days before */
	private static void schedule(ObjectNode subscription) {
		long first = subscription.path("firstDeliveryDate").asLong();
		long period = subscription.path("frequencyPeriod").asLong(1);
		String type = subscription.path("frequencyType").asText("DAYS").toUpperCase();
		long step = TimeUnit.DAYS.toMillis(period * (type.startsWith("WEEK") ? 7 : type.startsWith("MONTH") ? 30 : 1));
		long next = first;
		while (step > 0 && next < System.currentTimeMillis()) {
			next += step;
		}
		subscription.put("nextDeliveryDate", next).put("nextOrderCreationDate", next - TimeUnit.DAYS.toMillis(2))
				.put("nextNotificationDate", next - TimeUnit.DAYS.toMillis(3))
				.put("nextDeliveryEditFreezeDate", next - TimeUnit.DAYS.toMillis(3));
	}

	private ObjectNode subscription(long id) {
		ObjectNode subscription = subscriptions.get(id);
		if (subscription == null) {
			throw new Refused(404, "SUB4041", "Subscription not found: " + id);
		}
		return subscription;
	}
}
