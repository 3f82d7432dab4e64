/*
 * Converts a patch-list request body into the list model with the userId header stamped on it. The
 * result is stored both as the listrequestPayload property and as the new body.
 */
package com.renvazo.list.orchestration.processor;

import com.renvazo.list.model.List;
import com.renvazo.list.orchestration.model.request.SFListCommonRequest;
import com.renvazo.list.orchestration.utils.ListUtils;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

@Component("patchListRequestProcessor")
public class PatchListRequestProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory.getLogger(PatchListRequestProcessor.class);
	@Autowired
	private MessageSource messageSource;

	@Override
	public void process(Exchange exchange) throws Exception {
		List transformedList = validateAndConstructRequest(exchange);
		exchange.setProperty("listrequestPayload", transformedList);
		exchange.getIn().setBody(transformedList);
	}

	/**
	 * Runs no field checks. It overwrites any userId in the request with the header value, which
	 * is null when the header is absent, and then maps the request.
	 */
	public List validateAndConstructRequest(Exchange exchange) {
		SFListCommonRequest transformedList = exchange.getIn().getBody(SFListCommonRequest.class);
		LOGGER.debug("inside the method - validateList");
		transformedList.setUserId(exchange.getIn().getHeader("userId", String.class));
		return ListUtils.getListMapper().sFListRequestToList(transformedList);
	}
}
