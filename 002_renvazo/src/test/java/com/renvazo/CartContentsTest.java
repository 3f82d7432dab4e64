/*
 * Runs every cart-contents endpoint over MockMvc against one cart that is rebuilt before each test
 * with a single S1 × 2 item. Requests go through on(), which adds the collection header, and
 * url(), which prefixes the cart's path; ids are read back from responses to address later calls.
 * Each test creates, changes, deletes and then re-reads the same resource, so a step only passes
 * if the earlier writes persisted. The token is swapped to other users or businesses to check that
 * carts and collections stay within their owner's scope.
 */
package com.renvazo;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import org.junit.Before;
import org.junit.Test;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** The jobs on a cart's contents over HTTP: items, properties, payments, addresses, shipping, promotions, preferences, charges */
public class CartContentsTest extends CartTestBase {

	/**
	 * Item template with %d as quantity and %s as sku; every item costs 2 and shares product P.
	 */
	private static final String ITEM = "{\"quantity\":%d,\"skus\":[{\"skuId\":\"%s\",\"productId\":\"P\",\"bundleSkuType\":\"DEFAULT\",\"price\":2}]}";

	private long collectionId;
	private String collectionName;
	private long cartId;
	private long itemId;

	@Before
	public void createCartWithItem() throws Exception {
		collectionId = createCollection();
		// Rebuilt from the sequence's current value right after createCollection; the OR-filter
		// test uses it to match this collection by name.
		collectionName = "col" + SEQUENCE.get();
		cartId = createCart(collectionId, "{\"type\":\"default\"}");
		// Every test starts with one item, S1 × 2, whose id is kept as itemId.
		itemId = read(on(post(url("/items")), "[" + String.format(ITEM, 2, "S1") + "]").andExpect(status().isCreated()), "$.items[0].id");
	}

	/** A request on the cart, path relative to /carts/{cartId} */
	private ResultActions on(MockHttpServletRequestBuilder request, String body) throws Exception {
		return call(request.header("x-collection-id", collectionId), body);
	}

	private String url(String path) {
		return "/carts/" + cartId + path;
	}

	/**
	 * Reads a numeric JSON path as Long, because MockMvc JSON numbers may parse as Integer.
	 */
	private static long read(ResultActions result, String path) throws Exception {
		return JsonPath.parse(result.andReturn().getResponse().getContentAsString()).read(path, Long.class);
	}

	/**
	 * Posting S1 again merges into the existing item (2 + 1 = 3), so only two items exist;
	 * deleting all items makes the listing fail with an error code instead of returning an empty
	 * list.
	 */
	@Test
	public void itemsAreAddedMergedPatchedAndDeleted() throws Exception {
		long second = read(on(post(url("/items")),
				"[" + String.format(ITEM, 1, "S1") + "," + String.format(ITEM, 1, "S2") + "]").andExpect(status().isCreated()), "$.items[1].id");
		on(get(url("/items/all")), null).andExpect(status().isOk()).andExpect(jsonPath("$.totalSize").value(2))
				.andExpect(jsonPath("$.items[0].id").value((int) itemId)).andExpect(jsonPath("$.items[0].quantity").value(3))
				.andExpect(jsonPath("$.items[0].skus[0].skuQuantity").value(2));
		on(patch(url("/items/" + itemId)), "{\"quantity\":5}").andExpect(status().isOk()).andExpect(jsonPath("$.items[0].quantity").value(5));
		on(delete(url("/items/" + second)), null).andExpect(status().isAccepted());
		on(get(url("/items/all")), null).andExpect(jsonPath("$.totalSize").value(1));
		on(delete(url("/items")), null).andExpect(status().isAccepted());
		on(get(url("/items/all")), null).andExpect(status().isBadRequest()).andExpect(jsonPath("$.responseCode").value("CRITGET0002"));
	}

