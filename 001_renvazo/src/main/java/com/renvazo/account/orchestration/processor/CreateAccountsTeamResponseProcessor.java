/*
 * Maps the Team in the body to a TeamsDTO and sets that as the new body. Unlike
 * CreateTeamResponseProcessor, it applies no id check, so a team without a positive id is still
 * passed on.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.model.Team;
import com.renvazo.account.orchestration.model.TeamsDTO;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("createAccountsTeamResponseProcessor")
public class CreateAccountsTeamResponseProcessor implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(CreateAccountsTeamResponseProcessor.class);

    public void process(Exchange exchange) {
        LOGGER.debug("CreateAccountsTeamResponseProcessor-->process starts.");

        Team teamsResp = exchange.getIn().getBody(Team.class);
        // A null body is handed straight to the mapper, and whatever the mapper returns for it
        // becomes the body.
        TeamsDTO teamsDTO = ObjectMapperUtil.getModelMapper(AccountModelMapper.class).teamToTeamsDTO(teamsResp);
        exchange.getIn().setBody(teamsDTO);

        LOGGER.debug("CreateAccountsTeamResponseProcessor-->process ends.");
    }
}
