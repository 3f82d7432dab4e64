/*
 * Attaches the user's custom properties, taken from the Users body, to the response in the
 * ratingsReviewsResponse property and stores that response as createdReviewResponse. The body
 * stays the Users object. There is no guest check here, and the first name is not copied.
 */
package com.renvazo.ratingsreviews.orchestration.processor;

import com.renvazo.ratingsreviews.model.RatingsReviewsResponse;
import com.renvazo.user.model.Users;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("mergeUserInfoToCreateReviewResponseProcessor")
public class MergeUserInfoToCreateReviewResponseProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory.getLogger(MergeUserInfoToCreateReviewResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("MergeUserInfoToCreateReviewResponseProcessor-->process start.");
		Users userInfo = exchange.getIn().getBody(Users.class);
		RatingsReviewsResponse ratingsReviewsResponse = (RatingsReviewsResponse) exchange
				.getProperty("ratingsReviewsResponse");
		// Only an anonymous value of exactly "true" masks the name as anonymoususer and drops the
		// email. A missing map or flag leaves the properties unchanged.
		if (userInfo.getCustomProperties() != null && userInfo.getCustomProperties().get("anonymous") != null) {
			if (userInfo.getCustomProperties().get("anonymous").equals("true")) {
				userInfo.getCustomProperties().put("firstName", "anonymoususer");
				userInfo.getCustomProperties().remove("email");
			}
		}
		ratingsReviewsResponse.setUserInfo(userInfo.getCustomProperties());
		exchange.setProperty("createdReviewResponse", ratingsReviewsResponse);
		LOGGER.debug("MergeUserInfoToCreateReviewResponseProcessor-->process end.");
	}

}
