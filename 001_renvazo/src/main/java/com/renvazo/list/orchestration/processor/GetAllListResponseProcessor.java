/*
 * Camel processor that reads the message body as a ListsAPIResponse, maps it through
 * ListAllModelMapper.listToSFList and replaces the body with the result. Later route steps
 * therefore see the mapped list form instead of the list service response.
 */
package com.renvazo.list.orchestration.processor;

import com.renvazo.list.model.ListsAPIResponse;
import com.renvazo.list.orchestration.mapper.ListAllModelMapper;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.springframework.stereotype.Component;

@Component("getAllListResponseProcessor")
public class GetAllListResponseProcessor implements Processor {
	@Override
	public void process(final Exchange exchange) throws Exception {
		exchange.getIn().setBody(ObjectMapperUtil.getModelMapper(ListAllModelMapper.class)
				.listToSFList(exchange.getIn().getBody(ListsAPIResponse.class)));
	}
}
