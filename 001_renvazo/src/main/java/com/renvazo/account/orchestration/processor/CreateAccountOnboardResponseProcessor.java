/*
 * Builds the final onboarding response. It takes the created account from the exchange and
 * attaches the address, team and customer that earlier steps stored as exchange properties. It
 * then writes a session cookie into the servlet response and makes the enriched account the
 * message body. The properties "accountResponse", "createAccountAddressResponse",
 * "createTeamResponse", "createUserResponse", "sessionId" and "refreshToken" are read here. The
 * servlet response comes from the incoming body, so it has to be read before the body is replaced
 * at the end.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.orchestration.model.AccountsDTO;
import com.renvazo.account.orchestration.model.TeamsDTO;
import com.renvazo.orchestration.model.common.AddressOrchestration;
import com.renvazo.orchestration.model.common.CustomerOrchestration;
import com.renvazo.user.UserUtils;

import java.util.Collections;

import javax.servlet.http.HttpServletResponse;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("createAccountOnboardResponseProcessor")
public class CreateAccountOnboardResponseProcessor implements Processor {

	@Autowired
	private UserUtils userCookieProcessor;

	private static final Logger LOGGER = LoggerFactory.getLogger(CreateAccountOnboardResponseProcessor.class);

	public void process(Exchange exchange) {
		LOGGER.debug("CreateAccountOnboardResponseProcessor-->process starts.");

		// Unlike the other three properties, the account gets no null check, so every step below
		// requires "accountResponse" to be set.
		AccountsDTO accountsDTO = (AccountsDTO) exchange.getProperty("accountResponse");
		AddressOrchestration address = (AddressOrchestration) exchange.getProperty("createAccountAddressResponse");
		TeamsDTO team = (TeamsDTO) exchange.getProperty("createTeamResponse");
		CustomerOrchestration customerOrchestration = (CustomerOrchestration) exchange.getProperty("createUserResponse");
		
		// Each optional part is attached only when present, as a one-element list that replaces
		// the account's current list; an absent part leaves the account's own value as it is.
		if(address != null) {
			accountsDTO.setAddresses(Collections.singletonList(address));
		}
		
		if(team != null) {
			accountsDTO.setTeam(Collections.singletonList(team));
		}
		
		if(customerOrchestration != null) {
			accountsDTO.setCustomer(customerOrchestration);
			// Only a non-empty activation parameter is copied, so an empty string leaves the
			// account's existing value untouched.
			if (customerOrchestration.getActivationParam() != null && customerOrchestration.getActivationParam().length() > 0) {
				accountsDTO.setUserActivationParam(customerOrchestration.getActivationParam());
			}
		}

		// Set Cookie in response header
		String origin = (String) exchange.getIn().getHeader("origin");
		// The body must still be the servlet response at this point; it is overwritten by the
		// account below.
		HttpServletResponse response = exchange.getIn().getBody(HttpServletResponse.class);
		String sessionId = exchange.getProperty("sessionId", String.class);
		String refreshToken = exchange.getProperty("refreshToken", String.class);
		// customerOrchestration can be null here when no user was created; it is passed through as
		// is.
		userCookieProcessor.setSessionCookieinResponse(response, origin, customerOrchestration, sessionId, refreshToken);
		
		exchange.getIn().setBody(accountsDTO);
		LOGGER.debug("CreateAccountOnboardResponseProcessor-->process ends.");
	}
}
