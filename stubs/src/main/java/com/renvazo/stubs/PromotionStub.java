/*
 * Stand-in for the promotion service: offer validation with the promotions of the seed file promotions.json.
 * A promotion applies when its code is among the cart's coupons and its rule holds: a cart percentage off from a
 * cart value, free shipping from a cart value, or an amount off each unit of a SKU from a quantity. Each coupon is
 * answered valid (PRPOAPY1013), unknown (PRPOAPY1014) or not applicable to the cart (PRPOAPY1015). A display
 * promotion ("display": true) needs no code: it is offered on the SKUs of product listings and pages (requests
 * without a cart).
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
import java.util.HashSet;
import java.util.Set;

class PromotionStub implements StubServer.Service {

	private final JsonNode promotions;

	PromotionStub() throws IOException {
		promotions = CatalogStub.seed("/promotions.json");
	}

	@Override
	public Reply answer(Call c) {
		if (c.is("POST", "offers")) {
			ObjectNode items = c.body.path("items").isObject() ? (ObjectNode) c.body.path("items").deepCopy()
					: StubServer.JSON.createObjectNode();
			String ruleType = c.body.path("ruleType").path(0).asText();
			Set<String> codes = new HashSet<>();
			for (JsonNode coupon : items.path("coupon")) {
				codes.add(coupon.path("code").asText().toUpperCase());
			}
			BigDecimal cartValue = BigDecimal.ZERO;
			for (JsonNode sku : items.path("sku")) {
				cartValue = cartValue.add(sku.path("unitPrice").decimalValue().multiply(BigDecimal.valueOf(sku.path("quantity").asLong())));
			}
			for (JsonNode promotion : promotions) {
				boolean display = promotion.path("display").asBoolean() && items.path("cart").size() == 0;
				if (!display && !codes.contains(promotion.path("code").asText()) || !holds(promotion, items, cartValue)) {
					continue;
				}
				String level = promotion.path("level").asText();
				if ("item".equals(ruleType) && "item".equals(level)) {
					for (JsonNode sku : items.path("sku")) {
						if (applies(promotion, sku)) {
							BigDecimal off = promotion.path("amountOff").decimalValue().multiply(BigDecimal.valueOf(sku.path("quantity").asLong()));
							offer((ObjectNode) sku, promotion, 1).putArray("quantity").addObject().put("discount", off).put("shippingDiscount", 0);
						}
					}
				} else if ("cart".equals(ruleType) && !"item".equals(level) && items.path("cart").size() > 0) {
					ObjectNode cart = (ObjectNode) items.path("cart").get(0);
					if ("cart".equals(level)) {
						offer(cart, promotion, 4).put("totalDiscount", cartValue.multiply(promotion.path("percentOff").decimalValue())
								.divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP)).put("totalShippingDiscount", 0);
					} else {
						offer(cart, promotion, 5).put("totalDiscount", 0)
								.put("totalShippingDiscount", cart.path("totalShippingPrice").decimalValue());
					}
				}
			}
			for (JsonNode coupon : items.path("coupon")) {
				answerCoupon((ObjectNode) coupon, items, cartValue);
			}
			ObjectNode answer = StubServer.JSON.createObjectNode();
			answer.set("items", items);
			answer.putArray("ruleType").add(ruleType);
			return Reply.ok(answer);
		}
		throw new Refused(404, "PRO404", "No such promotion endpoint");
	}

	private static boolean applies(JsonNode promotion, JsonNode sku) {
		return promotion.path("skuId").asText().equals(sku.path("id").asText())
				&& sku.path("quantity").asLong() >= promotion.path("minQuantity").asLong();
	}

	/** Whether the promotion's rule holds for the cart */
	private static boolean holds(JsonNode promotion, JsonNode items, BigDecimal cartValue) {
		if ("item".equals(promotion.path("level").asText())) {
			for (JsonNode sku : items.path("sku")) {
				if (applies(promotion, sku)) {
					return true;
				}
			}
			return false;
		}
		return cartValue.compareTo(promotion.path("minCartValue").decimalValue()) >= 0;
	}

	private static ObjectNode offer(ObjectNode target, JsonNode promotion, int ruleType) {
		ArrayNode offers = target.has("offers") ? (ArrayNode) target.get("offers") : target.putArray("offers");
		return offers.addObject().put("offerId", promotion.path("offerId").asText()).put("ruleType", ruleType)
				.put("offerName", promotion.path("name").asText()).put("description", promotion.path("name").asText())
				.put("message", promotion.path("name").asText()).put("code", promotion.path("code").asText());
	}

	private void answerCoupon(ObjectNode coupon, JsonNode items, BigDecimal cartValue) {
		String code = coupon.path("code").asText().toUpperCase();
		for (JsonNode promotion : promotions) {
			if (code.equals(promotion.path("code").asText())) {
				if (holds(promotion, items, cartValue)) {
					coupon.put("errorCode", "PRPOAPY1013").put("promotionId", promotion.path("offerId").asText())
							.put("confirmationCode", promotion.path("offerId").asText() + "-" + code);
					coupon.putArray("ruleId").add(promotion.path("offerId").asText());
				} else {
					coupon.put("errorCode", "PRPOAPY1015").put("message", "Promotion code " + coupon.path("code").asText()
							+ " does not apply to this cart");
				}
				return;
			}
		}
		coupon.put("errorCode", "PRPOAPY1014").put("message", "Promotion code " + coupon.path("code").asText() + " does not exist");
	}
}
