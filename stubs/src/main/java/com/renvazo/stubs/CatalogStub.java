/*
 * Stand-in for the catalog service: products and their SKUs with properties (name, size, weight, min/max purchase
 * quantity, fulfilment), read from the seed file catalog-skus.json. Product load by product ids (header filters,
 * field index_key_productId) and SKU search by SKU ids (header filters, field identifier).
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
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

class CatalogStub implements StubServer.Service {

	/** product id -> product as seeded (properties as a map) */
	private final Map<String, JsonNode> products = new LinkedHashMap<>();

	CatalogStub() throws IOException {
		for (JsonNode product : seed("/catalog-skus.json")) {
			products.put(product.path("identifier").asText(), product);
		}
	}

	/** A seed file of stubs/src/main/resources */
	static JsonNode seed(String file) throws IOException {
		try (InputStream in = CatalogStub.class.getResourceAsStream(file)) {
			return JSON.readTree(in);
		}
	}

	/** The values of the IN filter on the field in header filters (URL-encoded {"filters":[{field,operation,value}]}) */
	static Set<String> filterValues(Call c, String field) throws IOException {
		Set<String> values = new HashSet<>();
		String filters = c.header("filters");
		if (filters != null) {
			for (JsonNode filter : JSON.readTree(URLDecoder.decode(filters, "UTF-8")).path("filters")) {
				if (field.equals(filter.path("field").asText())) {
					values.addAll(Arrays.asList(filter.path("value").asText().split(",|\\|\\|")));
				}
			}
		}
		return values;
	}

	@Override
	public Reply answer(Call c) throws IOException {
		if (c.is("GET", "products")) {
			ArrayNode found = JSON.createArrayNode();
			for (String id : filterValues(c, "index_key_productId")) {
				JsonNode product = products.get(id);
				if (product != null) {
					found.add(product(product));
				}
			}
			ObjectNode answer = JSON.createObjectNode();
			answer.set("products", found);
			answer.putObject("pageableInfo").put("page", 1).put("size", found.size()).put("count", found.size())
					.put("totalCount", found.size());
			return Reply.ok(answer);
		} else if (c.is("GET", "skus")) {
			Set<String> ids = filterValues(c, "identifier");
			ArrayNode found = JSON.createArrayNode();
			for (JsonNode product : products.values()) {
				for (JsonNode sku : product.path("skus")) {
					if (ids.contains(sku.path("identifier").asText())) {
						found.add(sku(sku).put("catalogId", product.path("catalogId").asText()));
					}
				}
			}
			ObjectNode answer = JSON.createObjectNode();
			answer.set("skus", found);
			answer.putObject("pageableInfo").put("page", 1).put("size", found.size()).put("count", found.size())
					.put("totalCount", found.size());
			return Reply.ok(answer);
		}
		throw new Refused(404, "CAT404", "No such catalog endpoint");
	}

	private static ObjectNode product(JsonNode seeded) {
		ObjectNode product = JSON.createObjectNode().put("identifier", seeded.path("identifier").asText())
				.put("status", "ACTIVE");
		product.set("properties", properties(seeded.path("properties")));
		ArrayNode skuIds = product.putArray("skuIds");
		ArrayNode skus = product.putArray("skus");
		for (JsonNode sku : seeded.path("skus")) {
			skuIds.add(sku.path("identifier").asText());
			skus.add(sku(sku).put("selected", true));
		}
		return product;
	}

	private static ObjectNode sku(JsonNode seeded) {
		ObjectNode sku = JSON.createObjectNode().put("identifier", seeded.path("identifier").asText()).put("status", "ACTIVE");
		sku.set("properties", properties(seeded.path("properties")));
		return sku;
	}

	/** {"name": "x"} -> [{"attributeId": "name", "value": "x"}] */
	private static ArrayNode properties(JsonNode map) {
		ArrayNode list = JSON.createArrayNode();
		for (Iterator<Map.Entry<String, JsonNode>> it = map.fields(); it.hasNext();) {
			Map.Entry<String, JsonNode> property = it.next();
			list.addObject().put("attributeId", property.getKey()).put("value", property.getValue().asText());
		}
		return list;
	}
}
