/*
 * Prepares the address part of an account create request. The first address of the account in the
 * body is mapped to the backend Addresses model. When the account has no addresses, the body is
 * cleared instead.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.orchestration.model.AccountsDTO;
import com.renvazo.account.orchestration.model.request.AccountCreateRequest;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("createAccountAddressRequestProcessor")
public class CreateAccountAddressRequestProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(CreateAccountAddressRequestProcessor.class);

	@Override
	public void process(Exchange exchange) {

		LOGGER.debug("CreateAccountAddressRequestProcessor-->process starts.");

		AccountCreateRequest accountUserRequest = exchange.getIn().getBody(AccountCreateRequest.class);
		// The request must carry an account, because it is read here without a null check.
		AccountsDTO accountDTO = accountUserRequest.getAccount();

		// Only the first address of the account is sent
		if (accountDTO.getAddresses() != null && !accountDTO.getAddresses().isEmpty()) {
			// With three addresses, only index 0 is mapped; the other two are not sent in this
			// step.
			exchange.getIn().setBody(ObjectMapperUtil.getModelMapper(AccountModelMapper.class)
					.addressOrchestrationToAddresses(accountDTO.getAddresses().get(0)));
		} else {
			// A null or empty address list leaves a null body.
			exchange.getIn().setBody(null);
		}
		LOGGER.debug("CreateAccountAddressRequestProcessor-->process ends.");

	}

}
