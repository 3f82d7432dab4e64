/*
 * Handles the reply to a cart validation call, taking the cart from the "sfcart" exchange
 * property. When the response code is 200, the cart object itself becomes the body. Otherwise the
 * status becomes 422 and the shared error handler runs. The error body it leaves is then parsed
 * for a code and message. These are copied onto the cart, and the cart is written out as a JSON
 * string.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.orchestration.model.error.ErrorResponseModel;
import com.renvazo.orchestration.processor.CommonErrorHandler;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import java.io.IOException;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class CartValidateResponseProcessor implements Processor {

	@Autowired
	private CommonErrorHandler commonErrorHandler;

	private static final Logger LOGGER = LoggerFactory.getLogger(CartValidateResponseProcessor.class);

	@Override
	public void process(Exchange exchange) throws IOException {
		LOGGER.debug("CartValidateResponseProcessor-->process start.");
		// The cart must already be stored under "sfcart", for example by ConvertToSFCartProcessor;
		// both branches use it.
		SFCart sfCart = exchange.getProperty("sfcart", SFCart.class);
		if (HttpStatus.OK.value() == exchange.getIn().getHeader(Exchange.HTTP_RESPONSE_CODE, Integer.class)) {
			exchange.getIn().setBody(sfCart);
		} else {
			// Any non-200 reply, such as 404 or 500, is reported to the caller as 422
			// Unprocessable Entity before the error handler runs.
			exchange.getIn().setHeader(Exchange.HTTP_RESPONSE_CODE, HttpStatus.UNPROCESSABLE_ENTITY.value());
			commonErrorHandler.process(exchange);
			// The parse happens after the handler runs, so it reads whatever body the handler
			// left, as a String.
			ErrorResponseModel errorResponseModel = ObjectMapperUtil
					.convertToObject(exchange.getIn().getBody(String.class), ErrorResponseModel.class);
			sfCart.setErrorCode(errorResponseModel.getCode());
			sfCart.setErrorMessage(errorResponseModel.getMessage());
			// On error the body is a serialized String, whereas the success branch puts the SFCart
			// object itself in the body.
			exchange.getIn().setBody(ObjectMapperUtil.convertObjectToString(sfCart));
		}
		LOGGER.debug("CartValidateResponseProcessor-->process end.");
	}

}
