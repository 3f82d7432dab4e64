/*
 * Finishes a single-review response. The review in the ratingsReviewsResponse property gets a
 * user-info map with empty firstName, email and anonymous entries. The HTTP response code header
 * is taken from the reviewsResponseSuccessCode property, and the review becomes the message body.
 */
package com.renvazo.ratingsreviews.orchestration.processor;

import com.renvazo.ratingsreviews.model.RatingsReviewsResponse;

import java.util.HashMap;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("ratingsReviewsResponseProcessor")
public class RatingsReviewsResponseProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory.getLogger(RatingsReviewsResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("RatingsReviewsGetPreProcessor-->process start.");

		Map<String, String> userInfo = new HashMap<>();
		userInfo.put("firstName", "");
		userInfo.put("email", "");
		userInfo.put("anonymous", "");

		RatingsReviewsResponse ratingsReviewsResponse = exchange.getProperty("ratingsReviewsResponse",
				RatingsReviewsResponse.class);
		// The property must be present, or setUserInfo throws NullPointerException.
		ratingsReviewsResponse.setUserInfo(userInfo);
		exchange.setProperty("ratingsReviewsResponse", ratingsReviewsResponse);

		// CamelHttpResponseCode is the header Camel's HTTP components use as the reply status.
		exchange.getIn().setHeader("CamelHttpResponseCode", exchange.getProperty("reviewsResponseSuccessCode"));
		exchange.getIn().setBody(exchange.getProperty("ratingsReviewsResponse"));
		LOGGER.debug("RatingsReviewsGetPreProcessor-->process end.");

	}
}
