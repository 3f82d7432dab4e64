/*
 * Scans the contracts in a ContractList body for one that is running right now. From the first
 * match it stores the catalog, price list and navigation ids as exchange properties and the
 * contract id as the "contractId" header. The body is not changed, and when no contract is running
 * none of these values is set.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.model.ContractList;
import com.renvazo.account.model.Contracts;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("getAccountsContractResponseProcessor")
public class GetAccountsContractResponseProcessor implements Processor{
	private static final Logger LOGGER = LoggerFactory
			.getLogger(GetAccountsContractResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("GetAccountsContractResponseProcessor-->process starts.");
		String accountCatalogId = null;
		String accountNavigationId = null;
		String accountPriceListId = null;
		Long contractId = null;
		ContractList contractResp = (ContractList) exchange.getIn().getBody();
		if (contractResp.getContracts() != null) {
			for (Contracts contract : contractResp.getContracts()) {

				// Both time bounds are compared strictly below, so a contract starting at exactly
				// the current millisecond does not qualify.
				Long contractStartTime = contract.getStartTime();
				Long contractEndTime = contract.getEndTime();
				contractId = contract.getId();

				// The clock is read again for each contract, so the reference instant can move
				// slightly during the loop.
				Long curTime = System.currentTimeMillis();
				// The first currently running contract supplies catalog, price list and navigation
				if (contractStartTime < curTime && contractEndTime > curTime ) {
					accountCatalogId = contract.getCatalogId();
					accountPriceListId = contract.getPriceListId();
					accountNavigationId = contract.getMerchNavigationId();
					// Properties belong to the exchange rather than the message, so later steps
					// can still read them after the message body changes.
					exchange.setProperty("accountCatalogId", accountCatalogId);
					exchange.setProperty("accountPriceListId",accountPriceListId);
					exchange.setProperty("accountNavigationId",accountNavigationId);
					exchange.getIn().setHeader("contractId", contractId);
					// The break stops at the first match, so a later running contract never
					// overrides the values stored here.
					break;
				}
			}
		}
		LOGGER.debug("GetAccountsContractResponseProcessor-->process ends.");
	}
}
