/*
 * Stand-in for the pricing service: the prices of each price list (transactional and regular price, optional
 * quantity tiers), read from the seed file pricing-prices.json, searched by SKU ids (header filter
 * skuId IN "a||b") within the price list of header priceListId.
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
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class PricingStub implements StubServer.Service {

	private static final Pattern SKU_FILTER = Pattern.compile("skuId\\s+IN\\s+\"([^\"]*)\"");

	private final JsonNode prices;

	PricingStub() throws IOException {
		prices = CatalogStub.seed("/pricing-prices.json");
	}

	@Override
	public Reply answer(Call c) {
		if (c.is("GET", "prices")) {
			Set<String> skuIds = new HashSet<>();
			Matcher filter = SKU_FILTER.matcher(String.valueOf(c.header("filter")));
			if (filter.find()) {
				skuIds.addAll(Arrays.asList(filter.group(1).split("\\|\\|")));
			}
			String priceList = c.header("priceListId");
			ArrayNode found = JSON.createArrayNode();
			for (JsonNode seeded : prices) {
				if (skuIds.contains(seeded.path("skuId").asText())
						&& (priceList == null || priceList.equals(seeded.path("priceListId").asText()))) {
					found.add(price(seeded));
				}
			}
			ObjectNode answer = JSON.createObjectNode().put("currencyCode", "USD");
			answer.set("prices", found);
			answer.putObject("pageableInfo").put("page", 1).put("size", found.size()).put("count", found.size())
					.put("totalCount", found.size());
			return Reply.ok(answer);
		}
		throw new Refused(404, "PRC404", "No such pricing endpoint");
	}

	private static ObjectNode price(JsonNode seeded) {
		ObjectNode price = JSON.createObjectNode().put("id", seeded.path("id").asLong())
				.put("priceListId", seeded.path("priceListId").asLong()).put("skuId", seeded.path("skuId").asText())
				.put("transactionalPrice", seeded.path("transactionalPrice").asDouble()).put("status", "ACTIVE");
		if (seeded.has("minqty")) {
			price.put("minqty", seeded.path("minqty").asInt()).put("maxqty", seeded.path("maxqty").asInt());
		}
		price.putArray("values").addObject().put("priceId", seeded.path("id").asLong())
				.put("priceFacetName", "regularPrice").put("value", seeded.path("regularPrice").asDouble());
		return price;
	}
}
