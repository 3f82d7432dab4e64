/*
 * Reads the ratingsReviewsAPIResponse property as a RatingsReviewsAPIResponse and stores it back
 * under the same key, leaving the body and headers as they are. A missing property is stored back
 * as null.
 */
package com.renvazo.ratingsreviews.orchestration.processor;

import com.renvazo.ratingsreviews.model.RatingsReviewsAPIResponse;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("ratingsReviewsListProcessor")
public class RatingsReviewsListProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory.getLogger(RatingsReviewsListProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("RatingsReviewsListProcessor-->process start.");

		RatingsReviewsAPIResponse ratingsReviewsAPIResponse = exchange.getProperty("ratingsReviewsAPIResponse",
				RatingsReviewsAPIResponse.class);

		exchange.setProperty("ratingsReviewsAPIResponse", ratingsReviewsAPIResponse);

		LOGGER.debug("RatingsReviewsListProcessor-->process end.");
	}
}
