/*
 * Builds the team response after a team has been created together with newly invited users. It
 * maps the Team in the body to a TeamsResponse. Each team buyer whose user id matches a newly
 * created customer is then filled in with that customer's activation parameter and names. The
 * existing-customers list from the "createUserResponse" property, which must hold a
 * CustomerInviteDetails, is copied onto the response.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.model.Team;
import com.renvazo.account.orchestration.model.AccountBuyerDTO;
import com.renvazo.account.orchestration.model.response.TeamsResponse;
import com.renvazo.orchestration.model.common.CustomerOrchestration;
import com.renvazo.orchestration.utils.ObjectMapperUtil;
import com.renvazo.user.orchestration.model.CustomerInviteDetails;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("createAccountTeamResponseProcessor")
public class CreateAccountTeamResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(CreateAccountTeamResponseProcessor.class);

	public void process(Exchange exchange) {
		LOGGER.debug("CreateAccountTeamResponseProcessor-->process starts.");

		Team createTeamResp = exchange.getIn().getBody(Team.class);
		TeamsResponse teamsResp = ObjectMapperUtil.getModelMapper(AccountModelMapper.class).teamToTeamsResponse(createTeamResp);
		CustomerInviteDetails createUserResp = (CustomerInviteDetails) exchange.getProperty("createUserResponse");

		// Every created customer is compared with every buyer. The buyer's string user id is
		// matched against the customer's id converted with toString, so buyer "42" matches
		// customer id 42. Buyers with no match keep only what the mapper set.
		for (CustomerOrchestration cust : createUserResp.getCreatedCustomers()) {
			for (AccountBuyerDTO buyer : teamsResp.getTeamBuyer()) {
				if (buyer.getUserId().equals(cust.getId().toString())) {
					buyer.setUserActivationParam(cust.getActivationParam());
					buyer.setFirstName(cust.getFirstName());
					buyer.setLastName(cust.getLastName());
					buyer.setUserName(cust.getUserName());
				}
			}
		}
		// Customers who already existed are reported as they are and are not matched against
		// buyers.
		teamsResp.setExistingCustomers(createUserResp.getExistingCustomers());
		exchange.getIn().setBody(teamsResp);
		LOGGER.debug("CreateAccountTeamResponseProcessor-->process ends.");
	}

}
