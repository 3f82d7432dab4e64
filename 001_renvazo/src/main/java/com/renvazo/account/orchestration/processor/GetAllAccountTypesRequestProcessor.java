/*
 * Prepares the lookup of an account type by reading the type named in the AccountCreateRequest
 * body. It puts that type into the "filters" header as a name filter and leaves the body
 * unchanged.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.orchestration.model.AccountsDTO;
import com.renvazo.account.orchestration.model.request.AccountCreateRequest;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("getAllAccountTypesRequestProcessor")
public class GetAllAccountTypesRequestProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(GetAllAccountTypesRequestProcessor.class);

	@Override
	public void process(Exchange exchange) throws Exception {
		LOGGER.debug("GetAllAccountTypesResponseProcessor-->process starts.");
		AccountCreateRequest accountUserRequest = exchange.getIn().getBody(AccountCreateRequest.class);
		AccountsDTO account = accountUserRequest.getAccount();
		String accountType = account.getType();
		// The type is wrapped in double quotes; for example, the type Retail gives the header
		// value name="Retail".
		exchange.getIn().setHeader("filters", "name=\""+accountType+"\"");
		LOGGER.debug("GetAllAccountTypesResponseProcessor-->process ends.");
	}

}
