/*
 * Converts the address list inside an Address body into AddressOrchestration objects through the
 * account model mapper and sets that list as the body. A null body, a null address list or an
 * empty one all give an empty ArrayList as the body.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.model.Address;
import com.renvazo.orchestration.model.common.AddressOrchestration;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("getAccountAddressesResponseProcessor")
public class GetAccountAddressesResponseProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory
	        .getLogger(GetAccountAddressesResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("GetAccountAddressesResponseProcessor-->process starts.");
		Address accAddressResp = (Address) exchange.getIn().getBody();
		// This empty list is the result for all three missing-data cases.
		List<AddressOrchestration> addressOrchestration = new ArrayList<AddressOrchestration>();
		// The checks run left to right, so getAddress() is only called once the body is known to
		// be non-null.
		if (accAddressResp != null && accAddressResp.getAddress() != null
		        && !accAddressResp.getAddress().isEmpty()) {
			addressOrchestration = ObjectMapperUtil.getModelMapper(
			        AccountModelMapper.class).addressesToAddressOrchestration(accAddressResp.getAddress());
		} 
		// The body is replaced on every path, so the raw Address wrapper is not passed on.
		exchange.getIn().setBody(addressOrchestration);
		LOGGER.debug("GetAccountAddressesResponseProcessor-->process ends.");
	}
}
