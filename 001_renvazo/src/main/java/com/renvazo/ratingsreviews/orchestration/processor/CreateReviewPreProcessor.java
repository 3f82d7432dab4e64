/*
 * Prepares the create-review route by keeping the incoming RatingsReviewsRequest body as an
 * exchange property. It also stores a guest CustomerCreateRequest, built from the request's user
 * info, as the createUserRequest property for a later step. The message body itself is left
 * unchanged.
 */
package com.renvazo.ratingsreviews.orchestration.processor;

import com.renvazo.ratingsreviews.model.RatingsReviewsRequest;
import com.renvazo.ratingsreviews.model.UserInfo;
import com.renvazo.user.orchestration.model.request.CustomerCreateRequest;

import java.util.HashMap;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("createReviewPreProcessor")
public class CreateReviewPreProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory.getLogger(CreateReviewPreProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("CreateReviewPreProcessor-->process start.");
		RatingsReviewsRequest ratingsReviewsPayloadRequest = (RatingsReviewsRequest) exchange.getIn().getBody();
		// Properties stay on the exchange when the body changes, so the request can still be read
		// here after later steps replace the body.
		exchange.setProperty("ratingsReviewsPayloadRequest", ratingsReviewsPayloadRequest);
		UserInfo userInfo = ratingsReviewsPayloadRequest.getUserInfo();
		CustomerCreateRequest customerCreateRequest = new CustomerCreateRequest();
		// create a map and set key and values
		Map<String, String> customProperties = new HashMap<>();
		// Each user-info field is copied as a string. getUserInfo() and getAnonymous() must be
		// non-null, because toString() on a null anonymous flag throws NullPointerException.
		customProperties.put("email", userInfo.getEmail());
		customProperties.put("firstName", userInfo.getFirstName());
		customProperties.put("anonymous", userInfo.getAnonymous().toString());
		// The user is always created as a guest, and the anonymous flag travels only inside the
		// custom properties.
		customerCreateRequest.setIsGuestCustomer(true);
		customerCreateRequest.setCustomProperties(customProperties);
		exchange.setProperty("createUserRequest", customerCreateRequest);
		LOGGER.debug("CreateReviewPreProcessor-->process end.");
	}
}
