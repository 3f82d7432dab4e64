/*
 * Drives the cart service over MockMvc and checks side effects directly: cache entries through
 * cacheManager, rows through JdbcTemplate and CartRepository, and broker traffic through temporary
 * queues bound to the configured exchanges. Helpers create a collection with name/value
 * properties, create carts as a given user (which also switches the token that later calls send),
 * and post checkout bodies. The merge tests build guest and user carts first, start the merge by
 * message or by HTTP, then poll until the guest's carts are gone. Event messages are read until
 * none arrives within two seconds, and only those tagged with the test's own collection are kept.
 */
package com.renvazo;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.jayway.jsonpath.JsonPath;
import com.renvazo.cart.model.entity.CartEntity;
import com.renvazo.cart.model.entity.ItemEntity;
import com.renvazo.cart.repository.CartRepository;
import com.renvazo.core.properties.RabbitMQProperties;
import com.renvazo.core.properties.RedisProperties;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.junit.Test;
import org.springframework.amqp.core.AmqpAdmin;
import org.springframework.amqp.core.BindingBuilder;
import org.springframework.amqp.core.FanoutExchange;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.Queue;
import org.springframework.amqp.core.TopicExchange;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.ResultActions;

/** Checkout, cache clear, cart events and the guest-cart merge through the full context with Redis and RabbitMQ */
public class CartCheckoutEventsTest extends CartTestBase {

	/**
	 * Fully qualified class name stored as the collection's cartCheckoutPlugin property; the
	 * calculate test expects the same string in the checkout cache.
	 */
	private static final String STRATEGY = "com.renvazo.cart.checkout.strategyimpl.DefaultCheckoutStrategyServiceImpl";
	/**
	 * Item template: %d is the quantity, %s the sku, and %2$s reuses the sku in the product id, so
	 * format(ITEM, 2, "S1") yields quantity 2, skuId S1, productId PS1.
	 */
	private static final String ITEM = "{\"quantity\":%d,\"skus\":[{\"skuId\":\"%s\",\"productId\":\"P%2$s\",\"bundleSkuType\":\"DEFAULT\",\"price\":9.5}]}";
	/**
	 * Checkout fixture whose asserted totals add up: items 2 × 10.00 + 1 × 5.00 = 25 original,
	 * markdown 2 × 1.00 = 2, tax 1.80 + 0.50 = 2.3, delivery 4.00 less 1.00 promotion plus 0.40
	 * tax, a 2.00 cart discount and 1.5 of other charges (the 0.50 fee times three units), giving
	 * 28.2, which the 28.20 payment covers exactly.
	 */
	private static final String CHECKOUT = "{\"items\":["
			+ "{\"itemId\":1,\"quantity\":2,\"skus\":[{\"skuId\":\"S1\",\"productId\":\"P1\",\"price\":10.00,\"markdown\":1.00}],"
			+ "\"taxationDetails\":{\"unitPrice\":0.90,\"totalPrice\":1.80},\"deliveryDetails\":{\"isDeliveredAlone\":false}},"
			+ "{\"itemId\":2,\"quantity\":1,\"skus\":[{\"skuId\":\"S2\",\"productId\":\"P2\",\"price\":5.00}],"
			+ "\"taxationDetails\":{\"unitPrice\":0.50,\"totalPrice\":0.50},\"deliveryDetails\":{\"isDeliveredAlone\":false}}],"
			+ "\"deliveryDetails\":{\"isDeliveredAlone\":false,\"address\":{\"city\":\"Oslo\"},"
			+ "\"methods\":[{\"id\":\"m1\",\"name\":\"ground\",\"cost\":4.00,\"isSelected\":true}]},"
			+ "\"taxationDetails\":{\"totalDeliveryCharge\":0.40},"
			+ "\"promotionDetails\":{\"promotions\":[{\"type\":\"CART\",\"totalPrice\":2.00,\"totalDeliveryCharge\":1.00,\"breakup\":["
			+ "{\"code\":\"P10\",\"type\":\"SKU\",\"unitValue\":2.00,\"totalValue\":2.00},"
			+ "{\"code\":\"SHIP1\",\"type\":\"DELIVERYCHARGE\",\"unitValue\":1.00,\"totalValue\":1.00}]}]},"
			+ "\"otherCharges\":[{\"name\":\"fee\",\"chargeType\":\"FLAT\",\"chargeAgainst\":\"SALES\",\"type\":\"ITEM\",\"chargeSource\":\"PRICE\",\"chargeValue\":0.50}],"
			+ "\"payments\":[{\"id\":\"pay1\",\"type\":\"CARD\",\"amount\":28.20}],"
			+ "\"communicationPreference\":{\"firstName\":\"Ann\",\"email\":\"ann@example.com\",\"phone\":\"5551234567\"}}";

