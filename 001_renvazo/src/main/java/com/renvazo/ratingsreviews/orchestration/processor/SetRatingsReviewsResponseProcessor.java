/*
 * Turns the single-review response into the HTTP reply. The reviewsResponseSuccessCode property
 * becomes the CamelHttpResponseCode header, and the ratingsReviewsResponse property becomes the
 * body, each copied as stored, including null.
 */
package com.renvazo.ratingsreviews.orchestration.processor;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("setRatingsReviewsResponseProcessor")
public class SetRatingsReviewsResponseProcessor implements Processor {
	private final static Logger LOGGER = LoggerFactory.getLogger(SetRatingsReviewsResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("SetRatingsReviewsResponseProcessor-->process start.");
		exchange.getIn().setHeader("CamelHttpResponseCode", exchange.getProperty("reviewsResponseSuccessCode"));
		exchange.getIn().setBody(exchange.getProperty("ratingsReviewsResponse"));
		LOGGER.debug("SetRatingsReviewsResponseProcessor-->process end.");
	}
}
