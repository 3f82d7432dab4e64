/*
 * Runs end-to-end cart scenarios over HTTP against a separately launched cart service. A static
 * block starts the named services, and @BeforeClass launches the built cart jar in a child JVM,
 * waits for /ping, and creates and configures collection 1 with a signed admin token. It then
 * publishes the child's address in a system property for the Spring test context. Each test opens
 * its own guest or customer session through /api/customers, keeps the returned cookies and drives
 * /api/carts/default with TestRestTemplate. The tests assert status codes, error codes and money
 * totals, which amount compares as normalized decimal strings.
 */
package com.renvazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import com.fasterxml.jackson.databind.JsonNode;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.web.client.RestTemplate;

/**
 * The cart flows through the REST endpoints: the stand-in services on a free port, and the cart service itself,
 * started from its own build (002_renvazo/target) in its own JVM on a free port with an empty database, its own
 * Redis cache keys and user-merge queue, and the store's cart collection (id 1, business 1, guests allowed).
 */
@RunWith(SpringRunner.class)
@DirtiesContext
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class CartFlowsTest {

	/**
	 * HMAC key material for adminToken; its UTF-8 bytes become the HS256 signing key.
	 */
	private static final String SECRET = "renvazo-local-token-signing-secret-0123456789";
	/**
	 * Delivery address reused for estimates, cart shipping and item shipping; tests derive
	 * variants by string replace of the zip or of "CA", so those substrings must stay unique in
	 * it.
	 */
	private static final String CALIFORNIA = "{\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"addressLine1\":\"1 Market St\","
			+ "\"city\":\"San Francisco\",\"county\":\"San Francisco\",\"state\":\"CA\",\"country\":\"US\",\"zip\":\"94105\"}";
	/**
	 * The child JVM running the cart jar, kept so stopCartService and the shutdown hook can end
	 * it.
	 */
	private static Process cartService;

	static {
		// Runs at class load, before @BeforeClass and before the Spring context is built, starting
		// the twelve named services the cart service and the flows call.
		FlowTests.startStandIns("foundation", "auth", "user", "payment", "oms", "catalog", "pricing", "inventory", "shipping", "tax",
				"promotion", "address");
	}

	/**
	 * Bound to this test's own random-port context; call and session send relative paths through
	 * it.
	 */
	@Autowired
	private TestRestTemplate rest;

	@BeforeClass
	public static void startCartService() throws Exception {
		// Resolved against the working directory, so the path holds only when the tests run from
		// this module's directory.
		File jar = new File("../002_renvazo/target/renvazo-cart-1.0.0-SNAPSHOT.jar");
		// A missing jar skips the whole class instead of failing it.
		assumeTrue("the cart service is built first (mvn verify)", jar.isFile());
		int port;
		// Binding port 0 lets the OS pick a free port; the socket is closed at once so the child
		// JVM can bind the same port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		// Uses the same Java installation as the test JVM.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// The port also goes into the Redis key prefix and the queue name, so runs on different
		// ports share no cache entries or merge messages. DB_CLOSE_DELAY=-1 keeps the in-memory H2
		// database alive between connections, and all output goes to target/cart-service.log.
		cartService = new ProcessBuilder(java, "--add-opens", "java.base/java.lang=ALL-UNNAMED", "--add-opens",
				"java.base/java.util=ALL-UNNAMED", "-jar", jar.getPath(), "--server.port=" + port,
				"--spring.datasource.url=jdbc:h2:mem:cartflows;DB_CLOSE_DELAY=-1",
				"--spring.cache.redis.key-prefix=cartflows" + port + "::",
				"--renvazo.event.rabbitmq.queueName=cartflows" + port + ".usermerge")
				.redirectErrorStream(true).redirectOutput(new File("target/cart-service.log")).start();
		// Ends the child even if the JVM exits without reaching stopCartService.
		Runtime.getRuntime().addShutdownHook(new Thread(cartService::destroy));
		String base = "http://localhost:" + port;
		// Polls /ping once a second for at most 180 tries; the loop never throws, so a service
		// that never answers shows up as the collection post below failing.
		for (int i = 0; i < 180 && !up(base + "/ping"); i++) {
			Thread.sleep(1000);
		}
		// A separate RestTemplate because TestRestTemplate targets this test's own context; the
		// HttpComponents factory is needed to send PATCH, which the JDK HttpURLConnection factory
		// cannot.
		RestTemplate admin = new RestTemplate(new HttpComponentsClientHttpRequestFactory());
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		// Setup calls carry the token from adminToken in the x-auth-token header.
		headers.set("x-auth-token", adminToken());
		// In the empty database the first collection must get id 1, the store id that call sends
		// as "1".
		JsonNode collection = admin.postForObject(base + "/collections?businessId=1",
				new HttpEntity<>("{\"name\":\"cart\"}", headers), JsonNode.class);
		assertEquals(1, collection.get("id").asInt());
		// Turns on guest carts and guest checkout, which every guest() session below needs;
		// RestTemplate's default error handler throws on an error status, so a failed patch fails
		// setup.
		admin.exchange(base + "/collections/1/properties?businessId=1", HttpMethod.PATCH, new HttpEntity<>(
				"[{\"name\":\"allowGuest\",\"value\":\"true\"},{\"name\":\"allowGuestCheckout\",\"value\":\"true\"}]", headers),
				JsonNode.class);
		// Set in @BeforeClass, before the Spring context is built for the first test instance, so
		// the context can read the child's address; @DirtiesContext discards that context after
		// this class.
		System.setProperty("renvazo.services.cart", "localhost:" + port);
	}

	@AfterClass
	public static void stopCartService() {
		// Still null when the assumption skipped the start or the process failed to launch.
		if (cartService != null) {
			cartService.destroy();
		}
	}

	@Test
	public void guestAddsChangesAndDeletesItems() {
		// Each test opens its own guest session, so carts never carry over between tests.
		String guest = guest();
		ResponseEntity<JsonNode> created = call(HttpMethod.POST, "/items", item("1001", "100", 2), guest);
		assertEquals(201, created.getStatusCodeValue());
		// The create response is an array of items; /0/skus/0/title reads the first item's first
		// SKU.
		assertEquals("Trail Running Shoe 42 Blue", created.getBody().at("/0/skus/0/title").asText());
		long shoes = created.getBody().at("/0/itemId").asLong();
		ResponseEntity<JsonNode> added = call(HttpMethod.POST, "/items", item("2001", "200", 2), guest);
		assertEquals(201, added.getStatusCodeValue());
		long bottles = added.getBody().at("/0/itemId").asLong();

		// An empty path reads the whole cart.
		JsonNode bag = call(HttpMethod.GET, "", null, guest).getBody();
		assertEquals(2, bag.get("items").size());
		// 2 x 79.99 + 2 x 12.50 = 159.98 + 25.00 = 184.98.
		assertEquals("184.98", amount(bag, "/value/grandTotal"));
		assertEquals("12.5", amount(call(HttpMethod.GET, "/items/" + bottles, null, guest).getBody(), "/unitValue/priceAfterDiscount"));
		// An item id that is not in this cart gives 404.
		assertEquals(404, call(HttpMethod.GET, "/items/99999", null, guest).getStatusCodeValue());

		// five bottles or more cost 10.00 each
		bag = call(HttpMethod.PATCH, "/items/" + bottles, "{\"quantity\":5}", guest).getBody();
		// At the lower bottle price: 159.98 + 5 x 10.00 = 209.98.
		assertEquals("209.98", amount(bag, "/value/grandTotal"));
		assertEquals(400, call(HttpMethod.PATCH, "/items/" + bottles, "{\"quantity\":11}", guest).getStatusCodeValue());

		// Deleting an item answers with the removed item's id, compared as text.
		assertEquals(String.valueOf(bottles), call(HttpMethod.DELETE, "/items/" + bottles, null, guest).getBody().get("itemId").asText());
		assertEquals(1, call(HttpMethod.GET, "", null, guest).getBody().get("items").size());
		assertEquals(200, call(HttpMethod.DELETE, "/items/" + shoes, null, guest).getStatusCodeValue());
		// With the last item gone, reading the cart answers with code CRCRGET0002, the same code
		// CartServiceTest expects after a cart is deleted.
		assertEquals("CRCRGET0002", call(HttpMethod.GET, "", null, guest).getBody().get("code").asText());
	}

	@Test
	public void aBareLanguageLocaleAndAnItemChangeWithoutDeliveryMethods() {
		String guest = guest();
		HttpHeaders headers = new HttpHeaders();
		// Copies the headers FlowTests.request builds for store 1 and this guest's cookies, then
		// overrides locale with a language that has no country part.
		headers.putAll(FlowTests.request("1", item("1001", "100", 1), guest).getHeaders());
		headers.set("locale", "en");
		// Goes through rest directly because call offers no way to change headers.
		ResponseEntity<JsonNode> created = rest.exchange("/api/carts/default/items", HttpMethod.POST,
				new HttpEntity<>(item("1001", "100", 1), headers), JsonNode.class);
		assertEquals(201, created.getStatusCodeValue());
		// Asks for a physical delivery with an empty methods list.
		ResponseEntity<JsonNode> changed = call(HttpMethod.PATCH, "/items/" + created.getBody().at("/0/itemId").asLong(),
				"{\"quantity\":3,\"deliveryDetails\":{\"deliveryType\":\"PHYSICAL\",\"address\":" + CALIFORNIA + ",\"methods\":[]}}", guest);
		// the cart service's own answer: an item delivered physically needs a method
		assertEquals(400, changed.getStatusCodeValue());
		assertEquals("CRSHVAL0006METHOD", changed.getBody().get("code").asText());
	}

	@Test
	public void quantitiesOutsideTheSkuLimitsAndUnknownSkusAreRefused() {
		String guest = guest();
		// Quantity 6 lies outside the shoe SKU's limits and is refused with its own code.
		ResponseEntity<JsonNode> refused = call(HttpMethod.POST, "/items", item("1001", "100", 6), guest);
		assertEquals(400, refused.getStatusCodeValue());
		assertEquals("EOCA0000004", refused.getBody().get("code").asText());
		// The bottle is accepted at 2, 3 and 5 in other tests, so a single bottle lies below its
		// lower limit.
		assertEquals(400, call(HttpMethod.POST, "/items", item("2001", "200", 1), guest).getStatusCodeValue());
		// An unknown SKU reports a code different from the quantity refusals above.
		assertEquals("EOCA0000012", call(HttpMethod.POST, "/items", item("9999", "100", 1), guest).getBody().get("code").asText());
		assertEquals("EOCA0000013", call(HttpMethod.POST, "/items", item("3001", "300", 1), guest).getBody().get("code").asText());
		// the bundle's main shoe (two in stock) is checked for the item's quantity, not for the five bottles of its mandatory part
		assertEquals(201, call(HttpMethod.POST, "/items", "[{\"quantity\":1,\"skus\":[{\"skuId\":\"4001\",\"productId\":\"400\",\"type\":\"BUNDLE\"},"
				+ "{\"skuId\":\"2001\",\"productId\":\"200\",\"type\":\"MANDATORY\"},{\"skuId\":\"1002\",\"productId\":\"100\",\"type\":\"MAIN\"}]}]",
				guest).getStatusCodeValue());
	}

	@Test
	public void itemAndCartPropertiesAndCommunicationPreference() {
		String guest = guest();
		// The new item's id is read from the first element of the create response.
		long item = call(HttpMethod.POST, "/items", item("1001", "100", 1), guest).getBody().at("/0/itemId").asLong();
		String properties = "/items/" + item + "/properties";
		// One PUT sets all three properties at once.
		assertEquals(3, call(HttpMethod.PUT, properties, "{\"properties\":{\"gift\":\"yes\",\"note\":\"hi\",\"engrave\":\"AB\"}}",
				guest).getBody().at("/item/properties").size());
		// Removing two keys in one call leaves only gift.
		assertEquals("{\"gift\":\"yes\"}", call(HttpMethod.DELETE, properties,
				"{\"removeProperties\":{\"note\":\"\",\"engrave\":\"\"}}", guest).getBody().at("/item/properties").toString());
		// Removing the last key drops the properties field from the response, so at() yields a
		// missing node rather than an empty object.
		ResponseEntity<JsonNode> noneLeft = call(HttpMethod.DELETE, properties, "{\"removeProperties\":{\"gift\":\"\"}}", guest);
		assertEquals(200, noneLeft.getStatusCodeValue());
		assertTrue(noneLeft.getBody().at("/item/properties").isMissingNode());

		// The cart-level PATCH answers 202, not 200.
		ResponseEntity<JsonNode> verified = call(HttpMethod.PATCH, "", "{\"ageVerification\":{\"required\":true,\"verified\":true}}", guest);
		assertEquals(202, verified.getStatusCodeValue());
		assertTrue(verified.getBody().at("/cart/ageVerification/verified").asBoolean());
		// The age check is stored as the cart property CartAgeVerificationDetails, so removing it
		// by that name empties the list; path() makes an absent list count as size 0.
		assertEquals(0, call(HttpMethod.DELETE, "/properties", "{\"removeProperties\":{\"CartAgeVerificationDetails\":\"\"}}",
				guest).getBody().path("cartPropertiesList").size());

		// %s takes the email, so one body template covers both the invalid and the valid case.
		String preference = "{\"communicationPreference\":{\"firstName\":\"Ann\",\"email\":\"%s\",\"phone\":\"5551234567\","
				+ "\"preferredContactMethod\":\"TEXT\"}}";
		// An email with nothing after the @ is refused.
		assertEquals(400, call(HttpMethod.PUT, "/communication-preference", String.format(preference, "ann@"), guest).getStatusCodeValue());
		assertEquals(200, call(HttpMethod.PUT, "/communication-preference", String.format(preference, "ann@shop.com"), guest)
				.getStatusCodeValue());
		// Reading the preference back shows the accepted one was stored.
		assertEquals("TEXT", call(HttpMethod.GET, "/communication-preference", null, guest).getBody().get("preferredContactMethod").asText());
	}

	@Test
	public void shippingPromotionCodesAndTax() {
		String guest = guest();
		call(HttpMethod.POST, "/items", item("1001", "100", 2), guest);
		long bottles = call(HttpMethod.POST, "/items", item("2001", "200", 3), guest).getBody().at("/0/itemId").asLong();
		// The estimate lists standard first and express second.
		JsonNode estimate = call(HttpMethod.POST, "/shipping/estimate", "{\"estimationAddress\":" + CALIFORNIA + "}", guest).getBody();
		// 2 x 0.8 kg + 3 x 0.4 kg: 4.95 + 2.8 x 1.00 standard, 12.95 + 2.8 x 2.50 express
		assertEquals("7.75", amount(estimate, "/deliveryDetails/methods/0/cost"));
		assertEquals("19.95", amount(estimate, "/deliveryDetails/methods/1/cost"));
		// Only the zip changes, to letters, which the address check refuses.
		ResponseEntity<JsonNode> badZip = call(HttpMethod.POST, "/shipping/estimate", "{\"estimationAddress\":"
				+ CALIFORNIA.replace("94105", "ABC") + "}", guest);
		assertEquals(400, badZip.getStatusCodeValue());
		assertEquals("ADDR4003", badZip.getBody().get("code").asText());

		// Selecting STD puts the standard charge into the cart's totals.
		JsonNode bag = call(HttpMethod.PUT, "/shipping", "{\"deliveryType\":\"PHYSICAL\",\"address\":" + CALIFORNIA
				+ ",\"methods\":[{\"id\":\"STD\",\"selected\":true}]}", guest).getBody();
		assertEquals("7.75", amount(bag, "/value/totalDeliveryCharge"));
		// 7.25 % of 197.48 and of 7.75
		assertEquals("14.32", amount(bag, "/value/taxOnPrice"));
		assertEquals("0.56", amount(bag, "/value/taxOnDeliveryCharge"));
		// 197.48 + 7.75 + 14.32 + 0.56 = 220.11.
		assertEquals("220.11", amount(bag, "/value/grandTotal"));

		// An unknown code is refused with a promotion error code.
		ResponseEntity<JsonNode> unknown = call(HttpMethod.POST, "/promotions", "[{\"code\":\"NOPE\"}]", guest);
		assertEquals(400, unknown.getStatusCodeValue());
		assertEquals("EOPRO0000001", unknown.getBody().get("code").asText());
		assertEquals(201, call(HttpMethod.POST, "/promotions", "[{\"code\":\"SAVE10\"}]", guest).getStatusCodeValue());
		assertEquals("SAVE10", call(HttpMethod.GET, "/promotions/SAVE10", null, guest).getBody().at("/promotionCode/0/code").asText());
		// A code that was never applied to this cart is refused on read.
		assertEquals(400, call(HttpMethod.GET, "/promotions/OTHER", null, guest).getStatusCodeValue());
		bag = call(HttpMethod.GET, "", null, guest).getBody();
		// 19.75 is 10 % of the 197.48 item subtotal, rounded, and the total drops by exactly that:
		// 220.11 - 19.75 = 200.36, so tax and delivery are unchanged.
		assertEquals("19.75", amount(bag, "/value/totalDiscount"));
		assertEquals("200.36", amount(bag, "/value/grandTotal"));
		// Removing the code answers with its identifier and restores the earlier total.
		assertEquals("SAVE10", call(HttpMethod.DELETE, "/promotions/SAVE10", null, guest).getBody().get("identifier").asText());
		assertEquals("220.11", amount(call(HttpMethod.GET, "", null, guest).getBody(), "/value/grandTotal"));

		// This PATCH uses isSelected where the PUT above used selected; switching to EXP raises
		// delivery to the 19.95 estimated for express.
		bag = call(HttpMethod.PATCH, "/shipping", "{\"deliveryDetails\":{\"methods\":[{\"id\":\"EXP\",\"isSelected\":true}]}}", guest).getBody();
		assertEquals("19.95", amount(bag, "/value/totalDeliveryCharge"));
		// Sends only the bottles to a New York copy of the address with standard delivery; the
		// response is the whole bag, where the bottles are item 1 because they were added second.
		bag = call(HttpMethod.PUT, "/items/" + bottles + "/shipping", "{\"address\":" + CALIFORNIA.replace("\"CA\"", "\"NY\"")
				+ ",\"methods\":[{\"id\":\"STD\"}]}", guest).getBody();
		// 4 % of 3 x 12.50 in New York
		assertEquals("1.5", amount(bag.get("items").get(1), "/taxationDetails/totalPrice"));
		// standard delivery of the bottles' 1.2 kg: 4.95 + 1.2 x 1.00, as the bag read right after has it
		assertEquals("6.15", amount(bag, "/value/itemDeliveryCharge"));
		// Reads the cart again to check that the PUT response matches what the cart stored.
		JsonNode stored = call(HttpMethod.GET, "", null, guest).getBody();
		assertEquals(amount(stored, "/value/itemDeliveryCharge"), amount(bag, "/value/itemDeliveryCharge"));
		assertEquals(amount(stored, "/value/grandTotal"), amount(bag, "/value/grandTotal"));
	}

	@Test
	public void customerPaysAndPlacesTheOrder() {
		// A registered customer session carries the payment and order flow.
		String customer = register("pat@shop.example");
		call(HttpMethod.POST, "/items", item("1001", "100", 1), customer);
		// This PUT omits deliveryType and selected, yet the bag is still charged standard
		// delivery.
		JsonNode bag = call(HttpMethod.PUT, "/shipping", "{\"address\":" + CALIFORNIA + ",\"methods\":[{\"id\":\"STD\"}]}", customer)
				.getBody();
		// 79.99 + shipping 4.95 + 0.8 x 1.00 + tax 5.80 + 0.42
		assertEquals("91.96", amount(bag, "/value/grandTotal"));

		// Two card payments go in one request, and the response holds one entry per payment.
		JsonNode payments = call(HttpMethod.POST, "/payments", "[" + payment(10) + "," + payment(20) + "]", customer).getBody();
		assertEquals(2, payments.size());
		String first = payments.at("/0/id").asText();
		assertEquals("10", amount(call(HttpMethod.GET, "/payments/" + first, null, customer).getBody(), "/amount"));
		// 10 + 20 + 70 = 100 exceeds the 91.96 total, so the third payment is refused.
		assertEquals(400, call(HttpMethod.POST, "/payments", "[" + payment(70) + "]", customer).getStatusCodeValue());
		// Deleting one payment and then all of them both answer 204.
		assertEquals(204, call(HttpMethod.DELETE, "/payments/" + first, null, customer).getStatusCodeValue());
		assertEquals(204, call(HttpMethod.DELETE, "/payments", null, customer).getStatusCodeValue());
		// After both deletes nothing counts as paid.
		assertEquals("0", amount(call(HttpMethod.GET, "", null, customer).getBody(), "/paymentValue/totalAmountPaid"));

		JsonNode paid = call(HttpMethod.POST, "/payments", "[" + payment(50) + "]", customer).getBody().get(0);
		// 50 of 91.96 does not cover the cart, so validation answers 422 and reports its code in
		// errorCode rather than code.
		ResponseEntity<JsonNode> unpaid = call(HttpMethod.POST, "/validate", null, customer);
		assertEquals(422, unpaid.getStatusCodeValue());
		assertEquals("CCOEECALPY0001", unpaid.getBody().get("errorCode").asText());
		// Reuses the stored payment's id and paymentItems so the change targets that payment; %s
		// is the new amount.
		String change = "{\"id\":\"" + paid.get("id").asText() + "\",\"type\":\"CREDITCARD\",\"amount\":%s,\"paymentItems\":"
				+ paid.get("paymentItems") + "}";
		// The list PATCH answers with an array, the single-payment PATCH below with one object.
		assertEquals("60", amount(call(HttpMethod.PATCH, "/payments", "[" + String.format(change, "60") + "]", customer).getBody(), "/0/amount"));
		// Raises the payment to the full 91.96.
		assertEquals("91.96", amount(call(HttpMethod.PATCH, "/payments/" + paid.get("id").asText(), String.format(change, "91.96"),
				customer).getBody(), "/amount"));

		// Placing the order before any communication preference is set fails with CCOEECALCP0000.
		ResponseEntity<JsonNode> missing = call(HttpMethod.POST, "/order", null, customer);
		assertEquals("CCOEECALCP0000", missing.getBody().get("errorCode").asText());
		// A preference with only email and phone is enough for the order to go through.
		assertEquals(200, call(HttpMethod.PUT, "/communication-preference", "{\"communicationPreference\":{\"email\":\"pat@shop.com\","
				+ "\"phone\":\"5551234567\"}}", customer).getStatusCodeValue());
		ResponseEntity<JsonNode> order = call(HttpMethod.POST, "/order", null, customer);
		assertEquals(201, order.getStatusCodeValue());
		assertEquals("Order Created", order.getBody().get("message").asText());
		// After the order the cart is gone, reported as CRCRGET0002.
		assertEquals("CRCRGET0002", call(HttpMethod.GET, "", null, customer).getBody().get("code").asText());
	}

	/**
	 * A credit card payment body for the given whole amount, with fixed card details.
	 */
	private static String payment(int amount) {
		return "{\"type\":\"CREDITCARD\",\"amount\":" + amount + ",\"accountInfo\":{\"name\":\"Pat\",\"cardNumber\":"
				+ "\"4111111111111111\",\"expiryMonth\":\"12\",\"expiryYear\":\"2030\",\"type\":\"VISA\"}}";
	}

	/**
	 * Reads the number at a JSON Pointer and normalizes it: stripTrailingZeros turns 12.50 into
	 * 12.5 and 10.00 into 1E+1, which toPlainString prints as 10, so assertions compare digits,
	 * not scale.
	 */
	private static String amount(JsonNode json, String pointer) {
		return json.at(pointer).decimalValue().stripTrailingZeros().toPlainString();
	}

	/**
	 * A one-element item array with a single DEFAULT SKU; the tests read the new item's id from
	 * /0/itemId.
	 */
	private static String item(String skuId, String productId, int quantity) {
		return "[{\"quantity\":" + quantity + ",\"skus\":[{\"skuId\":\"" + skuId + "\",\"productId\":\"" + productId
				+ "\",\"type\":\"DEFAULT\"}]}]";
	}

	/** Calls /api/carts/default + path for store 1, with the session cookies */
	private ResponseEntity<JsonNode> call(HttpMethod method, String path, String json, String cookies) {
		// The relative path goes through rest, so it reaches this test's own context, not the
		// child service directly.
		return rest.exchange("/api/carts/default" + path, method, FlowTests.request("1", json, cookies), JsonNode.class);
	}

	/** A new guest session's cookies */
	private String guest() {
		return session("/guest", null);
	}

	/** The session cookies of a newly registered customer */
	private String register(String email) {
		return session("", "{\"firstName\":\"Pat\",\"email\":\"" + email + "\",\"credentials\":{\"password\":\"Secret@1\"}}");
	}

	/**
	 * An empty path with a body registers a customer; "/guest" with no body opens a guest session.
	 * Both must answer 200.
	 */
	private String session(String path, String json) {
		ResponseEntity<JsonNode> session = rest.exchange("/api/customers" + path, HttpMethod.POST, FlowTests.request("1", json, null),
				JsonNode.class);
		assertEquals(200, session.getStatusCodeValue());
		// The session is carried by cookies only; every later call passes this string.
		return FlowTests.cookies(session);
	}

	/**
	 * Any IOException, such as a refused connection while the service starts, counts as not up, as
	 * does any status other than 200.
	 */
	private static boolean up(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			return connection.getResponseCode() == 200;
		} catch (IOException e) {
			return false;
		}
	}

	/** A cart admin token of business 1, to set up the cart collection */
	private static String adminToken() {
		// One role and one privilege, both for business 1, are carried as claims.
		Map<String, Object> role = new HashMap<>();
		role.put("roleName", "ROLE_CART_ADMIN");
		role.put("businessId", 1);
		Map<String, Object> privilege = new HashMap<>();
		privilege.put("privilege", "cart/manage/cart");
		privilege.put("service", "cart");
		privilege.put("businessId", 1);
		// Expires 3 600 000 ms, one hour, after creation and is signed HS256 with the key built
		// from SECRET.
		return Jwts.builder().setSubject("admin").claim("businessId", 1).claim("roles", Collections.singletonList(role))
				.claim("privileges", Collections.singletonList(privilege))
				.setExpiration(new Date(System.currentTimeMillis() + 3600000L))
				.signWith(Keys.hmacShaKeyFor(SECRET.getBytes(StandardCharsets.UTF_8)), SignatureAlgorithm.HS256).compact();
	}
}
