package com.renvazo.account.orchestration.processor;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * B2BPlpPreProcessor is responsible for following tasks,
 * <ul>
 * <li>Sort parameter forwarder: moves the sort header into an exchange property and clears the header</li>
 * <li>Filter parameter forwarder: moves the filter header into an exchange property and clears the header</li>
 * </ul>
 * 
 */

@Service
public class B2BPlpPreProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(B2BPlpPreProcessor.class);

	@Override
	public void process(Exchange exchange) throws Exception {
		LOGGER.debug("B2BPlpPreProcessor - process started");
		// Each header is copied to its property before it is blanked. Swapping the two lines would
		// store an empty string.
		exchange.setProperty("sort", exchange.getIn().getHeader("sort"));
		// The header is set to an empty string rather than removed, so it is still present
		// downstream.
		exchange.getIn().setHeader("sort", "");
		exchange.setProperty("filter", exchange.getIn().getHeader("filter"));
		exchange.getIn().setHeader("filter", "");
		LOGGER.debug("B2BPlpPreProcessor - process finished");

	}
}
