/*
 * Stand-in for the tax service: tax calculation with the rates of the seed file tax-rates.json, chosen by the
 * delivery address (country and state, else the country's rate). The tax of a SKU is the rate times its taxable
 * amount ((price - discount) x quantity); shipping is taxed where the rate says so.
 */
package com.renvazo.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.renvazo.stubs.StubServer.Call;
import com.renvazo.stubs.StubServer.Refused;
import com.renvazo.stubs.StubServer.Reply;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

class TaxStub implements StubServer.Service {

	private final JsonNode rates;

	TaxStub() throws IOException {
		rates = CatalogStub.seed("/tax-rates.json");
	}

	@Override
	public Reply answer(Call c) {
		if (c.is("POST", "calculate")) {
			ObjectNode tax = c.body.deepCopy();
			JsonNode cartRate = rate(tax.path("deliverToAddress"));
			ObjectNode details = tax.putObject("taxDetails");
			ArrayNode itemBreakUp = details.putArray("itemBreakUp");
			for (JsonNode item : tax.path("itemDetails")) {
				JsonNode rate = item.path("deliverToAddress").isObject() ? rate(item.path("deliverToAddress")) : cartRate;
				ObjectNode breakUp = itemBreakUp.addObject().put("itemId", item.path("id").asText());
				ArrayNode skuBreakUp = breakUp.putArray("skuBreakUp");
				for (JsonNode sku : item.path("skuDetails")) {
					BigDecimal taxable = sku.path("price").decimalValue().subtract(sku.path("discount").decimalValue())
							.multiply(BigDecimal.valueOf(sku.path("quantity").asLong()));
					skuBreakUp.addObject().put("skuId", sku.path("id").asText()).put("itemTax", tax(taxable, rate, false));
				}
				breakUp.put("shippingTax", tax(item.path("shippingPrice").decimalValue()
						.subtract(item.path("shippingDiscount").decimalValue()), rate, true));
			}
			BigDecimal shippingTax = tax(tax.path("shippingPrice").decimalValue()
					.subtract(tax.path("shippingDiscount").decimalValue()), cartRate, true);
			details.put("shippingTax", shippingTax).put("totalShippingTax", shippingTax).put("response", "SUCCESS");
			ObjectNode answer = StubServer.JSON.createObjectNode();
			answer.set("tax", tax);
			return Reply.ok(answer);
		}
		throw new Refused(404, "TAX404", "No such tax endpoint");
	}

	/** The rate of the address: its country and state, else its country, else none */
	private JsonNode rate(JsonNode address) {
		String country = address.path("country").asText();
		JsonNode found = null;
		for (JsonNode rate : rates) {
			if (country.equalsIgnoreCase(rate.path("country").asText())) {
				if (address.path("state").asText().equalsIgnoreCase(rate.path("state").asText())) {
					return rate;
				} else if (!rate.has("state")) {
					found = rate;
				}
			}
		}
		return found;
	}

	private static BigDecimal tax(BigDecimal taxable, JsonNode rate, boolean shipping) {
		if (rate == null || taxable.signum() <= 0 || shipping && !rate.path("taxShipping").asBoolean()) {
			return BigDecimal.ZERO.setScale(2);
		}
		return taxable.multiply(rate.path("rate").decimalValue()).setScale(2, RoundingMode.HALF_UP);
	}
}
