/*
 * Stand-in for the inventory service: the stock of each SKU per bin, read from the seed file
 * inventory-stock.json. An inventory check answers per SKU whether the asked quantity is in stock, low on stock
 * (what is left after it falls to the low-stock level) or out of stock (more than what is left).
 */
package com.renvazo.stubs;

import static com.renvazo.stubs.StubServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.renvazo.stubs.StubServer.Call;
import com.renvazo.stubs.StubServer.Refused;
import com.renvazo.stubs.StubServer.Reply;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

class InventoryStub implements StubServer.Service {

	/** binName/skuId -> stock entry {quantity, lowStockLevel} */
	private final Map<String, JsonNode> stock = new HashMap<>();

	InventoryStub() throws IOException {
		for (JsonNode entry : CatalogStub.seed("/inventory-stock.json")) {
			stock.put(entry.path("binName").asText() + "/" + entry.path("skuId").asText(), entry);
		}
	}

	@Override
	public Reply answer(Call c) {
		if (c.is("POST", "check")) {
			ArrayNode answer = JSON.createArrayNode();
			for (JsonNode asked : c.body) {
				answer.add(check(asked));
			}
			return Reply.ok(answer);
		}
		throw new Refused(404, "INV404", "No such inventory endpoint");
	}

	private ObjectNode check(JsonNode asked) {
		String bin = asked.path("binName").asText();
		String skuId = asked.path("skuId").asText();
		int quantity = asked.path("atpQty").asInt() + asked.path("preOrderedQty").asInt();
		ObjectNode answer = JSON.createObjectNode().put("binName", bin).put("skuId", skuId)
				.put("atpQty", asked.path("atpQty").asInt()).put("preOrderedQty", asked.path("preOrderedQty").asInt());
		JsonNode entry = stock.get(bin + "/" + skuId);
		if (entry == null) {
			answer.putObject("response").put("responseCode", "INV4041").put("responseMessage", "No stock for " + skuId);
			return answer.put("availableStatus", "NOT AVAILABLE");
		}
		int left = entry.path("quantity").asInt();
		if (left <= 0 || quantity > left) {
			return answer.put("availableStatus", "OUT OF STOCK");
		}
		return answer.put("availableStatus", left - quantity <= entry.path("lowStockLevel").asInt() ? "LOW STOCK" : "IN STOCK");
	}
}
