/*
 * Exercises the cart service's collection and cart endpoints through MockMvc, using the mvc, call,
 * token, secret, SEQUENCE, createCollection and createCart members inherited from CartTestBase.
 * Each test creates its own collection under business 5, and any carts inside it, so tests work on
 * fresh data. Cart requests name the collection in the x-collection-id header, while collection
 * requests pass businessId as a parameter. Later tests replace the inherited token to check how
 * the token's user, business, role and service change what a caller sees or may do.
 */
package com.renvazo;

import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.startsWith;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.Test;

/** The cart service's jobs over HTTP through the full context, with Redis and RabbitMQ on localhost */
public class CartServiceTest extends CartTestBase {

	/**
	 * A full cart body covering items, payments, promotions, address, shipping, communication
	 * preference and custom properties; cartIsCreatedReadUpdatedAndDeleted reads each part back.
	 */
	private static final String CART = "{\"type\":\"default\",\"costCentre\":\"cc1\",\"customProperties\":{\"gift\":\"yes\"},"
			+ "\"items\":[{\"quantity\":2,\"skus\":[{\"skuId\":\"S1\",\"productId\":\"P1\",\"bundleSkuType\":\"DEFAULT\",\"price\":9.5}]}],"
			+ "\"payments\":[{\"paymentId\":\"pay1\",\"paymentType\":\"CARD\",\"amount\":10.5,\"currency\":\"USD\"}],"
			+ "\"promotions\":[{\"promoCode\":\"PROMO1\"}],\"address\":{\"firstName\":\"Ann\",\"city\":\"Oslo\",\"zip\":\"0150\"},"
			+ "\"shipping\":{\"type\":\"standard\",\"selectedMethod\":\"ground\"},"
			+ "\"communicationPreference\":{\"firstName\":\"Ann\",\"email\":\"ann@example.com\",\"contactMethod\":\"MAIL\"}}";

	@Test
	public void pingAnswers() throws Exception {
		// Only the start of the reply is fixed.
		mvc.perform(get("/ping")).andExpect(status().isOk()).andExpect(content().string(startsWith("Renvazo cart service ping")));
	}

	@Test
	public void collectionIsCreatedReadUpdatedAndListed() throws Exception {
		long id = createCollection();
		// The expected name is col followed by SEQUENCE's current value, so no other collection
		// may be created between createCollection and this read.
		call(get("/collections/" + id).param("businessId", "5"), null).andExpect(status().isOk())
				.andExpect(jsonPath("$.name").value("col" + SEQUENCE.get())).andExpect(jsonPath("$.status").value("ACTIVE"));
		// Putting the id into the new name keeps it unique for the filter below.
		call(put("/collections/" + id).param("businessId", "5"), "{\"name\":\"renamed" + id + "\",\"description\":\"d\"}")
				.andExpect(status().isOk()).andExpect(jsonPath("$.name").value("renamed" + id));
		// Collection listing takes sort and filters as JSON strings in query parameters; an EQUALS
		// filter on the unique name leaves exactly one match.
		call(get("/collections").param("businessId", "5").param("sort", "{\"sorts\":[{\"field\":\"name\",\"order\":\"DESC\"}]}")
				.param("filters", "{\"filters\":[{\"field\":\"name\",\"operation\":\"EQUALS\",\"value\":\"renamed" + id + "\"}]}"), null)
				.andExpect(status().isOk()).andExpect(jsonPath("$.collections[0].id").value((int) id))
				.andExpect(jsonPath("$.pageableInfo.totalCount").value(1));
	}

	@Test
	public void collectionPropertiesAreListedUpdatedAndRead() throws Exception {
		// The property catalogue is listed before this test creates any collection, and it
		// includes maxBagCount.
		call(get("/collections/properties").param("businessId", "5"), null).andExpect(status().isOk())
				.andExpect(jsonPath("$[*].name", hasItem("maxBagCount")));
		long id = createCollection();
		String url = "/collections/" + id + "/properties";
		call(put(url).param("businessId", "5"), "[{\"name\":\"maxBagCount\",\"value\":\"30\"}]").andExpect(status().isOk());
		// PATCH adds allowGuest, and the answer still holds maxBagCount 30, so PATCH merges into
		// the stored properties.
		call(patch(url).param("businessId", "5"), "[{\"name\":\"allowGuest\",\"value\":\"true\"}]").andExpect(status().isOk())
				.andExpect(jsonPath("$.properties[?(@.name=='maxBagCount')].value", hasItem("30")));
		// A single property is read by the name given in the path.
		call(get(url + "/allowGuest").param("businessId", "5"), null).andExpect(status().isOk())
				.andExpect(jsonPath("$.property.value").value("true"));
	}

