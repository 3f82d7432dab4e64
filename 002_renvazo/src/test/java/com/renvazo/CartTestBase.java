/*
 * Boots the whole Spring Boot context with MockMvc, empties four caches before each test and sets
 * an admin token for user1 in business 5. Subclasses send requests through call(), which adds the
 * current token and the JSON content type. createCollection and createCart post new entities and
 * read the new id from the 201 reply. A test can replace token to act as another caller; setUp
 * restores the admin token before the next test.
 */
package com.renvazo;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cache.CacheManager;
import org.springframework.http.MediaType;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** Shared set-up of the HTTP tests: the full context, a fresh cache and a cart admin token of business 5 */
@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
public abstract class CartTestBase {

	/**
	 * Static because JUnit 4 builds a new test instance for each test method, so the numbers keep
	 * rising across the whole run.
	 */
	protected static final AtomicInteger SEQUENCE = new AtomicInteger();

	@Autowired
	protected MockMvc mvc;

	@Autowired
	protected CacheManager cacheManager;

	@Value("${renvazo.auth.secret}")
	protected String secret;

	protected String token;

	@Before
	public void setUp() {
		// Empties the caches by name before each test, so values cached by an earlier test cannot
		// answer this one.
		for (String cache : new String[] { "cartcollection", "cartcollectionattributes", "cartcart", "cartcheckout" }) {
			cacheManager.getCache(cache).clear();
		}
		// Token for user1 holding ROLE_CART_ADMIN and the cart/manage/cart privilege for business
		// 5, the business every helper creates collections in.
		token = TestTokens.token(secret, "user1", 5, "ROLE_CART_ADMIN");
	}

	/**
	 * Changes the given builder in place. A null body sends no content, but the JSON content type
	 * is still set.
	 */
	protected ResultActions call(MockHttpServletRequestBuilder request, String body) throws Exception {
		request.header("x-auth-token", token).contentType(MediaType.APPLICATION_JSON);
		return mvc.perform(body == null ? request : request.content(body));
	}

	protected long createCollection() throws Exception {
		// The name's number comes from SEQUENCE.incrementAndGet(), so each call in a run posts a
		// new name such as col1, col2 and so on.
		String json = call(post("/collections").param("businessId", "5"), "{\"name\":\"col" + SEQUENCE.incrementAndGet() + "\"}")
				.andExpect(status().isCreated()).andReturn().getResponse().getContentAsString();
		return JsonPath.parse(json).read("$.id", Long.class);
	}

	protected long createCart(long collectionId, String body) throws Exception {
		String json = call(post("/carts").header("x-collection-id", collectionId), body).andExpect(status().isCreated())
				.andReturn().getResponse().getContentAsString();
		// The create reply wraps the new cart in a carts array, so the id is read from its first
		// entry.
		return JsonPath.parse(json).read("$.carts[0].id", Long.class);
	}
}
