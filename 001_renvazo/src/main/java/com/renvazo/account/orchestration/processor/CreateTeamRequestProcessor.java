/*
 * Builds the default team for a new account. It reads an optional CostCentersDTO from the body and
 * creates an active team named "default" with the logged-in user as its only buyer. The team is
 * linked to the cost centre's id when one is given, and the body is replaced with the mapped Team
 * model.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.orchestration.model.AccountBuyerDTO;
import com.renvazo.account.orchestration.model.CostCentersDTO;
import com.renvazo.account.orchestration.model.TeamsDTO;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import java.util.Collections;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("createTeamRequestProcessor")
public class CreateTeamRequestProcessor implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(CreateTeamRequestProcessor.class);

    public void process(Exchange exchange) {
        LOGGER.debug("CreateTeamRequestProcessor-->process starts.");

        // A null body, for example one left null by a failed cost centre response, yields a team
        // with no cost centre id.
        CostCentersDTO costCentersDTO = exchange.getIn().getBody(CostCentersDTO.class);

        // When the "userId" header is missing, the single buyer has a null user id.
        String loggedInUserId = (String) exchange.getIn().getHeaders().get("userId");
        AccountBuyerDTO accountBuyerDTO = new AccountBuyerDTO();
        accountBuyerDTO.setUserId(loggedInUserId);

        TeamsDTO teamsDTO = new TeamsDTO();
        teamsDTO.setName("default");
        teamsDTO.setStatus("active");
        teamsDTO.setDescription("Default team");
        if (costCentersDTO != null) {
            teamsDTO.setCostCentreId(costCentersDTO.getId());
        }
        // The team gets exactly one buyer, the logged-in user.
        teamsDTO.setTeamBuyer(Collections.singletonList(accountBuyerDTO));
        exchange.getIn().setBody(ObjectMapperUtil.getModelMapper(AccountModelMapper.class).teamsDTOToTeam(teamsDTO));

        LOGGER.debug("CreateTeamRequestProcessor-->process ends.");
    }

}
