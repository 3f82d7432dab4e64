/*
 * Converts a single Addresses body into its customer-facing address form with
 * CustomerTransformation.convertToCustomerAddress. A null body passes through as null, so the
 * conversion is never called with null.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.user.model.Addresses;
import com.renvazo.user.orchestration.transformation.CustomerTransformation;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Processor class for get customer address response transformation
 *
 */
@Service
public class CustomerAddressResponseProcessor implements Processor {
    
    private static final Logger LOGGER = LoggerFactory.getLogger(CustomerAddressResponseProcessor.class);
    
    @Override
    public void process(Exchange exchange) {
        LOGGER.debug("CustomerAddressResponseProcessor - process started");
        // The cast accepts only Addresses or null; any other body type throws ClassCastException
        // before the null check.
        Addresses addresses = (Addresses) exchange.getIn().getBody();
        if(addresses == null) {
            exchange.getIn().setBody(null);
        } else {
            exchange.getIn().setBody(CustomerTransformation.convertToCustomerAddress(addresses));
        }
        LOGGER.debug("CustomerAddressResponseProcessor - process finishes");
    }
}
