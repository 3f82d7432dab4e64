/*
 * Joins buyer records with user details into one paged response body. Buyer records are first
 * indexed by user id. The user list is then walked in its own order, and each user whose id
 * matches a buyer yields one entry holding the buyer's ids and the user details. Users without a
 * buyer and buyers without a matching user are left out. The paging data is taken from the buyer
 * result.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.model.AccountBuyer;
import com.renvazo.account.model.AccountBuyers;
import com.renvazo.account.orchestration.model.AccountBuyerInfoDTO;
import com.renvazo.account.orchestration.model.response.AccountBuyerResponse;
import com.renvazo.account.orchestration.model.response.AccountBuyersResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 
 * AggregateBuyerUserResponseProcessor will process the response from both account buyer and user API 
 * to format as AccountBuyerResponse.
 *
 */

@Service("aggregateBuyerUserResponseProcessor")
public class AggregateBuyerUserResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(GetAccountBuyerResponseProcessor.class);

	@SuppressWarnings("unchecked")
	@Override
	public void process(Exchange exchange) throws Exception {

		LOGGER.debug("AggregateBuyerUserResponseProcessor-->process starts.");

		AccountBuyersResponse accountBuyersResponse = new AccountBuyersResponse();

		List<AccountBuyerInfoDTO> accountBuyerInfoDTOList = (List<AccountBuyerInfoDTO>) exchange
				.getProperty("getUsersByAccountResponseProcessorOutput");
		AccountBuyers accountBuyerLists = (AccountBuyers) exchange
				.getProperty("getAccountBuyerResponseProcessorOutput");
		List<AccountBuyer> accountBuyerList = accountBuyerLists.getAccountBuyer();

		// Keyed by user id: if two buyers share a user id, the later one in the list replaces the
		// earlier one.
		HashMap<String, AccountBuyer> accountBuyersMap = new HashMap<>();
		for (AccountBuyer accountBuyer : accountBuyerList) {
			String userId = accountBuyer.getUserId();
			accountBuyersMap.put(userId, accountBuyer);
		}

		List<AccountBuyerResponse> accountBuyerResponseList = new ArrayList<>();
		for (AccountBuyerInfoDTO accountBuyerInfoDTO : accountBuyerInfoDTOList) {
			// The id is turned into text so it matches the map keys; user id 9 finds the buyer
			// stored under "9".
			String userId = String.valueOf(accountBuyerInfoDTO.getId());
			AccountBuyer accountBuyer = accountBuyersMap.get(userId);
			if (accountBuyer != null) {
				AccountBuyerResponse accountBuyerResponse = new AccountBuyerResponse();
				accountBuyerResponse.setId(accountBuyer.getId());
				accountBuyerResponse.setAccountId(accountBuyer.getAccountId());
				accountBuyerResponse.setTeamId(accountBuyer.getTeamId());
				accountBuyerResponse.setBuyerInfo(accountBuyerInfoDTO);
				accountBuyerResponseList.add(accountBuyerResponse);
			}
		}
		accountBuyersResponse.setAccountBuyer(accountBuyerResponseList);
		// The paging info describes the buyer result as received, not the filtered list built
		// above.
		accountBuyersResponse.setPageableInfo(accountBuyerLists.getPageableInfo());
		exchange.getIn().setBody(accountBuyersResponse);
		LOGGER.debug("AggregateBuyerUserResponseProcessor-->process ends.");
	}

}
