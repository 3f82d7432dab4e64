/*
 * Sets "skipCalculateShippingAndTax" before shipping and tax are calculated. When an "sfItem" list
 * is present, the flag is always set to true. Otherwise, unless the flag is already true, shipping
 * is skipped when the cart has no delivery address. That skip is cleared if any item carries its
 * own address.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;

import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Pre processor to fill in the required properties to make call to shipping
 * service.
 * 
 *
 */
@Service("cartShippingPreProcessor")
public class CartShippingPreProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory.getLogger(CartShippingPreProcessor.class);
	public static final String SKIP_CALCULATE_SHIPPING = "skipCalculateShippingAndTax";

	@SuppressWarnings("unchecked")
	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("CartShippingPreProcessor-->process start.");
		SFCart sfCart = (SFCart) exchange.getProperty("sfcart");
		List<SFItem> sfItems = (List<SFItem>) exchange.getProperty("sfItem");
		boolean skipCartLevelShipping = false;
		// Counts as set only when the property exists and converts to true. The true default is
		// never used, because absence is checked first.
		boolean skipCalculateShippingAndTax = exchange.getProperty(SKIP_CALCULATE_SHIPPING) != null
				&& exchange.getProperty(SKIP_CALCULATE_SHIPPING, true, boolean.class);
		if (sfItems == null) {

			if (!skipCalculateShippingAndTax) {
				// A missing cart-level delivery address means shipping is skipped at cart level.
				skipCartLevelShipping = sfCart.getDeliveryDetails().getAddress() == null;

				exchange.setProperty(SKIP_CALCULATE_SHIPPING, skipCartLevelShipping);
			}
		} else {

			exchange.setProperty(SKIP_CALCULATE_SHIPPING, true);
		}

		// Acts only when the cart-level skip was chosen above: any item with its own address turns
		// the flag back to false. If the flag was already true on entry, or an item list was
		// given, skipCartLevelShipping stays false and this loop changes nothing.
		for (SFItem sfItem : sfCart.getItems()) {
			if (skipCartLevelShipping && (sfItem.getDeliveryDetails().getAddress() != null)) {
				exchange.setProperty(SKIP_CALCULATE_SHIPPING, false);
			}
		}
		LOGGER.debug("CartShippingPreProcessor-->process end.");
	}

}