	@Autowired
	private RabbitTemplate rabbitTemplate;

	@Autowired
	private AmqpAdmin amqpAdmin;

	@Autowired
	private RabbitMQProperties rabbitMQProperties;

	@Autowired
	private RedisProperties redisProperties;

	@Autowired
	private CartRepository cartRepository;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	/**
	 * A plain ObjectMapper is enough here because it only reads response trees and rewrites one
	 * field.
	 */
	private final ObjectMapper mapper = new ObjectMapper();

	/**
	 * Waits for the MockMvc result and returns its body as text, for JsonPath or Jackson to parse.
	 */
	private String body(ResultActions result) throws Exception {
		return result.andReturn().getResponse().getContentAsString();
	}

	/**
	 * Properties come as name/value pairs at even and odd indexes, so an odd count reads past the
	 * end of the array; with none, the PATCH sends an empty JSON array.
	 */
	private long createCollection(String... properties) throws Exception {
		// SEQUENCE makes each collection name unique across tests that share the database.
		String name = "{\"name\":\"ce" + SEQUENCE.incrementAndGet() + "\"}";
		long id = JsonPath.parse(body(call(post("/collections").param("businessId", "5"), name).andExpect(status().isCreated()))).read("$.id", Long.class);
		StringBuilder json = new StringBuilder("[");
		for (int i = 0; i < properties.length; i += 2) {
			// The first pair gets no leading comma, so two pairs produce
			// [{"name":a,"value":b},{"name":c,"value":d}].
			json.append(i == 0 ? "" : ",").append("{\"name\":\"").append(properties[i]).append("\",\"value\":\"").append(properties[i + 1]).append("\"}");
		}
		call(patch("/collections/" + id + "/properties").param("businessId", "5"), json.append("]").toString()).andExpect(status().isOk());
		return id;
	}

	/**
	 * Creates the cart as userId by replacing the shared token, so every later call in the test
	 * runs as that user until the token is changed again.
	 */
	private long createCart(long collectionId, String userId, String type, String... items) throws Exception {
		token = TestTokens.token(secret, userId, 5, "ROLE_CART_ADMIN");
		// With no items the body is just {"type":...}; otherwise the item JSON strings are joined
		// into an items array.
		String json = "{\"type\":\"" + type + (items.length == 0 ? "\"}" : "\",\"items\":[" + String.join(",", items) + "]}");
		return JsonPath.parse(body(call(post("/carts").header("x-collection-id", collectionId), json).andExpect(status().isCreated())))
				.read("$.carts[0].id", Long.class);
	}

	/**
	 * The cart id in this path is fixed, since checkout works from the posted body and the
	 * collection header.
	 */
	private ResultActions checkout(long collectionId, String action, String json) throws Exception {
		return call(post("/carts/7/checkout/" + action).header("x-collection-id", collectionId), json);
	}

	/** A queue of this connection only, kept until the connection closes */
	private Queue temporaryQueue() {
		// Arguments are name, durable false, exclusive true, auto-delete false; the random suffix
		// keeps parallel runs from sharing a queue.
		Queue queue = new Queue("renvazo.test." + UUID.randomUUID(), false, true, false);
		amqpAdmin.declareQueue(queue);
		return queue;
	}

	/**
	 * A user with no carts yields an empty list instead of an empty Optional, so callers can check
	 * size directly.
	 */
	private List<CartEntity> cartsOf(String userId) {
		return cartRepository.findAllByUserId(userId).orElse(Collections.<CartEntity>emptyList());
	}

	/** Guest carts (default: S1 x2, S3 x1; wish: S9 x1) and the user's default cart (S1 x5) in a new collection */
	private long guestAndUserCarts(String guest, String user) throws Exception {
		long collectionId = createCollection();
		createCart(collectionId, guest, "default", String.format(ITEM, 2, "S1"), String.format(ITEM, 1, "S3"));
		createCart(collectionId, guest, "wish", String.format(ITEM, 1, "S9"));
		createCart(collectionId, user, "default", String.format(ITEM, 5, "S1"));
		return collectionId;
	}

