/*
 * Stand-in for the notification service: keeps each notification message it is sent (core.event.Message with a
 * notification.model.request.NotificationDTO payload: event name and recipients), and lists them, oldest first.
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

class NotificationStub implements StubServer.Service {

	private final ArrayNode messages = JSON.createArrayNode();

	@Override
	public Reply answer(Call c) {
		if (c.is("POST", "messages")) {
			JsonNode notification = c.body.path("payload");
			if (text(notification, "name") == null) {
				throw new Refused(400, "NTF4001", "A notification needs an event name", "payload.name");
			}
			for (JsonNode recipient : notification.path("recipients")) {
				if (text(recipient, "email") == null && text(recipient, "phone") == null) {
					throw new Refused(400, "NTF4002", "A recipient needs an email or a phone", "payload.recipients");
				}
			}
			ObjectNode kept = c.body.deepCopy();
			kept.put("id", messages.size() + 1).put("receivedTime", System.currentTimeMillis());
			messages.add(kept);
			return new Reply(202, JSON.createObjectNode().put("id", messages.size()));
		} else if (c.is("GET", "messages")) {
			return Reply.ok(messages);
		}
		throw new Refused(404, "NTF404", "No such notification endpoint");
	}
}
