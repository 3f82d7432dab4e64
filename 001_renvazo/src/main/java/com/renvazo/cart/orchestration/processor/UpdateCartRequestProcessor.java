/*
 * Turns the age verification details of the update-cart payload into a custom properties map that
 * becomes the body. The details are written as one JSON string under the
 * "CartAgeVerificationDetails" key.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.orchestration.model.SFCart;

import java.util.HashMap;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("updateCartRequestProcessor")
public class UpdateCartRequestProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(UpdateCartRequestProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("UpdateCartRequestProcessor-->process start.");
		SFCart sfCart=(SFCart)exchange.getProperty("updateCartRequestPayload");
		// Without age verification the body becomes an empty map.
		Map<String, String> customProperties = new HashMap<String, String>();
		if(sfCart.getAgeVerification() !=null) {
			// Six fields are written: the two flags, both limits, the method used and the verifier
			// id number. UpdateCartResponseProcessor reads them back from the same key by mapping
			// the JSON onto CartAgeVerificationDetails.
			JSONObject ageverification = new JSONObject();
			ageverification.put("required", sfCart.getAgeVerification().isRequired());
			ageverification.put("verified", sfCart.getAgeVerification().isVerified());
			ageverification.put("verifiedLimit",sfCart.getAgeVerification().getVerifiedLimit());
			ageverification.put("requiredLimit", sfCart.getAgeVerification().getRequiredLimit());
			ageverification.put("verifiedUsing", sfCart.getAgeVerification().getVerifiedUsing());
			ageverification.put("verifierIdNumber", sfCart.getAgeVerification().getVerifierIdNumber());		
			customProperties.put("CartAgeVerificationDetails", ageverification.toString());
		}
		
		exchange.getIn().setBody(customProperties);
		LOGGER.debug("UpdateCartRequestProcessor-->process end.");
	}

}
