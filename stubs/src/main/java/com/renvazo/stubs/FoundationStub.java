/*
 * Stand-in for the foundation service: stores with their associations (collections per service, catalog,
 * price lists, inventory bin), read from the seed file foundation-stores.json.
 */
package com.renvazo.stubs;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class FoundationStub implements StubServer.Service {

	private final Map<Long, JsonNode> stores = new ConcurrentHashMap<>();

	FoundationStub() throws IOException {
		try (InputStream seed = FoundationStub.class.getResourceAsStream("/foundation-stores.json")) {
			for (JsonNode store : StubServer.JSON.readTree(seed)) {
				stores.put(store.path("id").asLong(), store);
			}
		}
	}

	@Override
	public StubServer.Reply answer(StubServer.Call call) {
		if (call.is("GET", "stores/*")) {
			JsonNode store = stores.get(call.id(1));
			if (store == null) {
				throw new StubServer.Refused(404, "FND404", "Store not found: " + call.path[1]);
			}
			return StubServer.Reply.ok(store);
		}
		throw new StubServer.Refused(404, "FND404", "No such foundation endpoint");
	}
}
