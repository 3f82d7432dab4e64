/*
 * Stand-in for the list service: the lists of each user (wish lists and the like) with their items, kept in memory;
 * list items are unique per key within a list.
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

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class ListStub implements StubServer.Service {

	private final Map<String, ObjectNode> lists = new LinkedHashMap<>();
	private long lastListId;
	private long lastItemId;

	@Override
	public Reply answer(Call c) {
		if (c.is("GET", "lists")) {
			String userId = c.query("userId") != null ? c.query("userId") : c.header("userId");
			List<ObjectNode> mine = lists.values().stream().filter(list -> list.path("userId").asText().equals(userId))
					.collect(Collectors.toList());
			ObjectNode answer = JSON.createObjectNode();
			answer.putArray("lists").addAll(mine);
			answer.putObject("pageableInfo").put("page", 1).put("size", mine.size()).put("count", mine.size())
					.put("totalCount", mine.size());
			return Reply.ok(answer);
		} else if (c.is("POST", "lists")) {
			return new Reply(201, wrap(create(c.body)));
		} else if (c.is("GET", "lists/*")) {
			return Reply.ok(wrap(list(c.path[1])));
		} else if (c.is("PATCH", "lists/*")) {
			ObjectNode list = list(c.path[1]);
			for (String field : new String[] { "name", "accessType", "type" }) {
				if (text(c.body, field) != null) {
					list.put(field, text(c.body, field));
				}
			}
			if (c.body.path("properties").isObject()) {
				list.with("properties").setAll((ObjectNode) c.body.path("properties"));
			}
			list.put("updatedTime", Instant.now().toString());
			return Reply.ok(wrap(list));
		} else if (c.is("POST", "lists/*/items")) {
			ObjectNode list = list(c.path[1]);
			for (JsonNode item : c.body.isArray() ? c.body : JSON.createArrayNode().add(c.body)) {
				addItem(list, item);
			}
			return new Reply(201, wrap(list));
		} else if (c.is("GET", "lists/*/items")) {
			ArrayNode items = list(c.path[1]).withArray("listItems");
			int page = c.query("page") == null ? 1 : Integer.parseInt(c.query("page"));
			int size = c.query("size") == null ? 20 : Integer.parseInt(c.query("size"));
			List<JsonNode> shown = new ArrayList<>();
			items.forEach(shown::add);
			shown = shown.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList());
			ObjectNode answer = JSON.createObjectNode();
			answer.putArray("listItems").addAll(shown);
			answer.putObject("pageableInfo").put("page", page).put("size", size).put("count", shown.size())
					.put("totalCount", items.size());
			return Reply.ok(answer);
		} else if (c.is("PATCH", "lists/*/items/*")) {
			ObjectNode item = item(list(c.path[1]), c.path[3]);
			if (c.body.path("properties").isObject()) {
				item.with("properties").setAll((ObjectNode) c.body.path("properties"));
			}
			item.put("updatedTime", Instant.now().toString());
			ObjectNode answer = JSON.createObjectNode();
			answer.putArray("listItems").add(item);
			return Reply.ok(answer);
		}
		throw new Refused(404, "LIST404", "No such list endpoint");
	}

	private ObjectNode create(JsonNode request) {
		if (text(request, "name") == null) {
			throw new Refused(400, "LIST4001", "A list needs a name", "name");
		}
		if (text(request, "userId") == null) {
			throw new Refused(400, "LIST4002", "A list needs a user", "userId");
		}
		boolean taken = lists.values().stream().anyMatch(list -> list.path("userId").equals(request.path("userId"))
				&& list.path("name").asText().equalsIgnoreCase(text(request, "name")));
		if (taken) {
			throw new Refused(409, "LIST4091", "The user has a list of that name already", "name");
		}
		String now = Instant.now().toString();
		ObjectNode list = request.deepCopy();
		list.remove("listItems");
		list.put("id", String.valueOf(++lastListId)).put("collectionId", 1).put("createdTime", now).put("updatedTime", now)
				.put("createdBy", text(request, "userId"));
		if (text(list, "accessType") == null) {
			list.put("accessType", "PRIVATE");
		}
		if (text(list, "itemType") == null) {
			list.put("itemType", "SKU");
		}
		list.putArray("listItems");
		request.path("listItems").forEach(item -> addItem(list, item));
		lists.put(list.path("id").asText(), list);
		return list;
	}

	private void addItem(ObjectNode list, JsonNode request) {
		String key = text(request, "key");
		if (key == null) {
			throw new Refused(400, "LIST4003", "A list item needs a key", "key");
		}
		ArrayNode items = list.withArray("listItems");
		for (JsonNode existing : items) {
			if (key.equals(existing.path("key").asText())) {
				throw new Refused(409, "LIST4092", "The list holds an item with key " + key + " already", "key");
			}
		}
		String now = Instant.now().toString();
		ObjectNode item = request.deepCopy();
		item.put("id", String.valueOf(++lastItemId)).put("itemType", list.path("itemType").asText())
				.put("createdTime", now).put("updatedTime", now);
		items.add(item);
		list.put("updatedTime", now);
	}

	private ObjectNode list(String id) {
		ObjectNode list = lists.get(id);
		if (list == null) {
			throw new Refused(404, "LIST4041", "List not found: " + id);
		}
		return list;
	}

	private static ObjectNode item(ObjectNode list, String id) {
		for (JsonNode item : list.withArray("listItems")) {
			if (id.equals(item.path("id").asText())) {
				return (ObjectNode) item;
			}
		}
		throw new Refused(404, "LIST4042", "List item not found: " + id);
	}

	private static ObjectNode wrap(ObjectNode list) {
		ObjectNode answer = JSON.createObjectNode();
		answer.set("list", list);
		return answer;
	}
}
