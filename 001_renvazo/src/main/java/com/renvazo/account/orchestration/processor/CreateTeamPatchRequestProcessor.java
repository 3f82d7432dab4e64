/*
 * Builds the TeamsDTO used to update a team once the invited users have been created. The cost
 * centre id, description, status and name are copied from the TeamsRequest in the "teamRequest"
 * property. Each newly created customer from the "createUserResponse" property is added as a team
 * buyer. The incoming body is ignored, and both properties must be set before this runs.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.orchestration.model.AccountBuyerDTO;
import com.renvazo.account.orchestration.model.TeamsDTO;
import com.renvazo.account.orchestration.model.request.TeamsRequest;
import com.renvazo.orchestration.model.common.CustomerOrchestration;
import com.renvazo.user.orchestration.model.CustomerInviteDetails;

import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("createTeamPatchRequestProcessor")
public class CreateTeamPatchRequestProcessor implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(CreateTeamPatchRequestProcessor.class);

    public void process(Exchange exchange) {
        LOGGER.debug("CreateTeamPatchRequestProcessor-->process starts.");
        
        CustomerInviteDetails createUserResp = (CustomerInviteDetails) exchange.getProperty("createUserResponse");
        TeamsRequest teamsRequest = (TeamsRequest) exchange.getProperty("teamRequest");
        
        TeamsDTO teamsDTO = new TeamsDTO();
        List<AccountBuyerDTO> teamBuyers = new ArrayList<>();
        
        teamsDTO.setCostCentreId(teamsRequest.getCostcenterId());
        teamsDTO.setDescription(teamsRequest.getDescription());
        teamsDTO.setStatus(teamsRequest.getStatus());
        teamsDTO.setName(teamsRequest.getName());
        
        // Only newly created customers become buyers; customers who already existed are not added
        // here. An empty list still sets an empty buyer list.
        List<CustomerOrchestration> customers = createUserResp.getCreatedCustomers();
        
        for (CustomerOrchestration customer : customers) {
        	AccountBuyerDTO buyerDTO = new AccountBuyerDTO();
        	// The numeric customer id is stored as a string. This is the same form that
        	// CreateAccountTeamResponseProcessor compares against, for example id 42 becomes "42".
        	buyerDTO.setUserId(customer.getId().toString());
        	teamBuyers.add(buyerDTO);
		}
        // The new list replaces the team's buyers as a whole.
        teamsDTO.setTeamBuyer(teamBuyers);
        
        exchange.getIn().setBody(teamsDTO);
        LOGGER.debug("CreateTeamPatchRequestProcessor-->process ends.");
    }

}
