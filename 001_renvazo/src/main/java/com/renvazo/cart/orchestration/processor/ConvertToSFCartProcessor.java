/*
 * Turns the cart service response held in the "cartResponse" property into a storefront SFCart. It
 * adds the currency code, currency sign and locale from the exchange, then stores the result as
 * the "sfcart" property for later processors. The message body is not changed.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.model.CartAPIResponse;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.transformation.CartTransformation;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConvertToSFCartProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(ConvertToSFCartProcessor.class);

	@Autowired
	private CartTransformation cartTransformation;

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("ConvertToSFCartProcessor-->process start.");
		CartAPIResponse cartAPIResponse = exchange.getProperty("cartResponse", CartAPIResponse.class);

		SFCart sfCart = cartTransformation.transformToSFCart(cartAPIResponse);
		// set currency code and locale
		sfCart.setCurrencyCode(exchange.getProperty("currencyCode", null, String.class));
		sfCart.setCurrencySign(exchange.getProperty("currencySymbol", null, String.class));
		// The locale comes from the "locale" request header, cast directly to String.
		sfCart.setLocale((String) exchange.getIn().getHeader("locale"));

		// put in exchange
		exchange.setProperty("sfcart", sfCart);
		LOGGER.debug("ConvertToSFCartProcessor-->process end.");
	}

}
