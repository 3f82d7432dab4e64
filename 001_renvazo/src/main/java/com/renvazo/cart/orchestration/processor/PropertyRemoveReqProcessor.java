/*
 * Reads the SFItem in the message body and, when it lists properties to remove, puts their keys in
 * the "name" header for later steps; the body itself is left unchanged.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.orchestration.model.SFItem;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("propertyRemoveReqProcessor")
public class PropertyRemoveReqProcessor implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(PropertyRemoveReqProcessor.class);

    @Override
    public void process(Exchange exchange) {

        LOGGER.debug("PropertyRemoveReqProcessor-->process start.");

        SFItem request = exchange.getIn().getBody(SFItem.class);

        // A null or empty removal map leaves the header unset, so any "name" header already on the
        // message stays. Key order in the joined string follows the map's keySet iteration, e.g.
        // keys "a" and "b" give "a,b".
        if (null != request.getRemoveProperties() && !request.getRemoveProperties().isEmpty()) {

            // all keys, comma-separated: the route deletes each
            exchange.getIn().setHeader("name", String.join(",", request.getRemoveProperties().keySet()));

        }
        LOGGER.debug("PropertyRemoveReqProcessor-->process end.");
    }

}
