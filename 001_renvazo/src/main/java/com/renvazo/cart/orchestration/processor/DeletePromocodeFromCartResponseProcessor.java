/*
 * Replaces the message body of a promo-code deletion with a DeleteResponseModel whose identifier
 * is the code taken from the promoCode header, so the reply names the code that was removed.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.orchestration.model.response.DeleteResponseModel;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * This class will process the delete promocode from cart response.
 */
@Service("deletePromocodeFromCartResponseProcessor")
public class DeletePromocodeFromCartResponseProcessor implements Processor{

	private static final Logger LOGGER = LoggerFactory.getLogger(DeletePromocodeFromCartResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("DeletePromocodeFromCartResponseProcessor-->process start.");	
		
		DeleteResponseModel deleteResponseModel = new DeleteResponseModel();
		// The header value is turned into text with toString, so the promoCode header has to be
		// set by this point or the call fails with a NullPointerException.
		deleteResponseModel.setIdentifier(exchange.getIn().getHeader("promoCode").toString());

		exchange.getIn().setBody(deleteResponseModel);
		
		LOGGER.debug("DeletePromocodeFromCartResponseProcessor-->process end.");
	}
}
