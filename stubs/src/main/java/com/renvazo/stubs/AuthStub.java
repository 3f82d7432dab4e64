/*
 * Stand-in for the auth service (sign-in): sessions opened with a bearer token of the user service (a guest
 * session passed along is taken over), the roles of each user (ROLE_GUEST or ROLE_REG_USER in the store's
 * business), and auth tokens in the core's format: JWT HS256 signed with renvazo.auth.secret, claims sub,
 * businessId, roles, privileges, exp, so that the cart service accepts them. Roles given to users (POST
 * users/roles) are added to their roles. The custom roles and the privilege groups come from the seed file
 * auth-seed.json.
 */
package com.renvazo.stubs;

import static com.renvazo.stubs.StubServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.renvazo.stubs.StubServer.Call;
import com.renvazo.stubs.StubServer.Refused;
import com.renvazo.stubs.StubServer.Reply;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class AuthStub implements StubServer.Service {

	private static final String DEV_SECRET = "renvazo-local-token-signing-secret-0123456789";
	private static final long TOKEN_LIFETIME = 3600000L;

	private final UserStub users;
	private final Key key;
	/** session id -> userid, businessId, refreshToken */
	private final Map<String, ObjectNode> sessions = new HashMap<>();
	/** user id -> roles (roleName, businessId, category) */
	private final Map<Long, ArrayNode> roles = new HashMap<>();
	/** custom roles and privilege groups */
	private final JsonNode seed;

	AuthStub(UserStub users) throws IOException {
		this.users = users;
		try (InputStream in = AuthStub.class.getResourceAsStream("/auth-seed.json")) {
			seed = JSON.readTree(in);
		}
		String env = System.getenv("RENVAZO_AUTH_SECRET");
		String secret = System.getProperty("renvazo.auth.secret", env != null ? env : DEV_SECRET);
		this.key = Keys.hmacShaKeyFor(secret.getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public Reply answer(Call c) {
		String sessionId = c.header("x-sk-session-id");
		if (c.is("POST", "sessions")) {
			return Reply.ok(open(c.header("bearerToken"), c.header("businessId"), sessionId));
		} else if (c.is("GET", "sessions")) {
			return Reply.ok(session(sessionId));
		} else if (c.is("DELETE", "sessions")) {
			session(sessionId);
			sessions.remove(sessionId);
			return Reply.none();
		} else if (c.is("GET", "users/*/roles")) {
			ArrayNode userRoles = roles.get(c.id(1));
			if (userRoles == null) {
				throw new Refused(404, "AUT4041", "No roles for user " + c.id(1));
			}
			ArrayNode answer = JSON.createArrayNode();
			answer.addObject().put("userId", c.id(1)).set("roles", userRoles);
			return Reply.ok(answer);
		} else if (c.is("POST", "users/roles")) {
			for (JsonNode userRoles : c.body) {
				addRoles(userRoles.path("userId").asLong(), userRoles.path("roles"));
			}
			return new Reply(201, c.body);
		} else if (c.is("GET", "roles")) {
			return Reply.ok(seed.path("roles"));
		} else if (c.is("GET", "privilege-groups")) {
			return Reply.ok(seed.path("privilegeGroups"));
		}
		throw new Refused(404, "AUT404", "No such auth endpoint");
	}

	/** Adds the roles that the user does not have yet (role name and business) */
	private void addRoles(long userId, JsonNode added) {
		users.user(userId);
		ArrayNode userRoles = roles.computeIfAbsent(userId, id -> JSON.createArrayNode());
		for (JsonNode role : added) {
			boolean known = false;
			for (JsonNode has : userRoles) {
				known |= has.path("roleName").equals(role.path("roleName")) && has.path("businessId").equals(role.path("businessId"));
			}
			if (!known) {
				userRoles.add(role);
			}
		}
	}

	/** Opens a session for the user of the bearer token, taking over the given session if there is one */
	private ObjectNode open(String bearerToken, String businessId, String sessionId) {
		Long userId = users.userOfToken(bearerToken);
		if (userId == null) {
			throw new Refused(401, "AUT4011", "Unknown bearer token");
		}
		long business = businessId == null ? 0 : Long.parseLong(businessId);
		if (!roles.containsKey(userId)) {
			String role = users.user(userId).path("guest").asBoolean() ? "ROLE_GUEST" : "ROLE_REG_USER";
			roles.put(userId, JSON.createArrayNode());
			roles.get(userId).addObject().put("roleName", role).put("businessId", business).put("category", "STANDARD");
		}
		String id = sessionId != null && sessions.containsKey(sessionId) ? sessionId : newKey();
		sessions.put(id, JSON.createObjectNode().put("userid", String.valueOf(userId)).put("businessId", business)
				.put("refreshToken", newKey()));
		return session(id);
	}

	/** The session, with an auth token minted now */
	private ObjectNode session(String sessionId) {
		ObjectNode session = sessionId == null ? null : sessions.get(sessionId);
		if (session == null) {
			throw new Refused(401, "AUT4012", "No session or the session has ended");
		}
		List<?> roleClaims = JSON.convertValue(roles.get(Long.valueOf(session.path("userid").asText())), List.class);
		String token = Jwts.builder().setSubject(session.path("userid").asText())
				.claim("businessId", session.path("businessId").asLong()).claim("roles", roleClaims)
				.claim("privileges", Collections.emptyList())
				.setExpiration(new Date(System.currentTimeMillis() + TOKEN_LIFETIME))
				.signWith(key, SignatureAlgorithm.HS256).compact();
		return session.deepCopy().put("sessionId", sessionId).put("authToken", token);
	}

	private static String newKey() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