	/**
	 * Polls up to 100 times at 100 ms (about 10 s) until the guest has no carts and the user has
	 * at least two, because the merge runs asynchronously after the trigger.
	 */
	private void assertMerged(String guest, String user) throws InterruptedException {
		for (int i = 0; i < 100 && (!cartsOf(guest).isEmpty() || cartsOf(user).size() < 2); i++) {
			Thread.sleep(100);
		}
		assertThat(cartsOf(guest)).isEmpty();
		// Builds cart type to (first sku of each item to quantity); TreeMaps keep the lookup order
		// stable.
		Map<String, Map<String, Integer>> carts = new TreeMap<>();
		for (CartEntity cart : cartsOf(user)) {
			carts.put(cart.getType(), new TreeMap<String, Integer>());
			for (ItemEntity item : cart.getItems()) {
				carts.get(cart.getType()).put(item.getSkus().get(0).getSkuId(), item.getQuantity());
			}
		}
		// The guest's S1 × 2 replaces the user's own S1 × 5 instead of adding to it (2, not 7),
		// and S3 is carried over, so the default cart holds exactly two items.
		assertThat(carts.get("default")).containsEntry("S1", 2).containsEntry("S3", 1).hasSize(2);
		assertThat(carts.get("wish")).containsEntry("S9", 1).hasSize(1);
	}

	/**
	 * Checks every total the configured strategy returns for the fixture, then that the strategy
	 * class name was cached under the collection's key.
	 */
	@Test
	public void calculateReturnsTheTotalsOfTheConfiguredStrategy() throws Exception {
		long collectionId = createCollection("cartCheckoutPlugin", STRATEGY);
		checkout(collectionId, "calculate", CHECKOUT).andExpect(status().isOk())
				.andExpect(jsonPath("$.cartCheckout.value.count").value(3.0))
				.andExpect(jsonPath("$.cartCheckout.value.originalPrice").value(25.0))
				.andExpect(jsonPath("$.cartCheckout.value.markdown").value(2.0))
				.andExpect(jsonPath("$.cartCheckout.value.cartDiscount").value(2.0))
				.andExpect(jsonPath("$.cartCheckout.value.taxOnPrice").value(2.3))
				.andExpect(jsonPath("$.cartCheckout.value.cartDeliveryCharge").value(4.0))
				.andExpect(jsonPath("$.cartCheckout.value.cartDeliveryChargeDiscount").value(1.0))
				.andExpect(jsonPath("$.cartCheckout.value.taxOnDeliveryCharge").value(0.4))
				.andExpect(jsonPath("$.cartCheckout.value.otherCharges").value(1.5))
				.andExpect(jsonPath("$.cartCheckout.value.grandTotal").value(28.2))
				.andExpect(jsonPath("$.cartCheckout.items[0].totalValue.grandTotal").value(20.8))
				.andExpect(jsonPath("$.cartCheckout.items[1].totalValue.grandTotal").value(6.0))
				.andExpect(jsonPath("$.cartCheckout.paymentValue.totalAmountUnpaid").value(0.0));
		assertThat(cacheManager.getCache("cartcheckout").get("cartcartcheckoutentity" + collectionId).get()).isEqualTo(STRATEGY);
	}

	/**
	 * Round trip: the calculated cartCheckout node, sent back unchanged, must pass validation.
	 */
	@Test
	public void validateAcceptsTheCalculatedCart() throws Exception {
		long collectionId = createCollection("cartCheckoutPlugin", STRATEGY);
		String calculated = mapper.readTree(body(checkout(collectionId, "calculate", CHECKOUT))).get("cartCheckout").toString();
		checkout(collectionId, "validate", calculated).andExpect(status().isOk());
	}

	/**
	 * Setting totalAmountPaid to 10 against a 28.2 grand total must make validation fail with the
	 * given response code.
	 */
	@Test
	public void validateRefusesACartWhosePaymentDoesNotMatchItsValue() throws Exception {
		long collectionId = createCollection("cartCheckoutPlugin", STRATEGY);
		ObjectNode cart = (ObjectNode) mapper.readTree(body(checkout(collectionId, "calculate", CHECKOUT))).get("cartCheckout");
		((ObjectNode) cart.get("paymentValue")).put("totalAmountPaid", 10);
		checkout(collectionId, "validate", cart.toString()).andExpect(status().isBadRequest())
				.andExpect(jsonPath("$.responseCode").value("CCOEECALPY0001"));
	}

