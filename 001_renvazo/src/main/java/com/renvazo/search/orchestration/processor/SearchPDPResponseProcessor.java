/*
 * Converts the search product body into a PDPResponse through the search model mapper and sets
 * HTTP 200. It stores the result as the "pdpResponse" property that the featured product
 * processors read, and stores its product and category lists as promotion request properties.
 */
package com.renvazo.search.orchestration.processor;

import com.renvazo.catalog.orchestration.model.PDPResponse;
import com.renvazo.orchestration.utils.ObjectMapperUtil;
import com.renvazo.search.mapper.AbstractSearchModelMapper;
import com.renvazo.search.model.ProductResponse;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class SearchPDPResponseProcessor implements Processor {

	private final static Logger LOGGER = LoggerFactory.getLogger(SearchPDPResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("SearchPDPResponseProcessor-->process start.");

		ProductResponse response = exchange.getIn().getBody(ProductResponse.class);

		PDPResponse plpResponse = ObjectMapperUtil.getModelMapper(AbstractSearchModelMapper.class)
				.transformToSFPDPResponse(response);

		exchange.getIn().setHeader(Exchange.HTTP_RESPONSE_CODE, HttpStatus.OK.value());

		// Later processors read this property, not the body, which still holds the search
		// ProductResponse.
		exchange.setProperty("pdpResponse", plpResponse);

		exchange.setProperty("productPromotionRequest", plpResponse.getProduct());
		exchange.setProperty("categoryPromotionRequest", plpResponse.getCategory());

		LOGGER.debug("SearchPDPResponseProcessor-->process ends.");
	}
}
