/*
 * Turns the list response into the HTTP reply. The reviewsListSuccessCode property becomes the
 * CamelHttpResponseCode header, and the ratingsReviewsAPIResponse property becomes the body, each
 * copied as stored, including null.
 */
package com.renvazo.ratingsreviews.orchestration.processor;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("setRatingsReviewsListResponseProcessor")
public class SetRatingsReviewsListResponseProcessor implements Processor {
	private final static Logger LOGGER = LoggerFactory.getLogger(SetRatingsReviewsListResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("SetRatingsReviewsListResponseProcessor-->process start.");
		exchange.getIn().setHeader("CamelHttpResponseCode", exchange.getProperty("reviewsListSuccessCode"));
		exchange.getIn().setBody(exchange.getProperty("ratingsReviewsAPIResponse"));
		LOGGER.debug("SetRatingsReviewsListResponseProcessor-->process end.");
	}
}
