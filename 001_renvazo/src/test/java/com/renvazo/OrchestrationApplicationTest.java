/*
 * Starts the whole program on a random port with the foundation service address set to
 * localhost:1/foundation, posts two customer creations for store 1, and checks that both failures
 * come back as an ErrorResponseModel body.
 */
package com.renvazo;

import static org.junit.Assert.assertEquals;

import com.renvazo.orchestration.model.error.ErrorResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.junit4.SpringRunner;

/** The program starts with its routes and answers a failing request with the common JSON error model */
@RunWith(SpringRunner.class)
@DirtiesContext
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "renvazo.services.foundation=localhost:1/foundation")
public class OrchestrationApplicationTest {

	@Autowired
	private TestRestTemplate rest;

	@Test
	public void failingRequestsGetTheJsonErrorModel() {
		// Both posts share these headers: a JSON content type and the store id 1 in x-store-id.
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("x-store-id", "1");
		ResponseEntity<ErrorResponseModel> unreachable = rest.postForEntity("/api/customers",
				new HttpEntity<>("{\"email\":\"a@b.c\"}", headers), ErrorResponseModel.class);
		// The well-formed body still ends in status 500, and the model's code repeats that status
		// as the string "500".
		assertEquals(500, unreachable.getStatusCodeValue());
		assertEquals("500", unreachable.getBody().getCode());

		// A body that is not valid JSON is expected to give the same 500 status, with the standard
		// reason phrase as its message.
		ResponseEntity<ErrorResponseModel> malformed = rest.postForEntity("/api/customers",
				new HttpEntity<>("{bad", headers), ErrorResponseModel.class);
		assertEquals(500, malformed.getStatusCodeValue());
		assertEquals("Internal Server Error", malformed.getBody().getMessage());
	}
}
