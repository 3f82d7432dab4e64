/*
 * Takes the first seller listed for the account and copies its user id into the "userId" header
 * for the next route step. The body stays as it came in.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.model.AccountSeller;
import com.renvazo.account.model.AccountSellers;

import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * No bean name is given, so Spring registers the bean under the default name derived from the
 * class, getAccountSellersResponseProcessor.
 */
@Service
public class GetAccountSellersResponseProcessor implements Processor {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(GetAccountSellersResponseProcessor.class);

	@Override
	public void process(Exchange exchange) throws Exception {
		
		LOGGER.debug("GetAccountSellersResponseProcessor - process started");
		
		AccountSellers accountSellers = (AccountSellers) exchange.getIn().getBody();
		List<AccountSeller> accountSeller = accountSellers.getAccountSeller();
		
		if(accountSeller != null && !accountSeller.isEmpty()) {
			// Only the first seller is used and any others are ignored; with no sellers, the
			// "userId" header keeps whatever value it already had.
			String userId = accountSeller.get(0).getUserId();
			exchange.getIn().setHeader("userId", userId);
		}
		
		LOGGER.debug("GetAccountSellersResponseProcessor - process finished");
	}

}