	/**
	 * Adding 49 more units or patching the item to 51 both leave 51 units in the bag and must be
	 * refused; after switching to user2, the same cart is refused as belonging to someone else.
	 */
	@Test
	public void unknownItemForeignCartAndFullBagAreRefused() throws Exception {
		on(patch(url("/items/99999")), "{\"quantity\":1}").andExpect(status().isBadRequest())
				.andExpect(jsonPath("$.responseCode").value("CRITGET0002"));
		on(get(url("/items/99999/itemproperties")), null).andExpect(jsonPath("$.responseCode").value("CRITGET0002"));
		on(post(url("/items")), "[" + String.format(ITEM, 49, "S3") + "]")
				.andExpect(status().isBadRequest()).andExpect(jsonPath("$.responseCode").value("CRCRVALMAXBAG"));
		on(patch(url("/items/" + itemId)), "{\"quantity\":51}").andExpect(jsonPath("$.responseCode").value("CRCRVALMAXBAG"));
		token = TestTokens.token(secret, "user2", 5, "ROLE_CART_ADMIN");
		on(get(url("/items/all")), null).andExpect(status().isBadRequest()).andExpect(jsonPath("$.responseCode").value("CRCRGET0002"));
		on(patch(url("/items/" + itemId)), "{\"quantity\":1}").andExpect(jsonPath("$.responseCode").value("CRCRGET0002"));
	}

	/**
	 * POST creates several keys, PATCH and DELETE change one key each, and PUT replaces the whole
	 * map, so color is gone after the PUT.
	 */
	@Test
	public void itemPropertiesAreCreatedPatchedDeletedAndReplaced() throws Exception {
		String props = url("/items/" + itemId + "/itemproperties");
		on(post(props), "{\"color\":\"red\",\"size\":\"M\"}")
				.andExpect(status().isCreated());
		// The PATCH body is the raw new value, not JSON.
		on(patch(props + "/color"), "green").andExpect(status().isOk()).andExpect(jsonPath("$.itemPropertiesList.color").value("green"));
		on(delete(props + "/size"), null).andExpect(status().isAccepted());
		on(get(props), null).andExpect(jsonPath("$.itemPropertiesList.color").value("green"))
				.andExpect(jsonPath("$.itemPropertiesList.size").doesNotExist());
		on(put(props), "{\"only\":\"this\"}").andExpect(status().isOk());
		on(get(url("/items/all")), null).andExpect(jsonPath("$.items[0].customProperties.only").value("this"))
				.andExpect(jsonPath("$.items[0].customProperties.color").doesNotExist());
	}

	/**
	 * The same sequence for cart-level properties; a PATCH on a key that does not exist returns an
	 * error code.
	 */
	@Test
	public void cartPropertiesAreCreatedPatchedDeletedAndReplaced() throws Exception {
		on(post(url("/properties")), "{\"gift\":\"yes\",\"note\":\"n\"}")
				.andExpect(status().isCreated());
		on(patch(url("/properties/gift")), "no").andExpect(status().isOk());
		on(delete(url("/properties/note")), null).andExpect(status().isAccepted());
		on(get(url("/properties")), null).andExpect(jsonPath("$.cartPropertiesList.gift").value("no"))
				.andExpect(jsonPath("$.cartPropertiesList.note").doesNotExist());
		on(put(url("/properties")), "{\"a\":\"1\"}").andExpect(status().isOk());
		on(get(url("")), null).andExpect(jsonPath("$.carts[0].customProperties.a").value("1"))
				.andExpect(jsonPath("$.carts[0].customProperties.gift").doesNotExist());
		on(patch(url("/properties/none")), "x").andExpect(jsonPath("$.responseCode").value("CRCPGET0002"));
	}

	/**
	 * PATCH merges into the existing payment: the amount changes, the currency stays USD and
	 * updatedBy takes the caller's user id; once all payments are deleted, the listing returns an
	 * error code.
	 */
	@Test
	public void paymentsAreCreatedPatchedAndDeleted() throws Exception {
		String pay = "{\"paymentId\":\"p%d\",\"paymentItemId\":\"i\",\"paymentType\":\"CARD\",\"amount\":10.5,\"currency\":\"USD\"}";
		ResultActions created = on(post(url("/payments")),
				"[" + String.format(pay, 1) + "," + String.format(pay, 2) + "]").andExpect(status().isCreated());
		long first = read(created, "$.payment[0].id");
		long second = read(created, "$.payment[1].id");
		on(patch(url("/payments/" + first)), "[{\"amount\":12}]").andExpect(status().isOk())
				.andExpect(jsonPath("$.payment[0].updatedBy").value("user1"));
		on(delete(url("/payments/" + second)), null).andExpect(status().isAccepted());
		on(get(url("/payments")), null).andExpect(jsonPath("$.payment.length()").value(1))
				.andExpect(jsonPath("$.payment[0].amount").value(12)).andExpect(jsonPath("$.payment[0].currency").value("USD"));
		on(patch(url("/payments/99999")), "[{\"amount\":1}]").andExpect(jsonPath("$.responseCode").value("CRPYGET0002"));
		on(delete(url("/payments")), null).andExpect(status().isAccepted());
		on(get(url("/payments")), null).andExpect(jsonPath("$.responseCode").value("CRPYGET0002"));
	}

