/*
 * Records the name of the account type found in the body in the "accountType" header. It then
 * restores, as the body, the Accounts object kept earlier in the "accountResponse" exchange
 * property. If that property is absent or holds another type, a new empty Accounts becomes the
 * body.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.model.AccountType;
import com.renvazo.account.model.Accounts;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("getAAccountTypeResponseProcessor")
public class GetAAccountTypeResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(GetAAccountTypeResponseProcessor.class);
	
	@Override
	public void process(Exchange exchange) throws Exception {
		LOGGER.debug("GetAAcoountTypeResponseProcessor-->process starts.");
		AccountType accountType = null;
		Accounts account = new Accounts();
		// getBody(Class) lets Camel convert the body; a null result leaves the "accountType"
		// header unset.
		accountType = exchange.getIn().getBody(AccountType.class);
		if(accountType != null){
			exchange.getIn().setHeader("accountType", accountType.getName());
		}
		// instanceof is false for null, so a missing property also falls back to the empty
		// Accounts built above.
		if(exchange.getProperty("accountResponse") instanceof Accounts ){
			account = (Accounts)exchange.getProperty("accountResponse");
		}
		exchange.getIn().setBody(account);
		LOGGER.debug("GetAAcoountTypeResponseProcessor-->process ends.");
	}

}
