/*
 * Turns a backend Addresses body into the orchestration address form when it holds a positive id,
 * and clears the body otherwise.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.model.Addresses;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * CreateAccountAddressResponseProcessor used to process account address response
 *
 */

@Service("createAccountAddressResponseProcessor")
public class CreateAccountAddressResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(CreateAccountAddressResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {

		LOGGER.debug("CreateAccountAddressResponseProcessor-->process starts.");

		Addresses address = exchange.getIn().getBody(Addresses.class);
		// An id of 0 or less, or no body at all, is treated as no address created, which gives a
		// null body.
		if(address != null && address.getId() > 0)
		{
			exchange.getIn().setBody(ObjectMapperUtil.getModelMapper(AccountModelMapper.class).addressesToAddressOrchestration(address));
		}else
		{
			exchange.getIn().setBody(null);
		}

		LOGGER.debug("CreateAccountAddressResponseProcessor-->process ends.");
	}

}
