/*
 * Builds the update-cart reply from the cart properties API response. It parses the JSON age
 * verification string written by UpdateCartRequestProcessor back into CartAgeVerificationDetails
 * and places it on a new cart inside an SFCartResponse. The reply status is set to 202 Accepted.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.model.CartPropertiesAPIResponse;
import com.renvazo.cart.orchestration.model.CartAgeVerificationDetails;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.response.SFCartResponse;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service("updateCartResponseProcessor")
public class UpdateCartResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(UpdateCartResponseProcessor.class);
	
	@Override
	public void process(Exchange exchange) throws Exception {
		LOGGER.debug("UpdateCartResponseProcessor-->process start.");
	
		LOGGER.debug("Orchestration Log - Age Verification - Entering Response Processor");
		
		CartPropertiesAPIResponse exgresponse=exchange.getIn().getBody(CartPropertiesAPIResponse.class);
		CartAgeVerificationDetails ageVerificationObj=null;
		
		SFCartResponse cartResp=new SFCartResponse();
		// The stored value is cast to String and parsed with the shared ObjectMapper. A non-String
		// value or malformed JSON throws, and process declares Exception so the error reaches the
		// route.
		if(exgresponse.getCartPropertiesList()!= null && exgresponse.getCartPropertiesList().get("CartAgeVerificationDetails")!=null) {
			String ageVerificationKey = (String)exgresponse.getCartPropertiesList().get("CartAgeVerificationDetails");			
			ageVerificationObj = ObjectMapperUtil.getInstance().readValue(ageVerificationKey,CartAgeVerificationDetails.class);
		}
		// The returned cart is new and carries only the age verification, or nothing when the
		// property is absent.
		SFCart sfcart=new SFCart();
		
		if(ageVerificationObj!=null) {
			sfcart.setAgeVerification(ageVerificationObj);
		}
		
		cartResp.setCart(sfcart);		
		exchange.getIn().setBody(cartResp);
		// CamelHttpResponseCode carries the HTTP status, 202, for the reply.
		exchange.getIn().setHeader("CamelHttpResponseCode", HttpStatus.ACCEPTED.value());
		LOGGER.debug("UpdateCartResponseProcessor-->process end.");
	}

}
