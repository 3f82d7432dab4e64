/*
 * Stand-in for the order management service (OMS): orders as oms.model.Order (new id, item ids and line ids,
 * times), the order list with the filters (field.path:value,...) and sort (field.path:asc|desc) the orchestration
 * sends, and order patches (oms.model.OrderPatch) that change the status of the order or of its items along the
 * allowed next statuses, keeping the reason as a note. An order is deletable once it has reached a final status.
 */
package com.renvazo.stubs;

import static com.renvazo.stubs.StubServer.JSON;
import static com.renvazo.stubs.StubServer.text;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.renvazo.stubs.StubServer.Call;
import com.renvazo.stubs.StubServer.Refused;
import com.renvazo.stubs.StubServer.Reply;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class OmsStub implements StubServer.Service {

	private static final String CANCELLED = "Cancelled";
	/** status -> the statuses it may change to; any other status (e.g. submitted) is an open order */
	private static final Map<String, List<String>> NEXT = new HashMap<>();
	private static final List<String> OPEN = Arrays.asList(CANCELLED, "Shipped");

	static {
		NEXT.put(CANCELLED, Collections.emptyList());
		NEXT.put("Shipped", Arrays.asList("Delivered", "Return_Submitted"));
		NEXT.put("Delivered", Collections.singletonList("Return_Submitted"));
		NEXT.put("Return_Submitted", Collections.singletonList("Returned"));
		NEXT.put("Returned", Collections.emptyList());
	}

	private final Map<String, ObjectNode> orders = new LinkedHashMap<>();
	private long lastId = 1000;

	@Override
	public Reply answer(Call c) {
		if (c.is("POST", "orders")) {
			return new Reply(201, create(c.body.deepCopy()));
		} else if (c.is("GET", "orders")) {
			return Reply.ok(list(c.query("filters"), c.query("sort")));
		} else if (c.is("GET", "orders/*")) {
			return Reply.ok(order(c.path[1]));
		} else if (c.is("PATCH", "orders/*")) {
			return Reply.ok(patch(order(c.path[1]), c.body));
		}
		throw new Refused(404, "OMS404", "No such OMS endpoint");
	}

	private ObjectNode create(ObjectNode order) {
		String id = String.valueOf(++lastId);
		long now = System.currentTimeMillis();
		order.put("id", id);
		if (order.path("status").size() == 0) {
			order.putArray("status").add("submitted");
		}
		order.with("orderinfo").put("createdtime", now).put("updatedtime", now);
		int line = 0;
		for (JsonNode item : order.withArray("orderitems")) {
			line++;
			ObjectNode orderItem = (ObjectNode) item;
			orderItem.put("id", id + "-" + line);
			if (text(orderItem, "lineid") == null) {
				orderItem.put("lineid", String.valueOf(line));
			}
			if (text(orderItem, "status") == null) {
				orderItem.put("status", order.path("status").path(0).asText());
			}
		}
		orders.put(id, order);
		return refresh(order);
	}

	private ArrayNode list(String filters, String sort) {
		List<ObjectNode> found = new ArrayList<>();
		for (ObjectNode order : orders.values()) {
			boolean matches = true;
			for (String filter : filters == null ? new String[0] : filters.split(",")) {
				String[] fieldValue = filter.split(":", 2);
				matches &= fieldValue.length == 2 && fieldValue[1].equalsIgnoreCase(field(order, fieldValue[0]).asText());
			}
			if (matches) {
				found.add(order);
			}
		}
		if (sort != null) {
			String[] fieldOrder = sort.split(":", 2);
			Comparator<ObjectNode> bySort = Comparator.comparing(order -> field(order, fieldOrder[0]).asText(),
					Comparator.comparing((String value) -> value.length()).thenComparing(Comparator.naturalOrder()));
			found.sort(fieldOrder.length == 2 && "desc".equalsIgnoreCase(fieldOrder[1]) ? bySort.reversed() : bySort);
		}
		ArrayNode answer = JSON.createArrayNode();
		found.forEach(answer::add);
		return answer;
	}

	/** Applies the order status and the item patches; all items cancelled cancels the order */
	private ObjectNode patch(ObjectNode order, JsonNode patch) {
		String status = text(patch, "status");
		if (status != null) {
			move(status(order), status, "Order " + text(order, "id"));
			order.putArray("status").add(status);
			for (JsonNode item : order.withArray("orderitems")) {
				if (NEXT.getOrDefault(text(item, "status"), OPEN).contains(status)) {
					((ObjectNode) item).put("status", status);
				}
			}
			note(order, status, patch);
		}
		for (JsonNode itemPatch : patch.path("orderItemPatchDTO")) {
			ObjectNode item = item(order, text(itemPatch, "id"));
			String itemStatus = text(itemPatch, "status");
			if (itemPatch.hasNonNull("quantity") && itemPatch.path("quantity").asInt() > item.path("quantity").asInt()) {
				throw new Refused(400, "OMS4001", "Quantity over the item's quantity " + item.path("quantity").asInt(), "quantity");
			}
			if (itemStatus != null) {
				move(text(item, "status"), itemStatus, "Item " + text(item, "id"));
				item.put("status", itemStatus);
				note(order, "Item " + text(item, "id") + " " + itemStatus, itemPatch);
			}
		}
		boolean allCancelled = order.withArray("orderitems").size() > 0;
		for (JsonNode item : order.withArray("orderitems")) {
			allCancelled &= CANCELLED.equals(text(item, "status"));
		}
		if (allCancelled) {
			order.putArray("status").add(CANCELLED);
		}
		order.with("orderinfo").put("updatedtime", System.currentTimeMillis());
		return refresh(order);
	}

	private static void move(String from, String to, String what) {
		if (!NEXT.getOrDefault(from, OPEN).contains(to)) {
			throw new Refused(409, "OMS4091", what + " cannot change from " + from + " to " + to, "status");
		}
	}

	private static void note(ObjectNode order, String status, JsonNode patch) {
		String reason = text(patch, "reasoncode") == null ? "" : " " + text(patch, "reasoncode") + ": " + text(patch, "reasonmessage");
		order.withArray("notes").addObject().put("createdtime", System.currentTimeMillis()).put("createdby", "oms")
				.put("description", status + reason);
	}

	/** Next statuses of the order and its items; the order is deletable when it has no next status or is delivered */
	private static ObjectNode refresh(ObjectNode order) {
		List<String> next = NEXT.getOrDefault(status(order), OPEN);
		ArrayNode nextStatus = order.putArray("nextstatus");
		next.forEach(nextStatus::add);
		order.with("orderinfo").put("deletable", next.isEmpty() || "Delivered".equals(status(order)));
		for (JsonNode item : order.withArray("orderitems")) {
			ArrayNode itemNext = ((ObjectNode) item).putArray("nextstatus");
			NEXT.getOrDefault(text(item, "status"), OPEN).forEach(itemNext::add);
		}
		return order;
	}

	private static String status(JsonNode order) {
		return order.path("status").path(order.path("status").size() - 1).asText();
	}

	private static JsonNode field(JsonNode node, String path) {
		for (String name : path.split("\\.")) {
			node = node.path(name);
		}
		return node;
	}

	private ObjectNode order(String id) {
		ObjectNode order = orders.get(id);
		if (order == null) {
			throw new Refused(404, "OMS4041", "Order not found: " + id);
		}
		return order;
	}

	private static ObjectNode item(ObjectNode order, String itemId) {
		for (JsonNode item : order.withArray("orderitems")) {
			if (text(item, "id") != null && text(item, "id").equals(itemId)) {
				return (ObjectNode) item;
			}
		}
		throw new Refused(404, "OMS4042", "Order item not found: " + itemId);
	}
}
