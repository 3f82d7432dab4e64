/*
 * Exercises customer accounts and sign-in through /api/customers on this application, whose
 * renvazo.services.* settings the static block points at a local StubServer before the Spring
 * context loads. Each test registers its own email, so no two tests share an account. register()
 * turns the answer's Set-Cookie headers into one Cookie header through FlowTests.cookies, and
 * later calls send it back as the session. The checks cover the JWT in X-Auth-Token, the session
 * and signed-user cookies, and the password, activation, freeze and address flows, asserting
 * status and error codes.
 */
package com.renvazo;

import static com.renvazo.FlowTests.cookies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.junit4.SpringRunner;

/** The customer and sign-in flows through the REST endpoints, with the stand-in services started on a free port */
@RunWith(SpringRunner.class)
@DirtiesContext
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class CustomerFlowsTest {

	static {
		// Runs at class load, so the four properties exist before the context reads them;
		// @DirtiesContext closes the context after this class, so the next class loads its own
		// settings afresh.
		FlowTests.startStandIns("foundation", "auth", "user", "payment");
	}

	@Autowired
	private TestRestTemplate rest;

	/**
	 * The secret this application signs tokens with, read from its own configuration so the test
	 * can verify them.
	 */
	@Value("${renvazo.auth.secret}")
	private String secret;

	@Test
	public void registerReadAndUpdateProfile() {
		// Null cookies, because registration needs no prior session.
		ResponseEntity<JsonNode> registered = call(HttpMethod.POST, "", customer("ann@shop.example", "Secret@1"), null);
		assertEquals(200, registered.getStatusCodeValue());
		assertEquals("ann@shop.example", registered.getBody().at("/customer/email").asText());
		String session = cookies(registered);
		// The session cookie carries the same id as the body's sessionId.
		assertTrue(session.contains("x-sk-session-id=" + registered.getBody().get("sessionId").asText()));
		// parseClaimsJws throws if the signature does not verify with the secret, which fails the
		// test.
		Claims token = Jwts.parserBuilder().setSigningKey(Keys.hmacShaKeyFor(secret.getBytes(StandardCharsets.UTF_8)))
				.build().parseClaimsJws(registered.getHeaders().getFirst("X-Auth-Token")).getBody();
		assertEquals(registered.getBody().at("/customer/id").asText(), token.getSubject());
		assertTrue(token.get("roles").toString().contains("ROLE_REG_USER"));

		// The PATCH sends only lastName, and the GET below shows that the email is kept.
		assertEquals("Lee", call(HttpMethod.PATCH, "/me", "{\"lastName\":\"Lee\"}", session).getBody().get("lastName").asText());
		JsonNode profile = call(HttpMethod.GET, "/me", null, session).getBody();
		assertEquals("ann@shop.example", profile.get("email").asText());
		assertEquals("Lee", profile.get("lastName").asText());
	}

	@Test
	public void registrationWithAnEmptyEmailIsRefused() {
		// An empty email is refused with a field error that points at email.
		ResponseEntity<JsonNode> refused = call(HttpMethod.POST, "", customer("", "Secret@1"), null);
		assertEquals(400, refused.getStatusCodeValue());
		assertEquals("email", refused.getBody().at("/errors/0/field").asText());
	}

	@Test
	public void loginRefusesAWrongPasswordAndTakesOverTheGuestSession() {
		register("bo@shop.example", "Secret@1");
		// Secret@0 instead of Secret@1 gives 401 with USR4011.
		ResponseEntity<JsonNode> wrong = login("bo@shop.example", "Secret@0", null);
		assertEquals(401, wrong.getStatusCodeValue());
		assertEquals("USR4011", wrong.getBody().get("code").asText());

		ResponseEntity<JsonNode> guest = call(HttpMethod.POST, "/guest", null, null);
		assertEquals(200, guest.getStatusCodeValue());
		// Logging in with the guest's cookies keeps the guest's sessionId.
		ResponseEntity<JsonNode> login = login("bo@shop.example", "Secret@1", cookies(guest));
		assertEquals(200, login.getStatusCodeValue());
		assertEquals(guest.getBody().get("sessionId"), login.getBody().get("sessionId"));
		assertEquals("bo@shop.example", login.getBody().at("/customer/email").asText());
		// the session id is kept from scripts, the signed-user mark is for them
		assertTrue(guest.getHeaders().get("set-cookie").stream().filter(cookie -> cookie.startsWith("x-sk-session-id="))
				.allMatch(cookie -> cookie.contains("HttpOnly")));
		assertTrue(login.getHeaders().get("set-cookie").stream().filter(cookie -> cookie.startsWith("x-sk-signed-user="))
				.noneMatch(cookie -> cookie.contains("HttpOnly")));
	}

	@Test
	public void logoutEndsTheSession() {
		String session = register("cy@shop.example", "Secret@1");
		JsonNode current = call(HttpMethod.GET, "/session", null, session).getBody();
		assertEquals("cy@shop.example", current.get("email").asText());
		// /session reports equal userid and adminId for this signed-in customer.
		assertEquals(current.get("userid").asText(), current.get("adminId").asText());

		ResponseEntity<JsonNode> logout = call(HttpMethod.POST, "/logout", null, session);
		assertEquals(204, logout.getStatusCodeValue());
		// Every cookie set on logout has Max-Age=0, and the old cookies then get 401 on /me.
		assertTrue(logout.getHeaders().get("set-cookie").stream().allMatch(cookie -> cookie.contains("Max-Age=0")));
		assertEquals(401, call(HttpMethod.GET, "/me", null, session).getStatusCodeValue());
	}

	@Test
	public void securityQuestionsAndPasswords() {
		String session = register("di@shop.example", "Secret@1");
		// Set without a session: identity and password go in the body, so cookies are null.
		assertEquals(204, call(HttpMethod.PUT, "/security-questions", "{\"identity\":\"di@shop.example\",\"password\":\"Secret@1\","
				+ "\"securityQuestionsRequest\":{\"question\":\"Pet?\",\"answer\":\"Rex\"}}", null).getStatusCodeValue());
		// The search lists the question without its answer.
		assertEquals("[{\"question\":\"Pet?\"}]", call(HttpMethod.POST, "/security-questions/search",
				"{\"identity\":\"di@shop.example\"}", null).getBody().toString());

		assertEquals(204, call(HttpMethod.PUT, "/me/password", "{\"oldPassword\":\"Secret@1\",\"newPassword\":\"Secret@2\"}",
				session).getStatusCodeValue());
		assertEquals(200, login("di@shop.example", "Secret@2", null).getStatusCodeValue());

		// The reset key comes back as resetParam in the forgot answer; after the reset, the
		// earlier Secret@2 fails.
		String key = call(HttpMethod.POST, "/password/forgot", "{\"email\":\"di@shop.example\"}", null).getBody()
				.get("resetParam").asText();
		assertEquals(204, call(HttpMethod.POST, "/password/reset", "{\"resetParam\":\"" + key + "\",\"password\":\"Secret@3\"}",
				null).getStatusCodeValue());
		assertEquals(401, login("di@shop.example", "Secret@2", null).getStatusCodeValue());
		assertEquals(200, login("di@shop.example", "Secret@3", null).getStatusCodeValue());
	}

	@Test
	public void invitedUserIsActivated() {
		// Posting only an email, with no credentials, creates an invited customer who cannot log
		// in until activationParam is used.
		JsonNode invited = call(HttpMethod.POST, "", "{\"email\":\"ed@shop.example\"}", null).getBody();
		String key = invited.at("/customer/activationParam").asText();
		assertEquals(401, login("ed@shop.example", "Secret@1", null).getStatusCodeValue());
		assertEquals(204, call(HttpMethod.POST, "/activation", "{\"activationParam\":\"" + key + "\",\"password\":\"Secret@1\"}",
				null).getStatusCodeValue());
		assertEquals(200, login("ed@shop.example", "Secret@1", null).getStatusCodeValue());
	}

	@Test
	public void frozenAndDeletedCustomersCannotSignIn() {
		// register() runs inside each call, so the freeze and the delete each act on a brand-new
		// session.
		assertEquals(204, call(HttpMethod.POST, "/me/freeze", null, register("fay@shop.example", "Secret@1")).getStatusCodeValue());
		assertEquals(204, call(HttpMethod.DELETE, "/me", null, register("gus@shop.example", "Secret@1")).getStatusCodeValue());
		// Frozen and deleted customers both get 403, unlike the 401 of a wrong password.
		assertEquals(403, login("fay@shop.example", "Secret@1", null).getStatusCodeValue());
		assertEquals(403, login("gus@shop.example", "Secret@1", null).getStatusCodeValue());
	}

	@Test
	public void addressesAndTheDefaultAddress() {
		String session = register("hal@shop.example", "Secret@1");
		JsonNode home = call(HttpMethod.POST, "/me/addresses", "{\"addressLine1\":\"1 Main St\",\"city\":\"Springfield\"}", session).getBody();
		call(HttpMethod.POST, "/me/addresses", "{\"addressLine1\":\"9 Side St\",\"city\":\"Shelbyville\"}", session);
		// Marks the first address default while changing its city; its id stays the same and the
		// count stays at two.
		JsonNode updated = call(HttpMethod.PUT, "/me/addresses/" + home.get("addressId"),
				"{\"addressLine1\":\"1 Main St\",\"city\":\"Capital City\",\"isDefault\":true}", session).getBody();
		assertEquals(home.get("addressId"), updated.get("addressId"));
		assertEquals(2, call(HttpMethod.GET, "/me/addresses", null, session).getBody().size());
		// /me shows the default address, now in Capital City.
		assertEquals("Capital City", call(HttpMethod.GET, "/me", null, session).getBody().at("/address/city").asText());
	}

	/** Calls /api/customers + path for store 1, with the cookies (may be null) */
	private ResponseEntity<JsonNode> call(HttpMethod method, String path, String json, String cookies) {
		return rest.exchange("/api/customers" + path, method, FlowTests.request("1", json, cookies), JsonNode.class);
	}

	private static String customer(String email, String password) {
		// Email and password are inserted unescaped, so they must not contain quotes.
		return "{\"firstName\":\"Ann\",\"email\":\"" + email + "\",\"credentials\":{\"password\":\"" + password + "\"}}";
	}

	/** Registers the customer and returns the session cookies */
	private String register(String email, String password) {
		ResponseEntity<JsonNode> registered = call(HttpMethod.POST, "", customer(email, password), null);
		assertEquals(200, registered.getStatusCodeValue());
		return cookies(registered);
	}

	private ResponseEntity<JsonNode> login(String email, String password, String cookies) {
		// identity is the email; the cookies may carry a guest session for the login to take over.
		return call(HttpMethod.POST, "/login", "{\"identity\":\"" + email + "\",\"password\":\"" + password + "\"}", cookies);
	}
}