	@Test
	public void cartIsCreatedReadUpdatedAndDeleted() throws Exception {
		long collectionId = createCollection();
		long cartId = createCart(collectionId, CART);
		String url = "/carts/" + cartId;
		// A read by id still answers with a carts array; userId is absent from CART, so the
		// service fills it in.
		call(get(url).header("x-collection-id", collectionId), null).andExpect(status().isOk())
				.andExpect(jsonPath("$.carts[0].userId").value("user1"))
				.andExpect(jsonPath("$.carts[0].items[0].skus[0].skuId").value("S1"))
				.andExpect(jsonPath("$.carts[0].payments[0].amount").value(10.5))
				.andExpect(jsonPath("$.carts[0].promotions[0].promoCode").value("PROMO1"))
				.andExpect(jsonPath("$.carts[0].address.city").value("Oslo"))
				.andExpect(jsonPath("$.carts[0].shipping.selectedMethod").value("ground"))
				.andExpect(jsonPath("$.carts[0].communicationPreference.email").value("ann@example.com"))
				.andExpect(jsonPath("$.carts[0].customProperties.gift").value("yes"));
		// PATCH sends only the changed fields and answers with the cart under cart.
		call(patch(url).header("x-collection-id", collectionId), "{\"costCentre\":\"cc2\",\"customProperties\":{\"gift\":\"no\"}}")
				.andExpect(status().isOk()).andExpect(jsonPath("$.cart.costCentre").value("cc2"));
		call(get(url).header("x-collection-id", collectionId), null).andExpect(jsonPath("$.carts[0].customProperties.gift").value("no"));
		// Deletion answers 202 Accepted, and a later read fails with 400 and CRCRGET0002.
		call(delete(url).header("x-collection-id", collectionId), null).andExpect(status().isAccepted());
		call(get(url).header("x-collection-id", collectionId), null).andExpect(status().isBadRequest())
				.andExpect(jsonPath("$.responseCode").value("CRCRGET0002"));
	}

	@Test
	public void cartsAreListedWithFilterAndSort() throws Exception {
		long collectionId = createCollection();
		createCart(collectionId, "{\"type\":\"default\",\"costCentre\":\"a\"}");
		createCart(collectionId, "{\"type\":\"wish\",\"costCentre\":\"b\"}");
		// A DESC sort on costCentre puts b before a.
		call(get("/carts").header("x-collection-id", collectionId).param("sort", "{\"sorts\":[{\"field\":\"costCentre\",\"order\":\"DESC\"}]}"), null)
				.andExpect(status().isOk()).andExpect(jsonPath("$.carts[0].costCentre").value("b"))
				.andExpect(jsonPath("$.carts[1].costCentre").value("a")).andExpect(jsonPath("$.pageableInfo.totalCount").value(2));
		// Cart listing takes a parameter named filter, singular, where collection listing used
		// filters.
		call(get("/carts").header("x-collection-id", collectionId)
				.param("filter", "{\"filters\":[{\"field\":\"type\",\"operation\":\"EQUALS\",\"value\":\"wish\"}]}"), null)
				.andExpect(status().isOk()).andExpect(jsonPath("$.carts.length()").value(1))
				.andExpect(jsonPath("$.carts[0].costCentre").value("b"));
		// Switches to a cart admin token of business 5 for a user whose name holds a double quote.
		// The list then shows only the cart made under it, so listing is limited to the token's
		// user, and the quote comes through the JSON intact.
		token = TestTokens.token(secret, "o\"neil", 5, "ROLE_CART_ADMIN");
		createCart(collectionId, "{\"type\":\"default\"}");
		call(get("/carts").header("x-collection-id", collectionId), null).andExpect(status().isOk())
				.andExpect(jsonPath("$.carts[0].userId").value("o\"neil")).andExpect(jsonPath("$.pageableInfo.totalCount").value(1));
	}

	@Test
	public void callsWithoutTokenOrRoleAreRefused() throws Exception {
		long collectionId = createCollection();
		long cartId = createCart(collectionId, "{\"type\":\"default\"}");
		// mvc.perform bypasses call, so the request carries no token and gets 401.
		mvc.perform(get("/carts/" + cartId).header("x-collection-id", collectionId)).andExpect(status().isUnauthorized());
		// The right role but business 6, while the collection was made under business 5, gives
		// 403.
		token = TestTokens.token(secret, "user1", 6, "ROLE_CART_ADMIN");
		call(get("/carts/" + cartId).header("x-collection-id", collectionId), null).andExpect(status().isForbidden());
		// A registered-user token scoped to the cart service may read the cart; the same token
		// scoped to order may not.
		token = TestTokens.roleToken(secret, "user1", 5, "ROLE_REG_USER", "cart");
		call(get("/carts/" + cartId).header("x-collection-id", collectionId), null).andExpect(status().isOk());
		token = TestTokens.roleToken(secret, "user1", 5, "ROLE_REG_USER", "order");
		call(get("/carts/" + cartId).header("x-collection-id", collectionId), null).andExpect(status().isForbidden());
	}

	@Test
	public void collectionNameOfOneCharacterIsRejected() throws Exception {
		// A one-character name fails validation, and the message key comes back as responseCode.
		call(post("/collections").param("businessId", "5"), "{\"name\":\"a\"}").andExpect(status().isBadRequest())
				.andExpect(jsonPath("$.responseCode").value("validation.collections.name.length"));
	}
}
