/*
 * Reads the ratingsReviewsFeedbackResponse property through Camel's typed getProperty, as a
 * RatingsReviewsFeedbackResponse, and stores the result back under the same key. The body and
 * headers are not touched.
 */
package com.renvazo.ratingsreviews.orchestration.processor;

import com.renvazo.ratingsreviews.model.RatingsReviewsFeedbackResponse;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("ratingsReviewsFeedbackProcessor")
public class RatingsReviewsFeedbackProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory.getLogger(RatingsReviewsFeedbackProcessor.class);
	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("RatingsReviewsFeedbackProcessor-->process start.");
		RatingsReviewsFeedbackResponse ratingsReviewsFeedbackResponse = exchange
				.getProperty("ratingsReviewsFeedbackResponse", RatingsReviewsFeedbackResponse.class);
		// A missing property yields null, which is stored back as null.
		exchange.setProperty("ratingsReviewsFeedbackResponse", ratingsReviewsFeedbackResponse);
		LOGGER.debug("RatingsReviewsFeedbackProcessor-->process end.");
	}
}