	/**
	 * Runs the same steps on the cart address and on the item address; creation and reads use
	 * /address, while patch and delete use /addresses.
	 */
	@Test
	public void cartAndItemAddressesAreCreatedPatchedAndDeleted() throws Exception {
		for (String path : new String[] { "", "/items/" + itemId }) {
			long id = read(on(post(url(path + "/address")),
					"{\"firstName\":\"Ann\",\"city\":\"Oslo\"}").andExpect(status().isCreated()), "$.address.id");
			on(get(url(path + "/address")), null).andExpect(jsonPath("$.address.id").value((int) id));
			on(patch(url(path + "/addresses")), "{\"city\":\"Bergen\"}").andExpect(status().isOk());
			// A partial PATCH keeps the id and the fields it did not send, such as firstName.
			on(get(url(path + "/address")), null).andExpect(jsonPath("$.address.id").value((int) id))
					.andExpect(jsonPath("$.address.city").value("Bergen")).andExpect(jsonPath("$.address.firstName").value("Ann"));
			on(delete(url(path + "/addresses")), null).andExpect(status().isAccepted());
			on(get(url(path + "/address")), null).andExpect(jsonPath("$.responseCode").value("CRADGET0002"));
		}
	}

	/**
	 * Same pattern for shipping: POST and GET on /shipping, PATCH and DELETE on /shippings, and
	 * the PATCH keeps the id and type.
	 */
	@Test
	public void cartAndItemShippingsAreCreatedPatchedAndDeleted() throws Exception {
		for (String path : new String[] { "", "/items/" + itemId }) {
			long id = read(on(post(url(path + "/shipping")),
					"{\"type\":\"standard\",\"selectedMethod\":\"ground\"}").andExpect(status().isCreated()), "$.shipping.id");
			on(patch(url(path + "/shippings")), "{\"selectedMethod\":\"air\"}").andExpect(status().isOk());
			on(get(url(path + "/shipping")), null).andExpect(jsonPath("$.shipping.id").value((int) id))
					.andExpect(jsonPath("$.shipping.selectedMethod").value("air")).andExpect(jsonPath("$.shipping.type").value("standard"));
			on(delete(url(path + "/shippings")), null).andExpect(status().isAccepted());
			on(get(url(path + "/shipping")), null).andExpect(jsonPath("$.responseCode").value("CRSHGET0002"));
		}
	}

	/**
	 * A repeated promo code is refused, deleting an absent code returns an error, and clearing all
	 * promotions leaves an empty list rather than an error.
	 */
	@Test
	public void promotionsAreAddedAndRemoved() throws Exception {
		String promotions = url("/promotions");
		on(post(promotions),
				"[{\"promoCode\":\"P1\",\"name\":\"Ten off\"},{\"promoCode\":\"P2\"}]").andExpect(status().isCreated());
		on(post(promotions), "[{\"promoCode\":\"P1\"}]")
				.andExpect(jsonPath("$.responseCode").value("CRPRGET0001"));
		on(delete(promotions + "/P1"), null).andExpect(status().isAccepted());
		on(get(promotions), null).andExpect(jsonPath("$.promotion.length()").value(1)).andExpect(jsonPath("$.promotion[0].promoCode").value("P2"));
		on(delete(promotions + "/P1"), null).andExpect(jsonPath("$.responseCode").value("CRPRGET0002"));
		on(delete(promotions), null).andExpect(status().isAccepted());
		on(get(promotions), null).andExpect(jsonPath("$.promotion.length()").value(0));
	}

	/**
	 * A second PUT replaces the whole preference, so the phone contact replaces the mail one;
	 * after DELETE the read returns an error code.
	 */
	@Test
	public void communicationPreferenceIsSetReplacedAndDeleted() throws Exception {
		String preference = url("/communicationPreferences");
		on(put(preference), "{\"firstName\":\"Ann\",\"email\":\"a@example.com\",\"contactMethod\":\"MAIL\"}").andExpect(status().isOk());
		on(put(preference), "{\"firstName\":\"Ann\",\"phone\":\"123\",\"contactMethod\":\"PHONE\"}").andExpect(status().isOk());
		on(get(preference), null).andExpect(jsonPath("$.communicationPreference.phone").value("123"))
				.andExpect(jsonPath("$.communicationPreference.contactMethod").value("PHONE"));
		on(delete(preference), null).andExpect(status().isAccepted());
		on(get(preference), null).andExpect(jsonPath("$.responseCode").value("CRCPVAL0002"));
	}

