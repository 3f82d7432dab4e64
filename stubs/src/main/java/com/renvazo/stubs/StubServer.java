/*
 * Stand-in program for the services the orchestration calls that are not part of this code: one HTTP port,
 * one path prefix per service (the list in start). Each service keeps what it is sent in memory; calls are answered
 * one at a time.
 */
package com.renvazo.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {

	static final ObjectMapper JSON = new ObjectMapper();

	private StubServer() {
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 9090);
		System.out.println("Stand-in services listening on port " + server.getAddress().getPort());
	}

	/** Starts all stand-ins on the port (0: a free one) and returns the running server */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		UserStub users = new UserStub();
		serve(server, "/foundation", new FoundationStub());
		serve(server, "/auth", new AuthStub(users));
		serve(server, "/user", users);
		serve(server, "/payment", new PaymentStub());
		serve(server, "/catalog", new CatalogStub());
		serve(server, "/pricing", new PricingStub());
		serve(server, "/inventory", new InventoryStub());
		serve(server, "/shipping", new ShippingStub());
		serve(server, "/tax", new TaxStub());
		serve(server, "/promotion", new PromotionStub());
		serve(server, "/oms", new OmsStub());
		serve(server, "/notification", new NotificationStub());
		serve(server, "/feed", new FeedStub());
		serve(server, "/search", new SearchStub());
		serve(server, "/list", new ListStub());
		serve(server, "/ratingsreviews", new RatingsReviewsStub());
		serve(server, "/imageupload", new ImageUploadStub());
		serve(server, "/subscription", new SubscriptionStub());
		serve(server, "/account", new AccountStub(users));
		serve(server, "/address", new AddressStub());
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
		return server;
	}

	/** One stand-in service: answers a call or throws {@link Refused} */
	public interface Service {
		Reply answer(Call call) throws IOException;
	}

	/** A request as the services see it: method, path below the service prefix, query parameters, headers, JSON body */
	public static final class Call {
		final String method;
		final String[] path;
		final Map<String, String> query = new HashMap<>();
		final Headers headers;
		final JsonNode body;
		/** The body as sent (for bodies that are not JSON) */
		byte[] raw;

		Call(String method, String path, String rawQuery, Headers headers, JsonNode body) throws UnsupportedEncodingException {
			this.method = method;
			this.path = path.replaceAll("^/+|/+$", "").split("/");
			for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
				String[] nameValue = pair.split("=", 2);
				query.put(URLDecoder.decode(nameValue[0], "UTF-8"), nameValue.length < 2 ? "" : URLDecoder.decode(nameValue[1], "UTF-8"));
			}
			this.headers = headers;
			this.body = body;
		}

		/** True for this method and a path pattern such as "users/*" (a * matches one segment) */
		boolean is(String method, String pattern) {
			String[] parts = pattern.split("/");
			if (!this.method.equalsIgnoreCase(method) || parts.length != path.length) {
				return false;
			}
			for (int i = 0; i < parts.length; i++) {
				if (!"*".equals(parts[i]) && !parts[i].equals(path[i])) {
					return false;
				}
			}
			return true;
		}

		long id(int segment) {
			try {
				return Long.parseLong(path[segment]);
			} catch (NumberFormatException e) {
				throw new Refused(404, "STUB404", "Not found: " + path[segment]);
			}
		}

		String header(String name) {
			String value = headers.getFirst(name);
			return value == null || value.isEmpty() ? null : value;
		}

		/** The query parameter, or null when it is missing or empty */
		String query(String name) {
			String value = query.get(name);
			return value == null || value.isEmpty() ? null : value;
		}

		String text(String field) {
			return StubServer.text(body, field);
		}
	}

	static String text(JsonNode node, String field) {
		JsonNode value = node == null ? null : node.path(field);
		return value == null || value.isNull() || value.isMissingNode() || value.asText().isEmpty() ? null : value.asText();
	}

	/** Status and JSON body (null: none) of an answer */
	public static final class Reply {
		final int status;
		final Object body;

		Reply(int status, Object body) {
			this.status = status;
			this.body = body;
		}

		static Reply ok(Object body) {
			return new Reply(200, body);
		}

		static Reply none() {
			return new Reply(204, null);
		}
	}

	/** A refused request, answered with the services' error model (responseCode, responseMessage, field errors) */
	public static final class Refused extends RuntimeException {
		private static final long serialVersionUID = 1L;
		final int status;
		final String code;
		final String field;

		Refused(int status, String code, String message) {
			this(status, code, message, null);
		}

		Refused(int status, String code, String message, String field) {
			super(message);
			this.status = status;
			this.code = code;
			this.field = field;
		}

		ObjectNode toJson() {
			ObjectNode error = JSON.createObjectNode().put("responseCode", code).put("responseMessage", getMessage())
					.put("timeStamp", System.currentTimeMillis());
			if (field != null) {
				ArrayNode fields = error.putObject("validationErrors").putArray("fieldErrors");
				fields.addObject().put("field", field).put("code", code).put("message", getMessage());
			}
			return error;
		}
	}

	private static void serve(HttpServer server, String prefix, Service service) {
		server.createContext(prefix, exchange -> {
			Reply reply;
			byte[] out;
			synchronized (StubServer.class) {
				try {
					byte[] in = readAll(exchange.getRequestBody());
					String type = exchange.getRequestHeaders().getFirst("Content-Type");
					boolean json = in.length > 0 && (type == null || !type.startsWith("multipart"));
					JsonNode body = json ? JSON.readTree(in) : JSON.createObjectNode();
					String path = exchange.getRequestURI().getPath().substring(prefix.length());
					Call call = new Call(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
							exchange.getRequestHeaders(), body);
					call.raw = in;
					reply = service.answer(call);
				} catch (Refused e) {
					reply = new Reply(e.status, e.toJson());
				} catch (IOException | RuntimeException e) {
					reply = new Reply(500, new Refused(500, "STUB500", String.valueOf(e)).toJson());
				}
				out = reply.body == null ? new byte[0] : JSON.writeValueAsBytes(reply.body);
			}
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
			exchange.getResponseBody().write(out);
			exchange.close();
		});
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}
