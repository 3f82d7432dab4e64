/*
 * Converts a search product listing body into a PLPResponse and sets HTTP 200. It stores the
 * result as "plpResponse", which the featured product response processor indexes by identifier. It
 * also stores the product and category lists under the same promotion property names the PDP
 * processor uses.
 */
package com.renvazo.search.orchestration.processor;

import com.renvazo.catalog.orchestration.model.PLPResponse;
import com.renvazo.orchestration.utils.ObjectMapperUtil;
import com.renvazo.search.mapper.AbstractSearchModelMapper;
import com.renvazo.search.model.ProductLoadResponse;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class SearchPLPResponseProcessor implements Processor {

	@Override
	public void process(Exchange exchange) throws Exception {

		ProductLoadResponse response = exchange.getIn().getBody(ProductLoadResponse.class);

		PLPResponse plpResponse = ObjectMapperUtil.getModelMapper(AbstractSearchModelMapper.class)
				.transformToSFPLPResponse(response);

		exchange.getIn().setHeader(Exchange.HTTP_RESPONSE_CODE, HttpStatus.OK.value());

		exchange.setProperty("plpResponse", plpResponse);

		// If the PDP processor ran earlier on the same exchange, these calls replace its promotion
		// properties.
		exchange.setProperty("productPromotionRequest", plpResponse.getProduct());
		exchange.setProperty("categoryPromotionRequest", plpResponse.getCategory());
			
		
	}
}
