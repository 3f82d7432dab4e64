/*
 * Drives the program's customer, payment, order and export endpoints over HTTP for store 1 and
 * checks the JSON they return. Orders are placed directly in the OMS service, and sent
 * notifications are read straight from the notification service. A static block starts those
 * services and points the program at this class's own exchange and queue through system properties
 * before Spring builds the context. The class rule deletes the exchange and queue from the broker
 * and clears the properties once the context is gone. Each test registers its own customer, whose
 * session cookies then go with every call that needs them.
 */
package com.renvazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.web.client.RestTemplate;

/**
 * Orders (OMS), customer payments, the GDPR export and the notification events, through the REST endpoints and a
 * real broker, with the stand-in services started on a free port. The notification queue and topic exchange of this
 * class are its own, so that other programs on the broker neither take its events nor send it theirs.
 */
@RunWith(SpringRunner.class)
@DirtiesContext
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class OrderFlowsTest {

	/**
	 * A random suffix on each class load gives each run its own exchange and queue names on a
	 * shared broker.
	 */
	private static final String EXCHANGE = "renvazo.topic.test-" + UUID.randomUUID();
	private static final String QUEUE = "renvazo.orchestration.notification.test-" + UUID.randomUUID();
	/**
	 * Property names in the order EXCHANGE, QUEUE; the static block sets them by index and the
	 * class rule clears all of them.
	 */
	private static final String[] SETTINGS = { "renvazo.event.rabbitmq.topicExchange", "renvazo.event.orchestration.notification.queueName" };
	private static final ObjectMapper JSON = new ObjectMapper();
	private static String stubs;

	/** Runs after the context has closed: the test's queue and exchange go, the settings are the program's again */
	@ClassRule
	public static final ExternalResource BROKER = new ExternalResource() {
		@Override
		protected void after() {
			// A fresh ConnectionFactory with the client library's default settings is used here,
			// since this static rule cannot reach the autowired bean.
			try (Connection connection = new ConnectionFactory().newConnection(); Channel channel = connection.createChannel()) {
				channel.queueDelete(QUEUE);
				channel.exchangeDelete(EXCHANGE);
			} catch (Exception e) {
				// Any broker failure is rethrown unchecked so that it fails the test class.
				throw new IllegalStateException(e);
			}
			for (String setting : SETTINGS) {
				System.clearProperty(setting);
			}
		}
	};

	static {
		// Runs when the class is initialized, before the Spring context is built, so the program
		// finds both system properties among its settings when it starts.
		stubs = FlowTests.startStandIns("foundation", "auth", "user", "payment", "oms", "notification", "feed");
		System.setProperty(SETTINGS[0], EXCHANGE);
		System.setProperty(SETTINGS[1], QUEUE);
	}

	@Autowired
	private TestRestTemplate rest;

	/**
	 * The program's own RabbitMQ connection factory, used by publish so that test events reach the
	 * same broker the program listens on.
	 */
	@Autowired
	private ConnectionFactory rabbitmqConnectionFactory;

	@Test
	public void customerPaymentsAndAnOrderWithItsCard() throws IOException {
		String session = register("pam@shop.example");
		// Visa carries isDefault only inside accountInfo, Gift only at payment level; see payment
		// for where each flag goes.
		ResponseEntity<JsonNode> visa = call(HttpMethod.POST, "/customers/me/payments",
				payment("Visa", "CREDITCARD", "4111111111111111", "", ",\"isDefault\":true"), session);
		assertEquals(201, visa.getStatusCodeValue());
		assertEquals("4111111111111111", visa.getBody().at("/accountInfo/cardNumber").asText());
		assertEquals(201, call(HttpMethod.POST, "/customers/me/payments", payment("Gift", "GIFTCARD", "6000", "\"isDefault\":true,", ""),
				session).getStatusCodeValue());
		// Payments are expected in posting order with Gift as the only default, so the card-level
		// flag on Visa does not make that payment the default.
		JsonNode payments = call(HttpMethod.GET, "/customers/me/payments", null, session).getBody();
		assertEquals(2, payments.size());
		assertEquals("Visa false Gift true", payments.get(0).get("name").asText() + " " + payments.get(0).get("isDefault") + " "
				+ payments.get(1).get("name").asText() + " " + payments.get(1).get("isDefault"));

		// The order template refers to the Visa payment by its id; the order read back without
		// cookies must carry that payment's card number and the same token.
		String orderId = order(userId(session), visa.getBody().get("id").asText());
		JsonNode order = call(HttpMethod.GET, "/orders/" + orderId, null, null).getBody();
		assertEquals(orderId, order.at("/orderInfo/orderDetails/id").asText());
		assertEquals("4111111111111111", order.at("/payments/0/paymentItems/0/cardInfo/cardNumber").asText());
		assertEquals(visa.getBody().at("/accountInfo/token"), order.at("/payments/0/paymentItems/0/cardInfo/token"));
	}

	@Test
	public void orderHistoryCancellationsReturnsAndDeletableCustomer() throws IOException {
		String session = register("quin@shop.example");
		String first = order(userId(session), "0");
		String second = order(userId(session), "0");
		order("someone-else", "0");
		// Only this user's two orders come back, newest id first because of sort=id:desc; the
		// order placed for another user id must not appear.
		JsonNode history = call(HttpMethod.GET, "/customers/me/orders?filter=lastname:Lee&sort=id:desc", null, session).getBody();
		assertEquals("[" + second + ", " + first + "]", history.findValues("orderDetails").stream().map(details -> details.get("id").asText())
				.collect(Collectors.toList()).toString());
		assertEquals(0, call(HttpMethod.GET, "/customers/me/orders?filter=lastname:Nobody", null, session).getBody().size());
		assertEquals("false", call(HttpMethod.GET, "/customers/me/deletable", null, session).getBody().toString());

		// Item ids in these paths take the form orderId-n; cancelling one unit of item 2 must
		// answer with EO0014 and a message naming both ids.
		JsonNode cancelled = call(HttpMethod.POST, "/orders/" + first + "/items/" + first + "-2/cancel",
				"{\"quantity\":\"1\",\"reasonCode\":\"R1\",\"reasonMessage\":\"Changed my mind\"}", null).getBody();
		assertEquals("EO0014", cancelled.get("responseCode").asText());
		assertEquals("Item " + first + "-2 from the order " + first + " has been cancelled", cancelled.get("responseMessage").asText());
		// After the PATCH the order status is a one-element array, and item 2, at index 1, keeps
		// its Cancelled status although the order is now Shipped.
		JsonNode shipped = call(HttpMethod.PATCH, "/orders/" + first, "{\"status\":\"Shipped\"}", null).getBody();
		assertEquals("[\"Shipped\"]", shipped.at("/orderInfo/orderDetails/status").toString());
		assertEquals("Cancelled", shipped.at("/orderInfo/orderDetails/orderItems/1/item/itemInfo/status").asText());
		assertTrue(call(HttpMethod.POST, "/orders/" + first + "/items/" + first + "-1/return", "{\"quantity\":1}", null).getBody()
				.get("responseMessage").asText().endsWith("has been submitted for return"));
		assertEquals("EO0015", call(HttpMethod.POST, "/orders/" + first + "/return", "{\"reasonCode\":\"R2\"}", null).getBody()
				.get("responseCode").asText());
		// The second order can be cancelled once; a repeat cancel is refused with 409 and the
		// OMS4091 error code.
		assertEquals("EO0013", call(HttpMethod.POST, "/orders/" + second + "/cancel", "{\"reasonCode\":\"R3\"}", null).getBody()
				.get("responseCode").asText());
		ResponseEntity<JsonNode> again = call(HttpMethod.POST, "/orders/" + second + "/cancel", "{}", null);
		assertEquals(409, again.getStatusCodeValue());
		assertEquals("OMS4091", again.getBody().get("code").asText());

		// Marking the first order Returned, with the second already cancelled, is what turns the
		// deletable flag to true.
		call(HttpMethod.PATCH, "/orders/" + first, "{\"status\":\"Returned\"}", null);
		assertEquals("true", call(HttpMethod.GET, "/customers/me/deletable", null, session).getBody().toString());
	}

	@Test
	public void anUnknownOrderIsNotFound() {
		ResponseEntity<JsonNode> unknown = call(HttpMethod.GET, "/orders/404404", null, null);
		assertEquals(404, unknown.getStatusCodeValue());
		assertEquals("OMS4041", unknown.getBody().get("code").asText());
	}

	@Test
	public void gdprExportSchedulesTheFeedJob() {
		String session = register("ray@shop.example");
		// The export is posted with the session cookies and no body; the job's params are name and
		// stringValue pairs, read with param.
		ResponseEntity<JsonNode> export = call(HttpMethod.POST, "/customers/me/export", null, session);
		assertEquals(201, export.getStatusCodeValue());
		assertEquals("1_gdprexport", export.getBody().get("jobId").asText());
		assertEquals("RUNNING", export.getBody().get("state").asText());
		JsonNode params = export.getBody().get("params");
		assertEquals(userId(session), param(params, "userId"));
		assertEquals("1", param(params, "storeId"));
	}

	@Test
	public void userOrderAndLoyaltyEventsBecomeNotificationsAndBadEventsAreSkipped() throws Exception {
		String session = register("sue@shop.example");
		String userId = userId(session);
		String orderId = order(userId, "0");
		// The first two events lack a users list or name an order the OMS service does not hold
		// and must produce no notification; the last three must each produce one, in publish
		// order.
		publish("user.usercreated", "{\"inviteUserFlag\":true}");
		publish("order.ordershipped", "{\"properties\":{\"orderid\":\"404404\",\"user\":\"Sue\",\"email\":\"sue@shop.example\"}}");
		publish("user.usercreated", "{\"users\":[{\"id\":" + userId + ",\"email\":\"sue@shop.example\"}]}");
		publish("order.ordershipped", "{\"properties\":{\"orderid\":\"" + orderId + "\",\"user\":\"Sue\",\"email\":\"sue@shop.example\","
				+ "\"items\":[{\"itemid\":\"" + orderId + "-1\",\"lineid\":1}]}}");
		publish("loyalty.transactioncreated", "{\"transactionId\":{\"userId\":" + userId + "},\"type\":\"EARNED\",\"orderId\":\"" + orderId + "\"}");

		JsonNode sent = JSON.createArrayNode();
		// Polls the notification service every 100 ms, for at most 100 rounds or about 10 seconds,
		// until at least three messages have arrived.
		for (int wait = 0; sent.size() < 3 && wait < 100; wait++) {
			Thread.sleep(100);
			sent = new RestTemplate().getForObject("http://" + stubs + "/notification/messages", JsonNode.class);
		}
		assertEquals("[USER_USERCREATED, ORDER_SHIPPED, LOYALTY_EARNED]", sent.findValues("payload").stream()
				.map(notification -> notification.get("name").asText()).collect(Collectors.toList()).toString());
		assertEquals("[sue@shop.example, sue@shop.example, sue@shop.example]", sent.findValues("recipients").stream()
				.map(recipients -> recipients.at("/0/email").asText()).collect(Collectors.toList()).toString());
		// The item name Mug is not in the published event, which carries only item and line ids,
		// so the program must add it when it builds the macros.
		assertEquals("Mug", sent.at("/1/payload/recipients/0/macros/order/orderItems/0/name").asText());
		assertFalse(sent.at("/2/payload/recipients/0/macros/transactionId").isMissingNode());
	}

	private void publish(String routingKey, String payload) throws Exception {
		// Wraps the payload in an envelope with messageType publish and a fixed sender, version
		// and collection id.
		String message = "{\"messageType\":\"publish\",\"sender\":\"test\",\"version\":\"1\",\"collectionId\":\"1\",\"payload\":" + payload + "}";
		try (Connection connection = rabbitmqConnectionFactory.newConnection(); Channel channel = connection.createChannel()) {
			channel.basicPublish(EXCHANGE, routingKey, null, message.getBytes(StandardCharsets.UTF_8));
		}
	}

	/** Places an order of two items for the user in the OMS stand-in, paid with the payment, and returns its id */
	private static String order(String userId, String paymentId) throws IOException {
		try (InputStream in = OrderFlowsTest.class.getResourceAsStream("/oms-order.json")) {
			// Loads /oms-order.json from the test classpath and replaces the quoted tokens "USER"
			// and "PAYMENT", so both ids go in as JSON strings; the order goes straight to the OMS
			// service without a store id or cookies.
			String order = new String(org.springframework.util.StreamUtils.copyToByteArray(in), StandardCharsets.UTF_8)
					.replace("\"USER\"", "\"" + userId + "\"").replace("\"PAYMENT\"", "\"" + paymentId + "\"");
			return new RestTemplate().postForObject("http://" + stubs + "/oms/orders", FlowTests.request(null, order, null), JsonNode.class)
					.get("id").asText();
		}
	}

	/** A card payment; paymentDefault and cardDefault are JSON members (or "") for the payment and for its card */
	private static String payment(String name, String type, String cardNumber, String paymentDefault, String cardDefault) {
		// paymentDefault is inserted before billingAddress and must end with a comma, cardDefault
		// after cvv and must start with one; the Gift call, for example, yields
		// "type":"GIFTCARD","isDefault":true,"billingAddress".
		return "{\"name\":\"" + name + "\",\"type\":\"" + type + "\"," + paymentDefault + "\"billingAddress\":{\"addressLine1\":\"1 Main St\"},"
				+ "\"accountInfo\":{\"name\":\"Pam\",\"cardNumber\":\"" + cardNumber + "\",\"expiryMonth\":\"12\",\"expiryYear\":\"2030\","
				+ "\"cvv\":\"123\"" + cardDefault + "}}";
	}

	private static String param(JsonNode params, String name) {
		// Returns the stringValue of the first param whose name matches, or null when none does,
		// which then fails the caller's assertEquals.
		for (JsonNode param : params) {
			if (name.equals(param.get("name").asText())) {
				return param.get("stringValue").asText();
			}
		}
		return null;
	}

	private ResponseEntity<JsonNode> call(HttpMethod method, String path, String json, String cookies) {
		// Every call goes to /api plus the path for store 1; cookies may be null for endpoints
		// that need no session.
		return rest.exchange("/api" + path, method, FlowTests.request("1", json, cookies), JsonNode.class);
	}

	/** Registers a customer and returns the session cookies */
	private String register(String email) {
		ResponseEntity<JsonNode> registered = call(HttpMethod.POST, "/customers",
				"{\"firstName\":\"Pam\",\"email\":\"" + email + "\",\"credentials\":{\"password\":\"Secret@1\"}}", null);
		// Registration must answer 200, not 201; the cookies FlowTests.cookies takes from the
		// answer form the session for later calls.
		assertEquals(200, registered.getStatusCodeValue());
		return FlowTests.cookies(registered);
	}

	private String userId(String session) {
		// The session endpoint names the id userid, in lower case.
		return call(HttpMethod.GET, "/customers/session", null, session).getBody().get("userid").asText();
	}
}
