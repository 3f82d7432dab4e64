/*
 * Merges a looked-up user, taken from the message body, into the single review response in the
 * ratingsReviewsResponse property, then makes that response the body. For registered users the
 * first name is copied into the custom properties. For guests flagged anonymous the name is masked
 * and the email dropped.
 */
package com.renvazo.ratingsreviews.orchestration.processor;

import com.renvazo.ratingsreviews.model.RatingsReviewsResponse;
import com.renvazo.user.model.Users;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("mergeUserInfoToByIdResponseProcessor")
public class MergeUserInfoToByIdResponseProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory.getLogger(MergeUserInfoToByIdResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("MergeUserInfoToByIdResponseProcessor-->process start.");
		Users userInfo = exchange.getIn().getBody(Users.class);
		RatingsReviewsResponse ratingsReviewsResponse = (RatingsReviewsResponse) exchange
				.getProperty("ratingsReviewsResponse");

		// getGuest() must be non-null, and a registered user must have a non-null
		// custom-properties map, or a NullPointerException follows.
		if (userInfo.getGuest().equals(false)) {
			userInfo.getCustomProperties().put("firstName", userInfo.getFirstName());
		} else {
			// Only an anonymous value of exactly "true" masks the name; other guests keep their
			// properties as they are.
			if (userInfo.getCustomProperties() != null
					&& "true".equals(userInfo.getCustomProperties().get("anonymous"))) {
				userInfo.getCustomProperties().put("firstName", "anonymoususer");
				userInfo.getCustomProperties().remove("email");
			}
		}

		ratingsReviewsResponse.setUserInfo(userInfo.getCustomProperties());
		exchange.getIn().setBody(ratingsReviewsResponse);
		LOGGER.debug("MergeUserInfoToByIdResponseProcessor-->process end.");
	}

}
