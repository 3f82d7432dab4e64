/*
 * Maps the Team in the body to a TeamsDTO only when the team has a positive id; otherwise it sets
 * the body to null.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.model.Team;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("createTeamResponseProcessor")
public class CreateTeamResponseProcessor implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(CreateTeamResponseProcessor.class);

    public void process(Exchange exchange) {
        LOGGER.debug("CreateTeamResponseProcessor-->process starts.");

        Team teamsResp = exchange.getIn().getBody(Team.class);
        // A null body or an id such as 0 skips the mapper entirely.
        if(teamsResp != null && teamsResp.getId() > 0){
            exchange.getIn().setBody(ObjectMapperUtil.getModelMapper(AccountModelMapper.class).teamToTeamsDTO(teamsResp));
        }else{
            exchange.getIn().setBody(null);
        }

        LOGGER.debug("CreateTeamResponseProcessor-->process ends.");
    }
}
