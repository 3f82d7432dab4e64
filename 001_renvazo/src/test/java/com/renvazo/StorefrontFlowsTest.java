/*
 * Exercises the storefront endpoints through the running program: catalog search and suggestions,
 * product and category pages, reviews with image upload and feedback, SKU and product lists with
 * sharing, and subscriptions made from a cart. Each request goes through call, which builds an
 * absolute URI under /api with a store id, store 1 unless a test passes another, and optional
 * session cookies from register. Notifications are read and payments created directly on the
 * services whose address STUBS holds. Tests that check a notification take the last message the
 * notification service recorded.
 */
package com.renvazo;

import static com.renvazo.FlowTests.cookies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;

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
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.junit4.SpringRunner;

/** Search, list, ratings and reviews and subscription flows through the REST endpoints, with the stand-ins on a free port */
@RunWith(SpringRunner.class)
@DirtiesContext
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class StorefrontFlowsTest {

	private static final String STUBS = FlowTests.startStandIns("foundation", "auth", "user", "payment", "search", "inventory",
			"promotion", "list", "catalog", "pricing", "ratingsreviews", "imageupload", "subscription", "notification", "shipping",
			"account");

	@Autowired
	private TestRestTemplate rest;

	@Test
	public void searchByWordsAndFilterWithInventory() throws UnsupportedEncodingException {
		// Search words and a color filter together leave one product, 100, with its matching sku
		// 1002 tagged LOW STOCK, and the chosen facet value comes back marked selected.
		JsonNode plp = call(HttpMethod.GET, "/catalog/products?q=shoe&filter="
				+ URLEncoder.encode("{\"filters\":[{\"field\":\"color\",\"operation\":\"EQUALS\",\"value\":\"Black\"}]}", "UTF-8"),
				null, null).getBody();
		assertEquals(1, plp.at("/pageableInfo/totalCount").asInt());
		assertEquals("100", plp.at("/product/0/identifier").asText());
		assertEquals("1002", plp.at("/product/0/sku/0/identifier").asText());
		assertEquals("LOW STOCK", plp.at("/product/0/sku/0/inventory").asText());
		assertTrue(plp.at("/facetFilter/1/values/0/selected").asBoolean());

		// With no search words all three products come back, ordered by price descending; product
		// 300 lists no sku here, while the socks search below returns one once
		// includeOutOfStock=true is set.
		JsonNode all = call(HttpMethod.GET, "/catalog/products?sort=price:desc", null, null).getBody();
		assertEquals("100,200,300", ids(all.get("product")));
		assertEquals(0, all.at("/product/2/sku").size());
		// Promotions sit on each sku: the first sku of product 200 carries offer PR4 with a
		// discount of exactly 1.5, and the first sku of product 100 has none.
		assertEquals("PR4", all.at("/product/1/sku/0/promotion/0/offerId").asText());
		assertEquals(1.5, all.at("/product/1/sku/0/promotion/0/discount").asDouble(), 0);
		assertEquals(0, all.at("/product/0/sku/0/promotion").size());
		assertEquals(1, call(HttpMethod.GET, "/catalog/products?q=socks&includeOutOfStock=true", null, null).getBody()
				.at("/product/0/sku").size());
	}

	@Test
	public void businessBuyerSearchesTheCatalogOfTheAccountContract() {
		// Creating an account for store 2 also creates its first buyer and returns that buyer's
		// session cookies.
		String session = cookies(call("2", HttpMethod.POST, "/accounts", "{\"customer\":{\"firstName\":\"Ada\",\"email\":"
				+ "\"ada@acme.example\",\"credentials\":{\"password\":\"Secret@1\"}},\"account\":{\"name\":\"Acme\","
				+ "\"type\":\"Enterprise\",\"accountRep\":{\"email\":\"sam@seller.example\"}}}", null));
		// For that buyer the catalog holds only products 200 and 100, sorted by name; without a
		// session store 2 refuses the catalog with 401.
		JsonNode plp = call("2", HttpMethod.GET, "/catalog/products?sort=name:asc", null, session).getBody();
		assertEquals("200,100", ids(plp.get("product")));
		assertEquals(401, call("2", HttpMethod.GET, "/catalog/products", null, null).getStatusCodeValue());
	}

	@Test
	public void searchWithoutHitsAndSuggestions() {
		JsonNode none = call(HttpMethod.GET, "/catalog/products?q=umbrella", null, null).getBody();
		assertEquals(0, none.get("product").size());
		assertEquals(0, none.at("/pageableInfo/totalCount").asInt());
		// The fragment bot matches inside a product name and comes back as the full name, while
		// the misspelt stel yields steel as a did-you-mean word.
		JsonNode suggestions = call(HttpMethod.GET, "/catalog/suggestions?q=bot", null, null).getBody();
		assertEquals("[\"Steel Water Bottle\"]", suggestions.get("suggestion").toString());
		assertEquals("[\"steel\"]", call(HttpMethod.GET, "/catalog/suggestions?q=stel", null, null).getBody()
				.get("didYouMean").toString());
	}

	@Test
	public void productPageWithFeaturedProductsAndCategory() {
		// The product page returns the product as the first element of a product array, with its
		// category and that category's parents beside it.
		JsonNode pdp = call(HttpMethod.GET, "/catalog/products/100", null, null).getBody();
		assertEquals("footwear", pdp.at("/category/identifier").asText());
		assertEquals("outdoor", pdp.at("/category/parentCategories/0/identifier").asText());
		JsonNode product = pdp.at("/product/0");
		assertEquals("IN STOCK", product.at("/sku/0/inventory").asText());
		assertEquals("300", product.at("/upSellProducts/0/identifier").asText());
		assertEquals("200", product.at("/crossSellProducts/0/identifier").asText());

		JsonNode category = call(HttpMethod.GET, "/catalog/categories/outdoor", null, null).getBody();
		assertEquals("footwear,hydration,clothing", ids(category.at("/category/subCategories")));
		assertEquals("en_us", category.at("/responseProperty/defaultLocale").asText());
		// An unknown product id gives 404 rather than an empty page.
		assertEquals(404, call(HttpMethod.GET, "/catalog/products/999", null, null).getStatusCodeValue());
	}

	@Test
	public void reviewsAreListedWhenApprovedAndTakeFeedback() throws UnsupportedEncodingException {
		JsonNode named = call(HttpMethod.POST, "/reviews", review("200", 5, "APPROVED", "ann@shop.example", false), null).getBody();
		assertEquals("Ann", named.at("/userInfo/firstName").asText());
		assertEquals("ann@shop.example", named.at("/userInfo/email").asText());
		// An anonymous review comes back with the first name anonymoususer and no email member at
		// all.
		JsonNode anonymous = call(HttpMethod.POST, "/reviews", review("200", 3, "APPROVED", "bo@shop.example", true), null).getBody();
		assertEquals("anonymoususer", anonymous.at("/userInfo/firstName").asText());
		assertTrue(anonymous.at("/userInfo/email").isMissingNode());
		// The PENDING review and the review of item 100 are stored but must stay out of the item
		// 200 listing below.
		call(HttpMethod.POST, "/reviews", review("200", 1, "PENDING", "cy@shop.example", false), null);
		call(HttpMethod.POST, "/reviews", review("100", 4, "APPROVED", "di@shop.example", false), null);

		// The filter is the expression itemId = "200", URL-encoded; only the two approved reviews
		// of item 200 match, highest rating first, and the unfiltered listing counts 3 because the
		// pending one is left out.
		JsonNode listed = call(HttpMethod.GET, "/reviews?sort=rating:desc&filter="
				+ URLEncoder.encode("itemId = \"200\"", "UTF-8"), null, null).getBody();
		assertEquals(2, listed.at("/pageableInfo/totalCount").asInt());
		assertEquals("Ann", listed.at("/ratingReviews/0/userInfo/firstName").asText());
		assertEquals(3, listed.at("/ratingReviews/1/rating").asInt());
		assertEquals(3, call(HttpMethod.GET, "/reviews", null, null).getBody().get("ratingReviews").size());

		String path = "/reviews/" + named.get("id").asText();
		// Headers are built by hand for this upload, whose body is raw bytes with an image/jpeg
		// content type and store id 1.
		HttpHeaders image = new HttpHeaders();
		image.setContentType(MediaType.IMAGE_JPEG);
		image.set("x-store-id", "1");
		JsonNode uploaded = rest.exchange(URI.create(rest.getRootUri() + "/api" + path + "/images"), HttpMethod.POST,
				new HttpEntity<>(new byte[] { (byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9 }, image), JsonNode.class).getBody();
		// The stored image URL ends with the review's userPreferenceId followed by _rr_upload.jpg.
		assertTrue(uploaded.at("/imageUrls/0").asText().endsWith(named.get("userPreferenceId").asText() + "_rr_upload.jpg"));
		JsonNode like = call(HttpMethod.POST, path + "/feedback", "{\"feedback\":\"LIKE\"}", null).getBody();
		assertEquals(1, call(HttpMethod.GET, path, null, null).getBody().get("likeCount").asInt());
		// Posting UNLIKE with the id returned for the LIKE changes that same feedback, so the like
		// count drops back to 0 while the unlike count becomes 1.
		call(HttpMethod.POST, path + "/feedback", "{\"id\":\"" + like.get("id").asText() + "\",\"feedback\":\"UNLIKE\"}", null);
		JsonNode read = call(HttpMethod.GET, path, null, null).getBody();
		assertEquals(0, read.get("likeCount").asInt());
		assertEquals(1, read.get("unlikeCount").asInt());
		assertEquals("Ann", read.at("/userInfo/firstName").asText());
	}

	@Test
	public void skuListIsCreatedFilledReadAndShared() {
		String session = register("lee@shop.example");
		// A public SKU list created with one key; the response resolves the key 1001 into a sku
		// entry.
		ResponseEntity<JsonNode> created = call(HttpMethod.POST, "/lists", "{\"name\":\"Trail kit\",\"itemType\":\"SKU\","
				+ "\"accessType\":\"PUBLIC\",\"listItems\":[{\"key\":\"1001\"}]}", session);
		assertEquals(201, created.getStatusCodeValue());
		String list = "/lists/" + created.getBody().get("id").asText();
		assertEquals("1001", created.getBody().at("/listItems/0/sku/identifier").asText());

		// Items are added as an array of keys, and the response holds the whole list, now three
		// items.
		JsonNode filled = call(HttpMethod.POST, list + "/items", "[{\"key\":\"2001\"},{\"key\":\"3001\"}]", session).getBody();
		assertEquals(3, filled.get("listItems").size());
		assertEquals("Hiking kit", call(HttpMethod.PATCH, list, "{\"name\":\"Hiking kit\"}", session).getBody().get("name").asText());
		JsonNode read = call(HttpMethod.GET, list, null, session).getBody();
		assertEquals("Hiking kit", read.get("name").asText());
		assertEquals("2001", read.at("/listItems/1/sku/identifier").asText());
		assertEquals(1, call(HttpMethod.GET, "/lists", null, session).getBody().get("lists").size());

		// Pages count from 1: page 2 with size 2 skips the first two items and holds only the
		// third, 3001, while the total stays 3.
		JsonNode page = call(HttpMethod.GET, list + "/items?page=2&size=2", null, session).getBody();
		assertEquals(3, page.at("/pageableInfo/totalCount").asInt());
		assertEquals("3001", page.at("/listItems/0/sku/identifier").asText());
		String item = list + "/items/" + page.at("/listItems/0/id").asText();
		JsonNode updated = call(HttpMethod.PATCH, item, "{\"properties\":{\"quantity\":\"2\"}}", session).getBody();
		assertEquals("2", updated.at("/listItems/0/properties/quantity").asText());
		// Changing an item's key by PATCH is refused with EOLIS0000005, whereas its properties can
		// be changed.
		assertEquals("EOLIS0000005", call(HttpMethod.PATCH, item, "{\"key\":\"1002\"}", session).getBody().get("code").asText());

		// Sharing a public list answers 204 with no body; the share itself is checked as the
		// latest message the notification service recorded.
		assertEquals(204, call(HttpMethod.POST, list + "/share", "{\"recipients\":[{\"email\":\"max@shop.example\"}]}", session)
				.getStatusCodeValue());
		JsonNode sent = rest.getForObject("http://" + STUBS + "/notification/messages", JsonNode.class);
		JsonNode share = sent.get(sent.size() - 1).get("payload");
		assertEquals("LIST_SHARE", share.get("name").asText());
		assertEquals("max@shop.example", share.at("/recipients/0/email").asText());
	}

	@Test
	public void productListAndSharingAPrivateList() {
		String session = register("mo@shop.example");
		JsonNode created = call(HttpMethod.POST, "/lists", "{\"name\":\"Wishes\",\"itemType\":\"PRODUCT\","
				+ "\"listItems\":[{\"key\":\"100\"},{\"key\":\"200\"}]}", session).getBody();
		assertEquals("Trail Running Shoe", created.at("/listItems/0/product/properties/name").asText());
		assertEquals("200", created.at("/listItems/1/product/identifier").asText());
		// This list was created without accessType, and sharing it is refused with 400 and
		// EOLIS0000012.
		ResponseEntity<JsonNode> refused = call(HttpMethod.POST, "/lists/" + created.get("id").asText() + "/share",
				"{\"recipients\":[{\"email\":\"max@shop.example\"}]}", session);
		assertEquals(400, refused.getStatusCodeValue());
		assertEquals("EOLIS0000012", refused.getBody().get("code").asText());
	}

	@Test
	public void subscriptionFromACartIsReadUpdatedAndCanceled() {
		String session = register("sam@shop.example");
		// The payment is created directly in the payment service for the id from /customers/me,
		// and the cart refers to it by its id as paymentRefId.
		String userId = call(HttpMethod.GET, "/customers/me", null, session).getBody().get("id").asText();
		JsonNode payment = rest.postForObject("http://" + STUBS + "/payment/payments", FlowTests.request(null,
				"{\"userId\":\"" + userId + "\",\"type\":\"CREDITCARD\",\"name\":\"Visa\"}", null), JsonNode.class);
		// First delivery three days ahead in epoch milliseconds: 86400000 ms per day times 3 adds
		// 259200000 ms to now.
		long firstDelivery = System.currentTimeMillis() + 86400000L * 3;
		String cart = "{\"storeDetails\":{\"storeId\":\"1\"},\"properties\":{\"frequencyType\":\"WEEKS\",\"frequencyPeriod\":\"2\","
				+ "\"firstDeliveryDate\":\"" + firstDelivery + "\",\"type\":\"REPLENISH\",\"giftNote\":\"none\"},"
				+ "\"items\":[{\"quantity\":2,\"properties\":{\"giftWrap\":\"no\"},\"totalValue\":{\"priceAfterMarkdown\":25.00},"
				+ "\"skus\":[{\"skuId\":\"2001\",\"productId\":\"200\",\"title\":\"Steel Water Bottle\"}]}],"
				+ "\"deliveryDetails\":{\"deliveryType\":\"PHYSICAL\",\"methods\":[{\"id\":\"STD\"}],\"address\":{\"firstName\":\"Sam\","
				+ "\"lastName\":\"Ray\",\"email\":\"sam@shop.example\",\"addressLine1\":\"1 Main St\",\"city\":\"Springfield\","
				+ "\"state\":\"IL\",\"zip\":\"62701\",\"country\":\"US\"}},"
				+ "\"payments\":[{\"type\":\"CREDITCARD\",\"paymentItems\":[{\"paymentRefId\":\"" + payment.get("id").asText()
				+ "\",\"paymentItemId\":\"1\"}]}]}";
		// Creating from the cart answers 201 with the code EOSUBCRT01 and sends a
		// SUBSCRIPTION_CREATE notice whose macros carry the sku title.
		ResponseEntity<JsonNode> created = call(HttpMethod.POST, "/subscriptions", cart, session);
		assertEquals(201, created.getStatusCodeValue());
		assertEquals("EOSUBCRT01", created.getBody().get("code").asText());
		String path = "/subscriptions/" + created.getBody().get("id").asText();
		JsonNode sent = rest.getForObject("http://" + STUBS + "/notification/messages", JsonNode.class);
		JsonNode notice = sent.get(sent.size() - 1).get("payload");
		assertEquals("SUBSCRIPTION_CREATE", notice.get("name").asText());
		assertEquals("Steel Water Bottle", notice.at("/recipients/0/macros/sku/title").asText());

		// The read record gives frequencyPeriod as a number although the cart sent the string "2",
		// names the payment Visa as stored in the payment service, and marks the one method STD as
		// selected.
		JsonNode read = call(HttpMethod.GET, path, null, session).getBody();
		assertEquals(userId, read.get("userId").asText());
		assertEquals(2, read.get("frequencyPeriod").asInt());
		assertEquals("Visa", read.at("/payments/0/name").asText());
		assertEquals("STD", read.at("/deliveryDetails/methods/0/id").asText());
		assertTrue(read.at("/deliveryDetails/methods/0/isSelected").asBoolean());

		((ObjectNode) read).put("frequencyPeriod", 4);
		((ObjectNode) read.get("deliveryDetails")).putArray("methods").addObject().put("id", "EXP");
		// The read record is edited in place, with frequencyPeriod set to 4 and the methods array
		// replaced by one holding only EXP, then sent whole by PUT.
		JsonNode updated = call(HttpMethod.PUT, path, read.toString(), session).getBody();
		assertEquals(4, updated.get("frequencyPeriod").asInt());
		// The answer lists EXP second, at index 1, and marks it selected; a fresh read confirms
		// both changes and that deliveryCharge equals the chosen method's cost.
		assertEquals("EXP", updated.at("/deliveryDetails/methods/1/id").asText());
		assertTrue(updated.at("/deliveryDetails/methods/1/isSelected").asBoolean());
		JsonNode reread = call(HttpMethod.GET, path, null, session).getBody();
		assertEquals(4, reread.get("frequencyPeriod").asInt());
		assertTrue(reread.at("/deliveryDetails/methods/1/isSelected").asBoolean());
		assertEquals(reread.at("/deliveryDetails/methods/1/cost"), reread.at("/deliveryDetails/deliveryCharge"));

		// DELETE on the collection cancels the session user's subscriptions and returns them as an
		// array; the single subscription then reads CANCELED.
		JsonNode canceled = call(HttpMethod.DELETE, "/subscriptions", null, session).getBody();
		assertEquals("CANCELED", canceled.at("/0/status").asText());
		assertEquals("CANCELED", call(HttpMethod.GET, path, null, session).getBody().get("status").asText());
	}

	/** Registers a customer and returns the session cookies */
	private String register(String email) {
		// The answer's status is not checked here; only its cookies are returned.
		return cookies(call(HttpMethod.POST, "/customers", "{\"firstName\":\"Lee\",\"email\":\"" + email
				+ "\",\"credentials\":{\"password\":\"Secret@1\"}}", null));
	}

	private static String review(String itemId, int rating, String status, String email, boolean anonymous) {
		return "{\"itemId\":\"" + itemId + "\",\"rating\":" + rating + ",\"status\":\"" + status + "\",\"review\":\"Rated " + rating
				+ "\",\"userInfo\":{\"email\":\"" + email + "\",\"firstName\":\"" + email.substring(0, 1).toUpperCase()
				+ email.substring(1, email.indexOf('@')) + "\",\"anonymous\":" + anonymous + "}}";
	}

	private static String ids(JsonNode nodes) {
		StringBuilder ids = new StringBuilder();
		// Puts a comma before each identifier once the builder is non-empty, so three products
		// give 100,200,300 and an empty array gives an empty string.
		nodes.forEach(node -> ids.append(ids.length() == 0 ? "" : ",").append(node.get("identifier").asText()));
		return ids.toString();
	}

	/** Calls /api + path for store 1, with the cookies (may be null) */
	private ResponseEntity<JsonNode> call(HttpMethod method, String path, String json, String cookies) {
		return call("1", method, path, json, cookies);
	}

	/**
	 * Passes a ready URI rather than a URI template so that query parameters already encoded with
	 * URLEncoder are not encoded a second time.
	 */
	private ResponseEntity<JsonNode> call(String store, HttpMethod method, String path, String json, String cookies) {
		return rest.exchange(URI.create(rest.getRootUri() + "/api" + path), method, FlowTests.request(store, json, cookies),
				JsonNode.class);
	}
}
