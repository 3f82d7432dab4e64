/*
 * Prepares an account creation request for the backend. It takes the account out of the incoming
 * AccountCreateRequest and forces its status to "pending". It fills in a default cost centre and a
 * default team when the request has none, and makes the logged-in user the only buyer of the first
 * team. Finally it replaces the body with the Accounts model mapped from the DTO.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.orchestration.model.AccountBuyerDTO;
import com.renvazo.account.orchestration.model.AccountsDTO;
import com.renvazo.account.orchestration.model.CostCentersDTO;
import com.renvazo.account.orchestration.model.TeamsDTO;
import com.renvazo.account.orchestration.model.request.AccountCreateRequest;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("createAccountRequestProcessor")
public class CreateAccountRequestProcessor implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(CreateAccountRequestProcessor.class);

    public void process(Exchange exchange) {
        LOGGER.debug("CreateAccountRequestProcessor-->process starts.");
        AccountCreateRequest accountUserRequest = exchange.getIn().getBody(AccountCreateRequest.class);
        AccountsDTO accountDTO = accountUserRequest.getAccount();
        
        /* default status pending */
        accountDTO.setStatus("pending");
        
        // A null list and an empty list both count as absent; a supplied list, even one with a
        // single entry, is kept exactly as sent.
        if(!iscostCentrePresent(accountDTO)) {
        	List<CostCentersDTO> costCentersDTOs = new ArrayList<>();
        	CostCentersDTO defaultCostCenter = new CostCentersDTO();
        	defaultCostCenter.setName("Default Cost Centre");
        	defaultCostCenter.setStatus("active");
        	costCentersDTOs.add(defaultCostCenter);
        	accountDTO.setCostCentre(costCentersDTOs);
        }
        
        if(!isTeamPresent(accountDTO)) {
        	List<TeamsDTO> teamsDTOs = new ArrayList<>();
            TeamsDTO defaultTeam = new TeamsDTO();
            defaultTeam.setName("Default Team");
            defaultTeam.setStatus("active");
            defaultTeam.setDescription("Default team");
            teamsDTOs.add(defaultTeam);
            accountDTO.setTeam(teamsDTOs);
        }
        
        // The buyer id comes from the "userId" header; if that header is missing, the buyer is
        // created with a null user id.
        String loggedInUserId = (String) exchange.getIn().getHeaders().get("userId");
        AccountBuyerDTO accountBuyerDTO = new AccountBuyerDTO();
        accountBuyerDTO.setUserId(loggedInUserId);
        // The list is guaranteed non-empty here because of the default branch above. Only the
        // first team's buyers are replaced. For example, with teams [A, B], A's buyers become just
        // the logged-in user and B is left unchanged.
        accountDTO.getTeam().get(0).setTeamBuyer(Collections.singletonList(accountBuyerDTO));
        
        exchange.getIn().setBody(ObjectMapperUtil.getModelMapper(AccountModelMapper.class).accountDTOToAccount(accountDTO));
        LOGGER.debug("CreateAccountRequestProcessor-->process ends.");
    }

	/**
	 * Returns true only for a non-null, non-empty team list.
	 */
	private boolean isTeamPresent(AccountsDTO accountDTO) {
		return accountDTO.getTeam() != null && !accountDTO.getTeam().isEmpty();
	}

	private boolean iscostCentrePresent(AccountsDTO accountDTO) {
		return accountDTO.getCostCentre() != null && !accountDTO.getCostCentre().isEmpty();
	}
}