	/**
	 * Rows are changed with JdbcTemplate behind the service, so reads first return cached stale
	 * values; after each cache kind is cleared, the same reads must return the new values.
	 */
	@Test
	public void cacheClearEvictsEachKindSoEntriesAreReadFresh() throws Exception {
		long collectionId = createCollection("cartCheckoutPlugin", STRATEGY);
		long cartId = createCart(collectionId, "user1", "default");
		// These calls fill the checkout and attribute caches, so there is an entry to evict for
		// every kind.
		checkout(collectionId, "calculate", CHECKOUT).andExpect(status().isOk());
		call(get("/collections/properties").param("businessId", "5"), null).andExpect(status().isOk());
		jdbcTemplate.update("update cart set cost_centre = 'fresh' where id = ?", cartId);
		jdbcTemplate.update("update collection set description = 'fresh' where id = ?", collectionId);
		// The cached cart and collection are still served, so the fields written through JDBC
		// appear empty.
		call(get("/carts/" + cartId).header("x-collection-id", collectionId), null).andExpect(jsonPath("$.carts[0].costCentre").isEmpty());
		call(get("/collections/" + collectionId).param("businessId", "5"), null).andExpect(jsonPath("$.description").isEmpty());

		// Each row lists the cacheName parameter, the cache's name in cacheManager and the entry
		// key.
		String[][] kinds = { { "cart", "cartcart", "cartcartentity" + cartId }, { "collection", "cartcollection", "cartcollection" + collectionId },
				{ "checkout", "cartcheckout", "cartcartcheckoutentity" + collectionId }, { "attribute", "cartcollectionattributes", "cartattribute" } };
		for (String[] kind : kinds) {
			assertThat(cacheManager.getCache(kind[1]).get(kind[2])).as(kind[0]).isNotNull();
			// The id sent is the key with its non-digits removed, e.g. cartcartentity42 gives 42;
			// the attribute kind sends an empty id.
			call(delete("/cache/clear").param("cacheName", kind[0]).param("id", kind[0].equals("attribute") ? "" : kind[2].replaceAll("\\D", "")), null)
					.andExpect(status().isAccepted());
			assertThat(cacheManager.getCache(kind[1]).get(kind[2])).as(kind[0]).isNull();
		}
		call(get("/carts/" + cartId).header("x-collection-id", collectionId), null).andExpect(jsonPath("$.carts[0].costCentre").value("fresh"));
		call(get("/collections/" + collectionId).param("businessId", "5"), null).andExpect(jsonPath("$.description").value("fresh"));
	}

