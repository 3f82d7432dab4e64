/*
 * Runs once per pass of a Camel loop over a review list. On each pass the user in the body is
 * merged into the review at the current LOOP_INDEX of the list held in the
 * ratingsReviewsAPIResponse property. Registered users get their first name copied into the custom
 * properties, while anonymous guests get it masked and the email removed.
 */
package com.renvazo.ratingsreviews.orchestration.processor;

import com.renvazo.ratingsreviews.model.RatingsReviewsAPIResponse;
import com.renvazo.ratingsreviews.model.RatingsReviewsResponse;
import com.renvazo.user.model.Users;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("mergeUserInfoToResponseProcessor")

public class MergeUserInfoToResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(MergeUserInfoToResponseProcessor.class);

	public void process(Exchange exchange) {
		LOGGER.debug("MergeUserInfoToResponseProcessor-->process start.");
		// LOOP_INDEX must be a valid index into getRatingReviews(), and that element must be a
		// RatingsReviewsResponse for the cast below.
		Users userInfo = exchange.getIn().getBody(Users.class);
		RatingsReviewsAPIResponse ratingsReviewsAPIResponse = (RatingsReviewsAPIResponse) exchange
				.getProperty("ratingsReviewsAPIResponse");
		if (userInfo.getGuest().equals(false)) {
			userInfo.getCustomProperties().put("firstName", userInfo.getFirstName());
		} else {
			// A guest's custom-properties map must be non-null here.
			if ("true".equals(userInfo.getCustomProperties().get("anonymous"))) {
				userInfo.getCustomProperties().put("firstName", "anonymoususer");
				userInfo.getCustomProperties().remove("email");
			}
		}
		((RatingsReviewsResponse) ratingsReviewsAPIResponse.getRatingReviews()
				.get((int) exchange.getProperty(Exchange.LOOP_INDEX)))
				.setUserInfo(userInfo.getCustomProperties());
		// The list element was changed in place, and the whole response is stored back under the
		// same key.
		exchange.setProperty("ratingsReviewsAPIResponse", ratingsReviewsAPIResponse);
		LOGGER.debug("MergeUserInfoToResponseProcessor-->process end.");
	}

}
