package com.renvazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.renvazo.stubs.StubServer;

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
import java.util.stream.Collectors;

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
 * Redis cache keys and the store's cart collection (id 1, business 1, guests allowed).
 */
@RunWith(SpringRunner.class)
@DirtiesContext
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class CartFlowsTest {

	private static final String SECRET = "renvazo-local-token-signing-secret-0123456789";
	private static Process cartService;

	static {
		try {
			int port = StubServer.start(0).getAddress().getPort();
			for (String service : new String[] { "foundation", "auth", "user", "payment", "oms", "catalog", "pricing",
					"inventory", "shipping", "tax", "promotion" }) {
				System.setProperty("renvazo.services." + service, "localhost:" + port + "/" + service);
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@Autowired
	private TestRestTemplate rest;

	@BeforeClass
	public static void startCartService() throws Exception {
		File jar = new File("../002_renvazo/target/renvazo-cart-1.0.0-SNAPSHOT.jar");
		assumeTrue("the cart service is built first (mvn verify)", jar.isFile());
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		cartService = new ProcessBuilder("java", "--add-opens", "java.base/java.lang=ALL-UNNAMED", "--add-opens",
				"java.base/java.util=ALL-UNNAMED", "-jar", jar.getPath(), "--server.port=" + port,
				"--spring.datasource.url=jdbc:h2:mem:cartflows;DB_CLOSE_DELAY=-1",
				"--spring.cache.redis.key-prefix=cartflows" + port + "::")
				.redirectErrorStream(true).redirectOutput(new File("target/cart-service.log")).start();
		Runtime.getRuntime().addShutdownHook(new Thread(cartService::destroy));
		String base = "http://localhost:" + port;
		for (int i = 0; i < 180 && !up(base + "/ping"); i++) {
			Thread.sleep(1000);
		}
		RestTemplate admin = new RestTemplate(new HttpComponentsClientHttpRequestFactory());
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("x-auth-token", adminToken());
		JsonNode collection = admin.postForObject(base + "/collections?businessId=1",
				new HttpEntity<>("{\"name\":\"cart\"}", headers), JsonNode.class);
		assertEquals(1, collection.get("id").asInt());
		admin.exchange(base + "/collections/1/properties?businessId=1", HttpMethod.PATCH, new HttpEntity<>(
				"[{\"name\":\"allowGuest\",\"value\":\"true\"},{\"name\":\"allowGuestCheckout\",\"value\":\"true\"}]", headers),
				JsonNode.class);
		System.setProperty("renvazo.services.cart", "localhost:" + port);
	}

	@AfterClass
	public static void stopCartService() {
		if (cartService != null) {
			cartService.destroy();
		}
	}

	@Test
	public void guestAddsTwoSkusAndReadsTheBag() {
		String guest = guest();
		ResponseEntity<JsonNode> created = call(HttpMethod.POST, "/items", item("1001", "100", 2), guest);
		assertEquals(201, created.getStatusCodeValue());
		assertEquals("Trail Running Shoe 42 Blue", created.getBody().at("/0/skus/0/title").asText());
		ResponseEntity<JsonNode> added = call(HttpMethod.POST, "/items", item("2001", "200", 2), guest);
		assertEquals(201, added.getStatusCodeValue());
		long bottles = added.getBody().at("/0/itemId").asLong();

		JsonNode bag = call(HttpMethod.GET, "", null, guest).getBody();
		assertEquals(2, bag.get("items").size());
		assertEquals("184.98", amount(bag, "/value/grandTotal"));
		assertEquals("12.5", amount(call(HttpMethod.GET, "/items/" + bottles, null, guest).getBody(), "/unitValue/priceAfterDiscount"));
		assertEquals(404, call(HttpMethod.GET, "/items/99999", null, guest).getStatusCodeValue());
	}

	@Test
	public void aQuantityOutsideTheSkuLimitsIsRefused() {
		String guest = guest();
		ResponseEntity<JsonNode> refused = call(HttpMethod.POST, "/items", item("1001", "100", 6), guest);
		assertEquals(400, refused.getStatusCodeValue());
		assertEquals("EOCA0000004", refused.getBody().get("code").asText());
		assertEquals(400, call(HttpMethod.POST, "/items", item("2001", "200", 1), guest).getStatusCodeValue());
	}

	private static String amount(JsonNode json, String pointer) {
		return json.at(pointer).decimalValue().stripTrailingZeros().toPlainString();
	}

	private static String item(String skuId, String productId, int quantity) {
		return "[{\"quantity\":" + quantity + ",\"skus\":[{\"skuId\":\"" + skuId + "\",\"productId\":\"" + productId
				+ "\",\"type\":\"DEFAULT\"}]}]";
	}

	/** Calls /api/carts/default + path for store 1, with the session cookies */
	private ResponseEntity<JsonNode> call(HttpMethod method, String path, String json, String cookies) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("x-store-id", "1");
		headers.set(HttpHeaders.COOKIE, cookies);
		return rest.exchange("/api/carts/default" + path, method, new HttpEntity<>(json, headers), JsonNode.class);
	}

	/** A new guest session's cookies */
	private String guest() {
		HttpHeaders headers = new HttpHeaders();
		headers.set("x-store-id", "1");
		ResponseEntity<JsonNode> guest = rest.exchange("/api/customers/guest", HttpMethod.POST, new HttpEntity<>(headers),
				JsonNode.class);
		assertEquals(200, guest.getStatusCodeValue());
		return guest.getHeaders().get("set-cookie").stream().map(cookie -> cookie.substring(0, cookie.indexOf(';')))
				.collect(Collectors.joining("; "));
	}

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
		Map<String, Object> role = new HashMap<>();
		role.put("roleName", "ROLE_CART_ADMIN");
		role.put("businessId", 1);
		Map<String, Object> privilege = new HashMap<>();
		privilege.put("privilege", "cart/manage/cart");
		privilege.put("service", "cart");
		privilege.put("businessId", 1);
		return Jwts.builder().setSubject("admin").claim("businessId", 1).claim("roles", Collections.singletonList(role))
				.claim("privileges", Collections.singletonList(privilege))
				.setExpiration(new Date(System.currentTimeMillis() + 3600000L))
				.signWith(Keys.hmacShaKeyFor(SECRET.getBytes(StandardCharsets.UTF_8)), SignatureAlgorithm.HS256).compact();
	}
}