	@Test
	public void cartChangesPublishTheListedEvents() throws Exception {
		long collectionId = createCollection("allowedEventName", "createCart,deleteCart,createCartItem,updateCartItem,deleteCartItem,"
				+ "createCartPayment,updateCartPayment,deleteCartPayment,createCartPromotion,deleteCartPromotion");
		Queue queue = temporaryQueue();
		// Routing pattern # on the topic exchange delivers every routing key to the temporary
		// queue.
		amqpAdmin.declareBinding(BindingBuilder.bind(queue).to(new TopicExchange(rabbitMQProperties.getTopicExchange())).with("#"));
		long cartId = createCart(collectionId, "user1", "default");
		String cart = "/carts/" + cartId;
		call(patch(cart).header("x-collection-id", collectionId), "{\"costCentre\":\"cc2\"}").andExpect(status().isOk());
		long itemId = JsonPath.parse(body(call(post(cart + "/items").header("x-collection-id", collectionId), "[" + String.format(ITEM, 1, "S2") + "]")))
				.read("$.items[0].id", Long.class);
		call(patch(cart + "/items/" + itemId).header("x-collection-id", collectionId), "{\"quantity\":3}").andExpect(status().isOk());
		call(delete(cart + "/items/" + itemId).header("x-collection-id", collectionId), null).andExpect(status().isAccepted());
		long paymentId = JsonPath.parse(body(call(post(cart + "/payments").header("x-collection-id", collectionId),
				"[{\"paymentId\":\"p1\",\"paymentItemId\":\"pi1\",\"paymentType\":\"CASH\",\"amount\":2,\"currency\":\"USD\"}]")))
				.read("$.payment[0].id", Long.class);
		call(patch(cart + "/payments/" + paymentId).header("x-collection-id", collectionId), "[{\"amount\":3}]").andExpect(status().isOk());
		call(delete(cart + "/payments/" + paymentId).header("x-collection-id", collectionId), null).andExpect(status().isAccepted());
		call(post(cart + "/promotions").header("x-collection-id", collectionId), "[{\"promoCode\":\"PR1\"}]").andExpect(status().isCreated());
		call(delete(cart + "/promotions/PR1").header("x-collection-id", collectionId), null).andExpect(status().isAccepted());
		call(delete(cart).header("x-collection-id", collectionId), null).andExpect(status().isAccepted());

		List<String> keys = new ArrayList<>();
		// Reads until receive returns null after its 2-second wait, which ends the loop once
		// publishing has stopped.
		for (Message message; (message = rabbitTemplate.receive(queue.getName(), 2000)) != null;) {
			String json = new String(message.getBody(), StandardCharsets.UTF_8);
			// Messages from other tests' collections can reach the same exchange, so only this
			// collection's events are checked and counted.
			if (json.contains("\"collectionId\":\"" + collectionId + "\"")) {
				String key = message.getMessageProperties().getReceivedRoutingKey();
				keys.add(key);
				assertThat(message.getMessageProperties().getHeaders()).containsEntry("business-id", 5L);
				assertThat(JsonPath.parse(json).read("$.payload.cartId", String.class)).isEqualTo(String.valueOf(cartId));
				assertThat(JsonPath.parse(json).read("$.sender", String.class)).isEqualTo("cartService");
				// Item events must also carry the id of the item created above.
				if (key.startsWith("cartitem.")) {
					assertThat(JsonPath.parse(json).read("$.payload.cartItemId", String.class)).isEqualTo(String.valueOf(itemId));
				}
			}
		}
		// The keys must arrive in the same order as the requests that caused them.
		assertThat(keys).containsExactly("cart.created", "cartitem.created", "cartitem.updated", "cartitem.deleted", "cartpayment.created",
				"cartpayment.updated", "cartpayment.deleted", "cartpromotion.created", "cartpromotion.deleted", "cart.deleted");
	}

	@Test
	public void userMergeMessageMovesTheGuestCartsIntoTheUsersCarts() throws Exception {
		// Guest and user share one sequence number, so each run uses fresh user ids.
		String guest = "guest" + SEQUENCE.incrementAndGet(), user = "user" + SEQUENCE.get();
		guestAndUserCarts(guest, user);
		// Publishes the merge request straight to the configured exchange and routing key, with no
		// HTTP call.
		rabbitTemplate.convertAndSend(rabbitMQProperties.getTopicExchange(), rabbitMQProperties.getRoutingKey(),
				"{\"payload\":{\"userMerge\":{\"fakeUserId\":\"" + guest + "\",\"winnerUserId\":\"" + user + "\"}}}");
		assertMerged(guest, user);
	}

	@Test
	public void rabbitMQListenMergesAndSubscribePublishesTheClearCacheEvent() throws Exception {
		String guest = "guest" + SEQUENCE.incrementAndGet(), user = "user" + SEQUENCE.get();
		long collectionId = guestAndUserCarts(guest, user);
		call(put("/component/rabbitmq/listen").header("x-collection-id", collectionId).header("registeredUserId", user)
				.header("fakeUserId", guest), null).andExpect(status().isOk()).andExpect(content().string("Event added successfully"));
		assertMerged(guest, user);

		// The fanout exchange is declared and bound before the call, because a message published
		// with no bound queue would be dropped and receive would time out.
		FanoutExchange exchange = new FanoutExchange(redisProperties.getClearCacheEventName());
		amqpAdmin.declareExchange(exchange);
		Queue queue = temporaryQueue();
		amqpAdmin.declareBinding(BindingBuilder.bind(queue).to(exchange));
		String event = "{\"cacheNames\":[\"cartcart\"]}";
		call(put("/component/rabbitmq/subscribe"), event).andExpect(status().isOk()).andExpect(content().string(event));
		Message message = rabbitTemplate.receive(queue.getName(), 2000);
		assertThat(new String(message.getBody(), StandardCharsets.UTF_8)).isEqualTo(event);
	}
}
