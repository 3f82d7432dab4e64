/*
 * Converts a list body of Addresses into a list of customer addresses, one per element in the same
 * order, via CustomerTransformation.convertToCustomerAddress. A null body stays null, while an
 * empty list becomes a new empty list.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.user.model.Addresses;
import com.renvazo.user.orchestration.transformation.CustomerTransformation;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Processor class for get customer list of address response transformation
 *
 */
@Service
public class CustomerGetAddressesResponseProcessor implements Processor {
    
    private static final Logger LOGGER = LoggerFactory.getLogger(CustomerGetAddressesResponseProcessor.class);
    
    @SuppressWarnings("unchecked")
    @Override
    public void process(Exchange exchange) {
        LOGGER.debug("CustomerGetAddressesResponseProcessor - process started");
        // The unchecked cast only checks that the body is a List. A non-Addresses element fails
        // with ClassCastException when the stream hands it to the converter.
        List<Addresses> addressesList = (List<Addresses>) exchange.getIn().getBody();
        if(addressesList == null) {
            exchange.getIn().setBody(null);
        } else {
            exchange.getIn().setBody(
                    addressesList.stream().map(CustomerTransformation::convertToCustomerAddress).collect(Collectors.toList()));
        }
        LOGGER.debug("CustomerGetAddressesResponseProcessor - process finished");
    }

}
