/*
 * Reads the buyers of an account from the body and, when there are any, sets their user ids as an
 * int array in the "userIds" header, together with an empty "page" header. The body itself is left
 * unchanged.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.model.AccountBuyer;
import com.renvazo.account.model.AccountBuyers;

import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("getAccountBuyerResponseProcessor")
public class GetAccountBuyerResponseProcessor implements Processor{
	private static final Logger LOGGER = LoggerFactory
			.getLogger(GetAccountBuyerResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("GetAccountBuyerResponseProcessor-->process starts.");
		AccountBuyers accountBuyer = (AccountBuyers) exchange.getIn().getBody();
		List<AccountBuyer> accountBuyers = accountBuyer.getAccountBuyer();
		int[] userIds = null;
		if(accountBuyers != null && !accountBuyers.isEmpty()){
			userIds = new int[accountBuyers.size()];

			for(int idx=0; idx<accountBuyers.size(); idx++){
				// Each user id arrives as a string and is parsed to int; for example, ids "12" and
				// "7" give {12, 7}. A non-numeric id throws NumberFormatException out of process.
				userIds[idx] = Integer.parseInt(accountBuyers.get(idx).getUserId());
			}
			// With no buyers, neither header is set, so any earlier values stay on the message.
			exchange.getIn().setHeader("page", "");
			exchange.getIn().setHeader("userIds", userIds);
		}
		
		LOGGER.debug("GetAccountBuyerResponseProcessor-->process ends.");
	}

}
