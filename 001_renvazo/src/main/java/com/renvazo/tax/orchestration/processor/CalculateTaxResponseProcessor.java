/*
 * Writes tax results back onto the cart in the exchange property "sfcart", using the TaxResponse
 * now in the message body. Item break-ups are first indexed by item id. Each cart item then gets a
 * new TaxationDetails with its summed SKU tax and its shipping tax, as totals and per-unit values.
 * The cart finally gets the overall shipping tax, and earlier taxation details are replaced, not
 * merged.
 */
package com.renvazo.tax.orchestration.processor;

import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.cart.orchestration.model.TaxationDetails;
import com.renvazo.tax.model.ItemBreakUp;
import com.renvazo.tax.model.SkuBreakUp;
import com.renvazo.tax.model.TaxResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CalculateTaxResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(CalculateTaxResponseProcessor.class);

	public void process(Exchange exchange) {
		LOGGER.debug("CalculateTaxResponseProcessor processor initiated");
		SFCart sfCart = (SFCart) exchange.getProperty("sfcart");
		TaxResponse tax = (TaxResponse) exchange.getIn().getBody();
		// The zero starting sum has scale 2, so an item with no SKU break-ups still reports 0.00.
		int matchContext = 2;

		// A later break-up with the same item id overwrites an earlier one.
		Map<String, ItemBreakUp> itemBreakUpMap = new HashMap<>();

		for (ItemBreakUp itemBreakUp : tax.getTax().getTaxDetails().getItemBreakUp()) {
			itemBreakUpMap.put(itemBreakUp.getItemId(), itemBreakUp);
		}

		for (SFItem sfItem : sfCart.getItems()) {
			// A break-up is expected for every cart item id, since the result is used without a
			// null check.
			ItemBreakUp itemBreakUp = itemBreakUpMap.get(sfItem.getItemId().toString());
			BigDecimal itemTax = BigDecimal.valueOf(0, matchContext);
			for (SkuBreakUp skuBreakUp : itemBreakUp.getSkuBreakUp()) {
				itemTax = itemTax.add(skuBreakUp.getItemTax());
			}

			BigDecimal shippingTax = itemBreakUp.getShippingTax();

			sfItem.setTaxationDetails(new TaxationDetails());
			// Per-unit values divide by quantity at scale 2 with HALF_UP: 10.00 over 3 gives 3.33
			// and 10.01 gives 3.34. Quantity must not be zero.
			sfItem.getTaxationDetails().setUnitPrice(itemTax.divide(BigDecimal.valueOf(sfItem.getQuantity()), 2, RoundingMode.HALF_UP));
			sfItem.getTaxationDetails().setTotalPrice(itemTax);
			sfItem.getTaxationDetails().setUnitDeliveryCharge(shippingTax.divide(BigDecimal.valueOf(sfItem.getQuantity()), 2, RoundingMode.HALF_UP));
			sfItem.getTaxationDetails().setTotalDeliveryCharge(shippingTax);

		}
		sfCart.setTaxationDetails(new TaxationDetails());
		sfCart.getTaxationDetails().setTotalDeliveryCharge(tax.getTax().getTaxDetails().getShippingTax());

		LOGGER.debug("CalculateTaxResponseProcessor processor completed");
	}

}
