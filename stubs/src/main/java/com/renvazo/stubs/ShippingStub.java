/*
 * Stand-in for the shipping service: shipping calculation over the shipping methods of the seed file
 * shipping-methods.json. Each method costs its base cost plus its cost per kg of the weight shipped (SKU weight
 * times quantity), for the cart and for each item; a method with freeFromCartValue is free from that cart value.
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
import java.math.BigDecimal;
import java.math.RoundingMode;

class ShippingStub implements StubServer.Service {

	private final JsonNode methods;

	ShippingStub() throws IOException {
		methods = CatalogStub.seed("/shipping-methods.json");
	}

	@Override
	public Reply answer(Call c) {
		if (c.is("POST", "calculate")) {
			ObjectNode shipping = c.body.deepCopy();
			BigDecimal cartValue = shipping.path("cartValue").decimalValue();
			BigDecimal cartWeight = BigDecimal.ZERO;
			ObjectNode details = shipping.putObject("shippingDetails");
			ArrayNode itemDetails = details.putArray("itemShippingDetails");
			for (JsonNode item : shipping.path("itemDetails")) {
				BigDecimal weight = weight(item);
				cartWeight = cartWeight.add(weight);
				itemDetails.addObject().put("itemId", item.path("itemId").asText())
						.set("itemShippingMethods", methods(weight, cartValue));
			}
			details.set("cartShippingMethods", methods(cartWeight, cartValue));
			ObjectNode answer = JSON.createObjectNode();
			answer.set("shipping", shipping);
			return Reply.ok(answer);
		}
		throw new Refused(404, "SHP404", "No such shipping endpoint");
	}

	/** Weight of an item in kg: each SKU's weight (kg or g) times its quantity, times the item quantity */
	private static BigDecimal weight(JsonNode item) {
		BigDecimal weight = BigDecimal.ZERO;
		for (JsonNode sku : item.path("sku")) {
			BigDecimal value = sku.path("skuWeight").path("value").decimalValue();
			if ("G".equalsIgnoreCase(sku.path("skuWeight").path("unit").asText())) {
				value = value.divide(BigDecimal.valueOf(1000));
			}
			long quantity = sku.path("skuQuantity").asLong(1) > 0 ? sku.path("skuQuantity").asLong(1) : 1;
			weight = weight.add(value.multiply(BigDecimal.valueOf(quantity)));
		}
		long quantity = item.path("itemQuantity").asLong(1);
		return weight.multiply(BigDecimal.valueOf(quantity));
	}

	private ArrayNode methods(BigDecimal weight, BigDecimal cartValue) {
		ArrayNode list = JSON.createArrayNode();
		for (JsonNode method : methods) {
			BigDecimal cost = method.path("baseCost").decimalValue()
					.add(method.path("costPerKg").decimalValue().multiply(weight));
			if (method.has("freeFromCartValue") && cartValue.compareTo(method.path("freeFromCartValue").decimalValue()) >= 0) {
				cost = BigDecimal.ZERO;
			}
			list.addObject().put("shippingMethodId", method.path("shippingMethodId").asText())
					.put("name", method.path("name").asText()).put("taxationId", method.path("taxationId").asText())
					.put("cost", cost.setScale(2, RoundingMode.HALF_UP)).put("taxIncluded", false)
					.put("expectedDaysForDelivery", method.path("expectedDaysForDelivery").asLong())
					.put("expectedDeliveryTime", System.currentTimeMillis()
							+ method.path("expectedDaysForDelivery").asLong() * 86400000L);
		}
		return list;
	}
}
