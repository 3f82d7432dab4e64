/*
 * Stand-in for the payment service: saved payments (payment.model.Payment) with a provider token issued when a
 * payment is saved, the payments of each user (a user has none until one is saved; the user of a new payment is
 * its userId, else the subject of the x-auth-token of the call, a token in the core's format), and payment items
 * (payment.model.PaymentItem) of a payment.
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

import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

class PaymentStub implements StubServer.Service {

	private static final String DEV_SECRET = "renvazo-local-token-signing-secret-0123456789";

	private final Key key;
	private final Map<Long, ObjectNode> payments = new LinkedHashMap<>();
	private final Map<Long, ObjectNode> items = new LinkedHashMap<>();
	private long lastId;

	PaymentStub() {
		String env = System.getenv("RENVAZO_AUTH_SECRET");
		String secret = System.getProperty("renvazo.auth.secret", env != null ? env : DEV_SECRET);
		this.key = Keys.hmacShaKeyFor(secret.getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public Reply answer(Call c) {
		if (c.is("GET", "users/*/payments")) {
			ArrayNode saved = JSON.createArrayNode();
			String userId = c.path[1];
			payments.values().stream().filter(p -> userId.equals(text(p, "userId"))).forEach(saved::add);
			return Reply.ok(saved);
		} else if (c.is("POST", "payments")) {
			ObjectNode payment = c.body.deepCopy();
			long id = ++lastId;
			payment.put("id", id).put("createdTime", String.valueOf(System.currentTimeMillis()));
			if (text(payment, "userId") == null && userOfToken(c.header("x-auth-token")) != null) {
				payment.put("userId", userOfToken(c.header("x-auth-token")));
			}
			if (payment.path("providers").size() == 0) {
				payment.putArray("providers").addObject().put("id", id).put("paymentId", id)
						.put("token", UUID.randomUUID().toString().replace("-", ""));
			}
			save(payment);
			return new Reply(201, payment);
		} else if (c.is("GET", "payments/*")) {
			return Reply.ok(payment(c.id(1)));
		} else if (c.is("PUT", "payments/*")) {
			ObjectNode old = payment(c.id(1));
			ObjectNode payment = c.body.deepCopy();
			payment.put("id", c.id(1)).put("updatedTime", String.valueOf(System.currentTimeMillis()));
			for (String kept : new String[] { "userId", "providers", "createdTime" }) {
				if (!payment.hasNonNull(kept) && old.hasNonNull(kept)) {
					payment.set(kept, old.get(kept));
				}
			}
			save(payment);
			return Reply.ok(payment);
		} else if (c.is("DELETE", "payments/*")) {
			payment(c.id(1));
			payments.remove(c.id(1));
			items.values().removeIf(item -> item.path("paymentId").asLong() == c.id(1));
			return Reply.none();
		} else if (c.is("POST", "payments/*/items")) {
			JsonNode payment = payment(c.id(1));
			ObjectNode item = c.body.deepCopy();
			long id = ++lastId;
			item.put("id", id).put("paymentId", c.id(1)).put("createdTime", String.valueOf(System.currentTimeMillis()));
			if (!item.hasNonNull("providerId")) {
				item.put("providerId", payment.path("providers").path(0).path("id").asLong());
			}
			items.put(id, item);
			return new Reply(201, item);
		}
		throw new Refused(404, "PAY404", "No such payment endpoint");
	}

	private ObjectNode payment(long id) {
		ObjectNode payment = payments.get(id);
		if (payment == null) {
			throw new Refused(404, "PAY4041", "Payment not found: " + id);
		}
		return payment;
	}

	/** Keeps the payment; a default payment makes the user's other payments not default */
	private void save(ObjectNode payment) {
		if (payment.path("default").asBoolean() && text(payment, "userId") != null) {
			payments.values().stream().filter(p -> text(payment, "userId").equals(text(p, "userId")))
					.forEach(p -> p.put("default", false));
		}
		payments.put(payment.path("id").asLong(), payment);
	}

	/** The user id (subject) of a valid auth token, or null without a token; an invalid token is refused */
	private String userOfToken(String authToken) {
		if (authToken == null) {
			return null;
		}
		try {
			return Jwts.parserBuilder().setSigningKey(key).build().parseClaimsJws(authToken).getBody().getSubject();
		} catch (JwtException | IllegalArgumentException e) {
			throw new Refused(401, "PAY4011", "Invalid auth token");
		}
	}
}
