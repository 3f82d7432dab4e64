/*
 * Chooses how a review feedback request is sent: one that already carries an id is marked PATCH,
 * and one without is marked POST. The choice and the id, which may be null, go into the methodType
 * and id properties.
 */
package com.renvazo.ratingsreviews.orchestration.processor;

import com.renvazo.ratingsreviews.model.RatingsReviewsFeedbackRequest;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("ratingsReviewsFeedbackPreProcessor")
public class RatingsReviewsFeedbackPreProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory.getLogger(RatingsReviewsFeedbackPreProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("RatingsReviewsFeedbackPreProcessor-->process start.");
		Boolean feedBackExists = false;
		String methodType = "POST";
		RatingsReviewsFeedbackRequest ratingsReviewsFeedbackRequest = exchange.getIn()
				.getBody(RatingsReviewsFeedbackRequest.class);
		if (ratingsReviewsFeedbackRequest.getId() != null) {
			feedBackExists = true;
			methodType = "PATCH";
		}
		exchange.setProperty("methodType", methodType);
		exchange.setProperty("id", ratingsReviewsFeedbackRequest.getId());
		// The converted object becomes the body, so later steps read the typed request rather than
		// whatever form it arrived in.
		exchange.getIn().setBody(ratingsReviewsFeedbackRequest);
		LOGGER.debug("RatingsReviewsFeedbackPreProcessor-->process end.");
	}
}
