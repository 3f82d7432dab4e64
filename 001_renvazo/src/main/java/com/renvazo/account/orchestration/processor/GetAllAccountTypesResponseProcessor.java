/*
 * Handles the account-type lookup result during account creation. It takes the id of the first
 * returned type and writes it into the account of the AccountCreateRequest saved in the
 * "createAccountRequest" property. That request then becomes the body again. A null or empty
 * result list ends processing with a ValidationException.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.model.AccountType;
import com.renvazo.account.model.AccountTypes;
import com.renvazo.account.orchestration.model.AccountsDTO;
import com.renvazo.account.orchestration.model.request.AccountCreateRequest;

import java.util.List;

import javax.validation.ValidationException;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("getAllAccountTypesResponseProcessor")
public class GetAllAccountTypesResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(GetAllAccountTypesResponseProcessor.class);

	@Override
	public void process(Exchange exchange) throws Exception {
		LOGGER.debug("GetAllAccountTypesResponseProcessor-->process starts.");
		AccountTypes acTypesResp = exchange.getIn().getBody(AccountTypes.class);
		List<AccountType> accountTypes = acTypesResp.getAccountTypes();
		// Null and empty are treated alike: either way, the requested name matched no type.
		if (accountTypes == null || accountTypes.isEmpty()) {
			throw new ValidationException("Requested account type was not found.");
		}
		// Only the first match is used, and its id is stored as a primitive long.
		long typeId = accountTypes.get(0).getId();
		// The request comes from the exchange property, not the body, because at this point the
		// body holds the lookup result.
		AccountCreateRequest accRequest = (AccountCreateRequest) exchange.getProperty("createAccountRequest");
		AccountsDTO account = accRequest.getAccount();
		account.setTypeId(typeId);
		// The account object is updated in place, set back onto the request, and the request
		// becomes the body.
		accRequest.setAccount(account);
		exchange.getIn().setBody(accRequest);
		LOGGER.debug("GetAllAccountTypesResponseProcessor-->process ends.");
	}

}
