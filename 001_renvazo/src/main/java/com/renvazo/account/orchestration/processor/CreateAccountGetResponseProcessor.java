/*
 * Assembles the account view from results that earlier steps stored as exchange properties: the
 * account itself, its addresses, its teams and its account rep. The assembled account replaces the
 * message body.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.orchestration.model.AccountRepDTO;
import com.renvazo.account.orchestration.model.AccountsDTO;
import com.renvazo.account.orchestration.model.TeamsDTO;
import com.renvazo.orchestration.model.common.AddressOrchestration;

import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * CreateAccountGetResponseProcessor used to process account get response
 *
 */

@Service("createAccountGetResponseProcessor")
public class CreateAccountGetResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(CreateAccountGetResponseProcessor.class);
	
	@SuppressWarnings("unchecked")
	@Override
	public void process(Exchange exchange) {
		
		LOGGER.debug("CreateAccountGetResponseProcessor-->process starts.");

		AccountsDTO account = new AccountsDTO();
		
		// A missing "accountResponse", or one of a different type, falls back to the empty account
		// created above.
		if(exchange.getProperty("accountResponse") instanceof AccountsDTO)
		{
			account = (AccountsDTO) exchange.getProperty("accountResponse");
		}
		
		// These casts are unchecked, so a list with the wrong element type is not caught here.
		List<AddressOrchestration> addresses = (List<AddressOrchestration>) exchange.getProperty("accountAddressesResponse");
		List<TeamsDTO> teams = (List<TeamsDTO>) exchange.getProperty("accountTeamsResponse");
		
		AccountRepDTO accountRepDTO = (AccountRepDTO) exchange.getProperty("accountRepResponse");
		
		// The rep is set even when null, which clears any rep the account already had.
		account.setAccountRep(accountRepDTO);
		// An empty or missing address list, or team list, leaves the account's own value in place.
		if(addresses != null && !addresses.isEmpty())
		{
			account.setAddresses(addresses);
		}
		if(teams != null && !teams.isEmpty())
		{
			account.setTeam(teams);
		}
		
		exchange.getIn().setBody(account);
		
		LOGGER.debug("CreateAccountGetResponseProcessor-->process ends.");


	}

}
