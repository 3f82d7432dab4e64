/*
 * Stand-in for the user service: users (registered, guest, invited), sign-in with identity and password,
 * credentials and security questions, password reset and activation keys, addresses, and the bearer tokens
 * that the auth service turns into sessions; the users of a list of ids (header userIds).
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

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

class UserStub implements StubServer.Service {

	/** The email rule of the user service: '^(.+)@(.+).$' */
	private static final Pattern EMAIL = Pattern.compile("^(.+)@(.+).$");

	private final Map<Long, ObjectNode> users = new HashMap<>();
	private final Map<Long, String> passwords = new HashMap<>();
	private final Map<Long, JsonNode> questions = new HashMap<>();
	private final Map<String, Long> bearerTokens = new HashMap<>();
	private final Map<String, Long> resetKeys = new HashMap<>();
	private final Map<String, Long> activationKeys = new HashMap<>();
	private long lastUserId;
	private long lastAddressId;

	@Override
	public Reply answer(Call c) {
		if (c.is("POST", "users")) {
			return create(c.body.path("users"));
		} else if (c.is("POST", "authenticate")) {
			return authenticate(c.text("identity"), c.text("password"));
		} else if (c.is("GET", "users")) {
			return users(c.header("userIds"));
		} else if (c.is("GET", "users/*")) {
			return Reply.ok(user(c.id(1)));
		} else if (c.is("PATCH", "users/*")) {
			return Reply.ok(update(user(c.id(1)), c.body));
		} else if (c.is("PUT", "users/*/credentials")) {
			setCredentials(user(c.id(1)).path("id").asLong(), c.body.path("credentials"));
			return Reply.none();
		} else if (c.is("PATCH", "users/*/credentials")) {
			return changePassword(user(c.id(1)).path("id").asLong(), c.body.path("credentials"));
		} else if (c.is("PUT", "credentials")) {
			long id = checkPassword(find(c.text("identity")), text(c.body.path("credentials"), "password"));
			setCredentials(id, c.body.path("credentials"));
			return Reply.none();
		} else if (c.is("POST", "security-questions")) {
			JsonNode saved = questions.get(find(c.text("identity")).path("id").asLong());
			return Reply.ok(saved == null ? JSON.createArrayNode() : saved);
		} else if (c.is("POST", "reset")) {
			String identity = c.text("email") != null ? c.text("email") : c.text("phoneNumber");
			String key = newKey(resetKeys, find(identity).path("id").asLong());
			return Reply.ok(JSON.createObjectNode().put("resetParam", key));
		} else if (c.is("PUT", "reset")) {
			setPassword(useKey(resetKeys, c.text("resetParam")), c.text("password"));
			return Reply.none();
		} else if (c.is("POST", "activation")) {
			return activate(useKey(activationKeys, c.text("activationParam")), c.text("password"));
		} else if (c.is("GET", "users/*/addresses")) {
			return Reply.ok(user(c.id(1)).withArray("addresses"));
		} else if (c.is("POST", "users/*/addresses")) {
			return saveAddress(user(c.id(1)), null, c.body);
		} else if (c.is("PUT", "users/*/addresses/*")) {
			return saveAddress(user(c.id(1)), c.id(3), c.body);
		}
		throw new Refused(404, "USR404", "No such user endpoint");
	}

	/** Id of the user that the bearer token was issued to, or null */
	Long userOfToken(String bearerToken) {
		return bearerToken == null ? null : bearerTokens.get(bearerToken);
	}

	/** Id of the user of this email, or null */
	Long idOfEmail(String email) {
		ObjectNode user = email == null ? null : findOrNull(email);
		return user == null ? null : user.path("id").asLong();
	}

	ObjectNode user(long id) {
		ObjectNode user = users.get(id);
		if (user == null) {
			throw new Refused(404, "USR4041", "User not found: " + id);
		}
		return user;
	}

	private Reply create(JsonNode requests) {
		ObjectNode answer = JSON.createObjectNode();
		ArrayNode created = answer.putArray("createdUsers");
		answer.putArray("existingUsers");
		for (JsonNode request : requests) {
			boolean guest = request.path("guest").asBoolean(false);
			String email = text(request, "email");
			if (!guest && (email == null || !EMAIL.matcher(email).matches())) {
				throw new Refused(400, "USR4001", "A valid email is required", "email");
			}
			if (email != null && findOrNull(email) != null) {
				throw new Refused(409, "USR4091", "A user with this email exists already", "email");
			}
			ObjectNode user = request.deepCopy();
			user.remove("credentials");
			long id = ++lastUserId;
			boolean invited = !guest && text(request.path("credentials"), "password") == null;
			user.put("id", id).put("guest", guest).put("status", invited ? "NOT ACTIVATED" : "ACTIVE");
			users.put(id, user);
			setCredentials(id, request.path("credentials"));
			ObjectNode reply = user.deepCopy();
			reply.with("customProperties").put("bearerToken", newKey(bearerTokens, id));
			if (invited) {
				reply.with("customProperties").put("lastactivationparam", newKey(activationKeys, id));
			}
			created.add(reply);
		}
		return new Reply(201, answer);
	}

	/** The users of the ids in header userIds (e.g. "[1, 2]"), those that exist */
	private Reply users(String ids) {
		ObjectNode answer = JSON.createObjectNode();
		ArrayNode found = answer.putArray("users");
		for (String id : String.valueOf(ids).split("\\D+")) {
			if (!id.isEmpty() && users.containsKey(Long.valueOf(id))) {
				found.add(users.get(Long.valueOf(id)));
			}
		}
		answer.put("count", found.size());
		return Reply.ok(answer);
	}

	private Reply authenticate(String identity, String password) {
		ObjectNode user = find(identity);
		long id = checkPassword(user, password);
		if (!"ACTIVE".equals(text(user, "status"))) {
			throw new Refused(403, "USR4031", "The user is " + text(user, "status"));
		}
		ObjectNode answer = JSON.createObjectNode().put("bearerToken", newKey(bearerTokens, id));
		answer.set("users", user);
		return Reply.ok(answer);
	}

	private Reply activate(long id, String password) {
		user(id).put("status", "ACTIVE");
		if (password != null) {
			setPassword(id, password);
		}
		ObjectNode reply = user(id).deepCopy();
		reply.with("customProperties").put("bearerToken", newKey(bearerTokens, id));
		return Reply.ok(reply);
	}

	private static ObjectNode update(ObjectNode user, JsonNode changes) {
		for (Iterator<Map.Entry<String, JsonNode>> it = changes.fields(); it.hasNext();) {
			Map.Entry<String, JsonNode> change = it.next();
			if (!change.getValue().isNull() && !"id".equals(change.getKey()) && !"credentials".equals(change.getKey())) {
				user.set(change.getKey(), change.getValue());
			}
		}
		return user;
	}

	private Reply changePassword(long id, JsonNode credentials) {
		String old = passwords.get(id);
		if (old == null || !old.equals(text(credentials, "oldPasswords"))) {
			throw new Refused(401, "USR4012", "The old password is wrong", "oldPassword");
		}
		setPassword(id, text(credentials, "password"));
		return Reply.none();
	}

	private void setCredentials(long id, JsonNode credentials) {
		if (text(credentials, "password") != null) {
			setPassword(id, text(credentials, "password"));
		}
		if (credentials.path("securityQuestions").isArray()) {
			questions.put(id, credentials.path("securityQuestions"));
		}
	}

	private void setPassword(long id, String password) {
		if (password == null) {
			throw new Refused(400, "USR4002", "A password is required", "password");
		}
		passwords.put(id, password);
	}

	private long checkPassword(ObjectNode user, String password) {
		long id = user.path("id").asLong();
		if (passwords.get(id) == null || !passwords.get(id).equals(password)) {
			throw new Refused(401, "USR4011", "Invalid credentials");
		}
		return id;
	}

	/** Adds the address (addressId null) or replaces the user's address of that id; one default address at most */
	private Reply saveAddress(ObjectNode user, Long addressId, JsonNode address) {
		ArrayNode addresses = user.withArray("addresses");
		int index = addressId == null ? addresses.size() : -1;
		for (int i = 0; index < 0 && i < addresses.size(); i++) {
			index = addresses.get(i).path("id").asLong() == addressId ? i : -1;
		}
		if (index < 0) {
			throw new Refused(404, "USR4043", "Address not found: " + addressId);
		}
		ObjectNode saved = address.deepCopy();
		saved.put("id", addressId == null ? ++lastAddressId : addressId);
		if (saved.path("isDefault").asBoolean()) {
			addresses.forEach(other -> ((ObjectNode) other).put("isDefault", false));
		}
		if (addressId == null) {
			addresses.add(saved);
		} else {
			addresses.set(index, saved);
		}
		return new Reply(addressId == null ? 201 : 200, saved);
	}

	/** The registered user whose email, phone number or user name is the identity */
	private ObjectNode find(String identity) {
		ObjectNode user = findOrNull(identity);
		if (user == null) {
			throw new Refused(404, "USR4041", "User not found: " + identity);
		}
		return user;
	}

	private ObjectNode findOrNull(String identity) {
		for (ObjectNode user : users.values()) {
			if (identity != null && (identity.equalsIgnoreCase(text(user, "email"))
					|| identity.equals(text(user, "phoneNumber")) || identity.equals(text(user, "userName")))) {
				return user;
			}
		}
		return null;
	}

	private static String newKey(Map<String, Long> keys, long userId) {
		String key = UUID.randomUUID().toString().replace("-", "");
		keys.put(key, userId);
		return key;
	}

	private static long useKey(Map<String, Long> keys, String key) {
		Long userId = key == null ? null : keys.remove(key);
		if (userId == null) {
			throw new Refused(400, "USR4003", "Unknown or used key");
		}
		return userId;
	}
}
