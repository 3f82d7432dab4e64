/*
 * Stand-in for the ratings and reviews service: reviews of items by users (status PENDING unless sent), the list of
 * reviews with a filter expression or filter model, sort and paging, and like/unlike feedback that counts on the review.
 */
package com.renvazo.stubs;

import static com.renvazo.stubs.StubServer.JSON;
import static com.renvazo.stubs.StubServer.text;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.renvazo.stubs.StubServer.Call;
import com.renvazo.stubs.StubServer.Refused;
import com.renvazo.stubs.StubServer.Reply;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

class RatingsReviewsStub implements StubServer.Service {

	/** One comparison of a filter expression such as (itemId = "P100") AND status= "APPROVED" */
	private static final Pattern CONDITION = Pattern.compile("(\\w+)\\s*(!=|>=|<=|=|>|<)\\s*(\"([^\"]*)\"|[^\\s()]+)");

	private final Map<Long, ObjectNode> reviews = new LinkedHashMap<>();
	private final Map<Long, ObjectNode> feedbacks = new LinkedHashMap<>();
	private long lastReviewId;
	private long lastFeedbackId;

	@Override
	public Reply answer(Call c) {
		if (c.is("POST", "reviews")) {
			return new Reply(201, create(c.body, c.header("userId")));
		} else if (c.is("GET", "reviews/*")) {
			return Reply.ok(review(c.id(1)));
		} else if (c.is("GET", "reviews")) {
			return Reply.ok(list(c));
		} else if (c.is("POST", "reviews/*/feedbacks")) {
			ObjectNode review = review(c.id(1));
			long now = System.currentTimeMillis();
			ObjectNode feedback = JSON.createObjectNode().put("id", ++lastFeedbackId).put("reviewId", c.id(1))
					.put("feedback", feedback(c.body)).put("createdTime", now).put("updatedTime", now);
			count(review, feedback.path("feedback").asText(), 1);
			feedbacks.put(lastFeedbackId, feedback);
			return new Reply(201, feedback);
		} else if (c.is("PATCH", "reviews/*/feedbacks/*")) {
			ObjectNode review = review(c.id(1));
			ObjectNode feedback = feedbacks.get(c.id(3));
			if (feedback == null || feedback.path("reviewId").asLong() != c.id(1)) {
				throw new Refused(404, "RR4042", "Feedback not found: " + c.path[3]);
			}
			count(review, feedback.path("feedback").asText(), -1);
			feedback.put("feedback", feedback(c.body)).put("updatedTime", System.currentTimeMillis());
			count(review, feedback.path("feedback").asText(), 1);
			return Reply.ok(feedback);
		}
		throw new Refused(404, "RR404", "No such ratings and reviews endpoint");
	}

	private ObjectNode create(JsonNode request, String userId) {
		if (text(request, "itemId") == null) {
			throw new Refused(400, "RR4001", "A review needs the item", "itemId");
		}
		int rating = request.path("rating").asInt();
		if (rating < 1 || rating > 5) {
			throw new Refused(400, "RR4002", "The rating is 1 to 5", "rating");
		}
		long now = System.currentTimeMillis();
		ObjectNode review = request.deepCopy();
		review.remove("userInfo");
		review.put("id", ++lastReviewId).put("collectionId", 1).put("userPreferenceId", userId)
				.put("likeCount", 0).put("unlikeCount", 0).put("createdTime", now).put("updatedTime", now);
		if (text(review, "status") == null) {
			review.put("status", "PENDING");
		}
		reviews.put(lastReviewId, review);
		return review;
	}

	private ObjectNode list(Call c) {
		List<ObjectNode> found = new ArrayList<>();
		List<SearchStub.EcomFilter> filters = SearchStub.EcomFilter.parse(c.query("filters"));
		for (ObjectNode review : reviews.values()) {
			boolean matches = filters.stream().allMatch(f -> f.accepts(review.path(f.field).asText()));
			if (c.query("filter") != null) {
				Matcher condition = CONDITION.matcher(c.query("filter"));
				while (matches && condition.find()) {
					String value = condition.group(4) != null ? condition.group(4) : condition.group(3);
					matches = holds(review.path(condition.group(1)), condition.group(2), value);
				}
			}
			if (matches) {
				found.add(review);
			}
		}
		String sort = c.query("sort") == null ? "id" : c.query("sort").replace(' ', ':');
		String field = sort.split(":")[0];
		Comparator<ObjectNode> order = Comparator.comparing(review -> review.path(field).isNumber()
				? String.format("%020d", review.path(field).asLong()) : review.path(field).asText());
		found.sort(sort.toLowerCase(Locale.ROOT).endsWith("desc") ? order.reversed() : order);
		int page = c.query("page") == null ? 1 : Integer.parseInt(c.query("page"));
		int size = c.query("size") == null ? 20 : Integer.parseInt(c.query("size"));
		List<ObjectNode> shown = found.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList());
		ObjectNode answer = JSON.createObjectNode();
		answer.putArray("ratingReviews").addAll(shown);
		answer.putObject("pageableInfo").put("page", page).put("size", size).put("count", shown.size())
				.put("totalCount", found.size());
		return answer;
	}

	private static boolean holds(JsonNode actual, String operator, String value) {
		int compared = actual.isNumber() ? Double.compare(actual.asDouble(), Double.parseDouble(value))
				: actual.asText().compareTo(value);
		switch (operator) {
		case "=":
			return compared == 0;
		case "!=":
			return compared != 0;
		case ">":
			return compared > 0;
		case "<":
			return compared < 0;
		case ">=":
			return compared >= 0;
		default:
			return compared <= 0;
		}
	}

	private static String feedback(JsonNode request) {
		String feedback = text(request, "feedback");
		if (feedback == null || !feedback.toUpperCase(Locale.ROOT).matches("LIKE|UNLIKE")) {
			throw new Refused(400, "RR4003", "Feedback is LIKE or UNLIKE", "feedback");
		}
		return feedback.toUpperCase(Locale.ROOT);
	}

	private static void count(ObjectNode review, String feedback, int by) {
		String counter = "LIKE".equals(feedback) ? "likeCount" : "unlikeCount";
		review.put(counter, review.path(counter).asInt() + by);
	}

	private ObjectNode review(long id) {
		ObjectNode review = reviews.get(id);
		if (review == null) {
			throw new Refused(404, "RR4041", "Review not found: " + id);
		}
		return review;
	}
}
