/*
 * Copies the caller's X-Auth-Token header onto the single review response in the
 * ratingsReviewsResponse property, then stores the response back under that key.
 */
package com.renvazo.ratingsreviews.orchestration.processor;

import com.renvazo.ratingsreviews.model.RatingsReviewsResponse;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("ratingsReviewsGetPreProcessor")
public class RatingsReviewsGetPreProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory.getLogger(RatingsReviewsGetPreProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("RatingsReviewsGetPreProcessor-->process start.");
		RatingsReviewsResponse ratingsReviewsResponse = exchange.getProperty("ratingsReviewsResponse",
				RatingsReviewsResponse.class);
		// Both the header and the response must be present. Otherwise the response is stored back
		// unchanged, and as null if it was missing.
		if (exchange.getIn().getHeader("X-Auth-Token") != null && ratingsReviewsResponse != null) {
			ratingsReviewsResponse.setUserAuthToken(exchange.getIn().getHeader("X-Auth-Token").toString());
		}
		exchange.setProperty("ratingsReviewsResponse", ratingsReviewsResponse);

		LOGGER.debug("RatingsReviewsGetPreProcessor-->process end.");
	}
}
