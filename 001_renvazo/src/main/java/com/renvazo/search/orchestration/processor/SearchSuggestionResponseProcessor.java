/*
 * Maps the search suggestion body into a SuggestionAPIResponse through the search model mapper.
 * Unlike the PDP and PLP processors, it puts the result back as the message body rather than an
 * exchange property, and sets status 200.
 */
package com.renvazo.search.orchestration.processor;

import com.renvazo.catalog.orchestration.model.SuggestionAPIResponse;
import com.renvazo.orchestration.utils.ObjectMapperUtil;
import com.renvazo.search.mapper.AbstractSearchModelMapper;
import com.renvazo.search.model.SuggestionResponse;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class SearchSuggestionResponseProcessor implements Processor {

	@Override
	public void process(Exchange exchange) throws Exception {
		SuggestionResponse response = exchange.getIn().getBody(SuggestionResponse.class);

		SuggestionAPIResponse suggestionResponse = ObjectMapperUtil
				.getModelMapper(AbstractSearchModelMapper.class).transformToSFSuggestionResponse(response);

		exchange.getIn().setHeader(Exchange.HTTP_RESPONSE_CODE, HttpStatus.OK.value());

		// Replacing the body means the original SuggestionResponse can no longer be reached from
		// the message.
		exchange.getIn().setBody(suggestionResponse);
	}
}
