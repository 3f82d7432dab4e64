package com.renvazo.shipping.orchestration.processor;

import com.renvazo.cart.orchestration.model.DeliveryDetails;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.cart.orchestration.transformation.ShippingTransformation;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * This processor has the execution to prepare the payload for the calculate
 * shipping request.
 *
 *
 */
@Service("calculateShippingRequestProcessor")
public class CalculateShippingRequestProcessor implements Processor {

	/** LOGGER object instance for this class */
	private static final Logger LOGGER = LoggerFactory.getLogger(CalculateShippingRequestProcessor.class);
	private static final String DELIVERY_DETAILS = "deliveryDetails";

	/**
	 * Applies the delivery details to the cart or to the matching item and sets
	 * the shipping request as the message body.
	 * 
	 * @param exchange
	 *            the current exchange
	 */
	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("Calculate shipping request processor starts");
		SFCart sfCart = (SFCart) exchange.getProperty("sfcart");

		// Any value other than "cart", ignoring case, applies the details per item instead, so the
		// applyShippingObject property must be set.
		if ("cart".equalsIgnoreCase(exchange.getProperty("applyShippingObject").toString())) {
			if (exchange.getProperty("deliveryDetails") != null)
				sfCart.setDeliveryDetails((DeliveryDetails) exchange.getProperty(DELIVERY_DETAILS));
		} else {
			for (SFItem sfItem : sfCart.getItems()) {
				// The itemId header must be present; every item whose id text matches it gets the
				// details, and none changes if nothing matches.
				if (exchange.getIn().getHeader("itemId").equals(sfItem.getItemId().toString())) {
					sfItem.setDeliveryDetails((DeliveryDetails) exchange.getProperty(DELIVERY_DETAILS));
				}
			}
		}

		exchange.setProperty("sfcart", sfCart);
		// The body is built from the cart after the details are applied.
		exchange.getIn().setBody(ShippingTransformation.getShipping(sfCart));
		LOGGER.debug("Calculate shipping request processor ends");

	}

}
