package com.renvazo;

import com.renvazo.stubs.StubServer;

import java.io.IOException;
import java.util.stream.Collectors;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/** What the flow tests share: the stand-in services on a free port, and the requests of a storefront client */
final class FlowTests {

	private FlowTests() {
	}

	/** Starts the stand-ins on a free port, points the settings renvazo.services.* of the services there, returns host:port */
	static String startStandIns(String... services) {
		try {
			// Port 0 lets the system pick a free port. All services share this one server and
			// differ only by path.
			String address = "localhost:" + StubServer.start(0).getAddress().getPort();
			for (String service : services) {
				// These properties take effect only if they are set before the Spring context
				// starts.
				System.setProperty("renvazo.services." + service, address + "/" + service);
			}
			return address;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A JSON request for the store (null: none), with the cookies (may be null) */
	static HttpEntity<String> request(String store, String json, String cookies) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		if (store != null) {
			headers.set("x-store-id", store);
		}
		if (cookies != null) {
			headers.set(HttpHeaders.COOKIE, cookies);
		}
		return new HttpEntity<>(json, headers);
	}

	/** The cookies that the answer sets, as a Cookie header */
	static String cookies(ResponseEntity<?> answer) {
		// Each Set-Cookie is cut at its first ';', which drops its attributes. A cookie with no
		// ';' makes substring throw, and an answer with no Set-Cookie gives null here.
		return answer.getHeaders().get("set-cookie").stream().map(cookie -> cookie.substring(0, cookie.indexOf(';')))
				.collect(Collectors.joining("; "));
	}
}
