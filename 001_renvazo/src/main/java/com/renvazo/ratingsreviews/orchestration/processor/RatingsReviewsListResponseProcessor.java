/*
 * Runs inside a Camel loop over a review list. It gives the review at the current LOOP_INDEX a
 * user-info map whose firstName, email and anonymous entries are all empty strings, then stores
 * the list response back in its property.
 */
package com.renvazo.ratingsreviews.orchestration.processor;

import com.renvazo.ratingsreviews.model.RatingsReviewsAPIResponse;
import com.renvazo.ratingsreviews.model.RatingsReviewsResponse;

import java.util.HashMap;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("ratingsReviewsListResponseProcessor")
public class RatingsReviewsListResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(RatingsReviewsListResponseProcessor.class);

	private static final String RATINGSREVIEWSAPI_RESPONSE = "ratingsReviewsAPIResponse";

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("RatingsReviewsListResponseProcessor-->process start.");
		// A fresh map is built on every call, so no two reviews share one map, and a later change
		// to one review's user info does not reach the others.
		Map<String, String> userInfo = new HashMap<>();
		userInfo.put("firstName", "");
		userInfo.put("email", "");
		userInfo.put("anonymous", "");
		RatingsReviewsAPIResponse ratingsReviewsAPIResponse = (RatingsReviewsAPIResponse) exchange
				.getProperty(RATINGSREVIEWSAPI_RESPONSE);
		((RatingsReviewsResponse) ratingsReviewsAPIResponse.getRatingReviews()
				.get((int) exchange.getProperty(Exchange.LOOP_INDEX)))
				.setUserInfo(userInfo);
		exchange.setProperty(RATINGSREVIEWSAPI_RESPONSE, ratingsReviewsAPIResponse);
		LOGGER.debug("RatingsReviewsListResponseProcessor-->process end.");
	}
}