	/**
	 * Charges are allowed only by name from the collection's configuration, which also supplies
	 * chargeType FIXED when the request omits it; wrap's configuration blocks its removal while
	 * giftwrap's allows it.
	 */
	@Test
	public void otherChargesFollowTheCollectionConfiguration() throws Exception {
		// The escaping is triple because this JSON is stored as a string inside the property value
		// of another JSON body.
		String charge = "{\\\"name\\\":\\\"%s\\\",\\\"chargeValue\\\":1,\\\"chargeAgainst\\\":\\\"SALES\\\",\\\"type\\\":\\\"FLAT\\\","
				+ "\\\"chargeType\\\":\\\"FIXED\\\",\\\"waiveOverridable\\\":%s,\\\"waivedByDefault\\\":true}";
		call(patch("/collections/" + collectionId + "/properties").param("businessId", "5"), "[{\"name\":\"otherchargesconfiguration\",\"value\":\"["
				+ String.format(charge, "giftwrap", true) + "," + String.format(charge, "wrap", false) + "]\"}]").andExpect(status().isOk());
		String charges = url("/otherCharges");
		ResultActions created = on(post(charges),
				"[{\"name\":\"giftwrap\",\"chargeValue\":3,\"chargeAgainst\":\"SALES\"},{\"name\":\"wrap\",\"chargeValue\":2,\"chargeAgainst\":\"SALES\"}]")
				.andExpect(status().isCreated()).andExpect(jsonPath("$.otherCharges[0].chargeType").value("FIXED"));
		long giftwrap = read(created, "$.otherCharges[0].id");
		long wrap = read(created, "$.otherCharges[1].id");
		// A name missing from the configuration is refused when the charge is created.
		on(post(charges), "[{\"name\":\"other\",\"chargeAgainst\":\"SALES\"}]")
				.andExpect(jsonPath("$.responseCode").value("CROCVAL0006"));
		on(patch(charges + "/" + giftwrap), "[{\"name\":\"giftwrap\",\"chargeValue\":5,\"chargeAgainst\":\"SALES\"}]").andExpect(status().isOk())
				.andExpect(jsonPath("$.otherCharges[0].chargeValue").value(5.0)).andExpect(jsonPath("$.otherCharges[0].updatedBy").value("user1"));
		on(delete(charges + "/" + wrap), null).andExpect(jsonPath("$.responseCode").value("CROCDEL0016"));
		on(delete(charges + "/" + giftwrap), null).andExpect(status().isAccepted());
		on(get(url("")), null).andExpect(jsonPath("$.carts[0].otherCharges.length()").value(1))
				.andExpect(jsonPath("$.carts[0].otherCharges[0].name").value("wrap"));
	}

	/**
	 * Adds a user2 cart in the same collection and a same-business-6 collection, then checks that
	 * the OR filters still only return the caller's cart and business 5's collections.
	 */
	@Test
	public void listFiltersWithOrStayInTheirScope() throws Exception {
		token = TestTokens.token(secret, "user2", 5, "ROLE_CART_ADMIN");
		createCart(collectionId, "{\"type\":\"wish\",\"costCentre\":\"u2\"}");
		token = TestTokens.token(secret, "user6", 6, "ROLE_CART_ADMIN");
		String other = "other" + SEQUENCE.incrementAndGet();
		call(post("/collections").param("businessId", "6"), "{\"name\":\"" + other + "\"}").andExpect(status().isCreated());
		// setUp is called again after the token was switched to user6 and business 6.
		setUp();
		// The u2 cart matches the costCentre clause but belongs to user2, so only user1's default
		// cart comes back.
		on(get("/carts").param("filter", "costCentre = \"u2\" OR type = \"default\""), null).andExpect(status().isOk())
				.andExpect(jsonPath("$.carts.length()").value(1)).andExpect(jsonPath("$.carts[0].userId").value("user1"));
		// The other collection matches by name but belongs to business 6, so only this business-5
		// collection is listed.
		call(get("/collections").param("businessId", "5").param("filters", "name = \"" + other + "\" OR name = \"" + collectionName + "\""), null)
				.andExpect(status().isOk()).andExpect(jsonPath("$.collections.length()").value(1))
				.andExpect(jsonPath("$.collections[0].businessId").value(5));
	}
}
