/*
 * Prepares an address-validation call: the Address saved as the addressRequest property becomes
 * the message body, with headers selecting physical address validation without override.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.address.model.Address;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class AddressTransformation implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(AddressTransformation.class);

	@Override
	public void process(final Exchange exchange) {

		LOGGER.debug("AddressTransformation-->addressTransformation start.");
		// The cast throws ClassCastException if the property holds another type; a missing
		// property gives a null body.
		final Address address = (Address) exchange.getProperty("addressRequest");
		exchange.getIn().setHeader("requestType", "physicaladdressvalidation");
		exchange.getIn().setHeader("overrideValidation", "false");
		exchange.getIn().setBody(address);
		LOGGER.debug("AddressTransformation-->addressTransformation end.");
	}

}
