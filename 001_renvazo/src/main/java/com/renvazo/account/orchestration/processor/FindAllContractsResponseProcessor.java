/*
 * Decides whether any contract in the "findAllContractsResponse" property is still running. It
 * sets the body to that Boolean result.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.model.ContractList;
import com.renvazo.account.model.Contracts;

import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FindAllContractsResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(FindAllContractsResponseProcessor.class);

	@Override
	public void process(Exchange exchange) throws Exception {
		LOGGER.debug("FindAllContractsResponseProcessor - process started");
		// The property must hold a ContractList; a null property fails at the getContracts call.
		ContractList contractsList = (ContractList) exchange.getProperty("findAllContractsResponse");
		List<Contracts> contracts = contractsList.getContracts();
		boolean isValidContract = false;
		long currentTime = System.currentTimeMillis();
		// A null or empty contract list leaves the result false.
		if (contracts != null && !contracts.isEmpty()) {
			for(Contracts contract:contracts) {
				// The end time is compared with the current epoch milliseconds using a strict
				// greater-than. A contract ending exactly now counts as expired; one ending 1000
				// ms from now makes the result true.
				if(contract.getEndTime() > currentTime) {
					isValidContract = true;
					break;
				}
			}
		}
		exchange.getIn().setBody(isValidContract);
		LOGGER.debug("FindAllContractsResponseProcessor - process finished");
	}

}
