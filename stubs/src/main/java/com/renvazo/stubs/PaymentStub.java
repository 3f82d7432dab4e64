/*
 * Stand-in for the payment service: the saved payments of each user (a user has none until one is saved).
 */
package com.renvazo.stubs;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.renvazo.stubs.StubServer.Call;
import com.renvazo.stubs.StubServer.Refused;
import com.renvazo.stubs.StubServer.Reply;

import java.util.HashMap;
import java.util.Map;

class PaymentStub implements StubServer.Service {

	private final Map<Long, ArrayNode> payments = new HashMap<>();

	@Override
	public Reply answer(Call c) {
		if (c.is("GET", "users/*/payments")) {
			ArrayNode saved = payments.get(c.id(1));
			return Reply.ok(saved == null ? StubServer.JSON.createArrayNode() : saved);
		}
		throw new Refused(404, "PAY404", "No such payment endpoint");
	}
}
