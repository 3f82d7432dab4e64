/*
 * Turns a Teams body into a list of TeamsDTO through the account model mapper. A null or empty
 * team list gives an empty ArrayList as the body, so the next step gets a list in place of the raw
 * Teams object.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.model.Team;
import com.renvazo.account.model.Teams;
import com.renvazo.account.orchestration.model.TeamsDTO;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("findAllTeamsResponseProcessor")
public class FindAllTeamsResponseProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory
			.getLogger(GetAccountAddressesResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("FindAllTeamsResponseProcessor-->process starts.");
		Teams teams = (Teams) exchange.getIn().getBody();
		
		List<Team> team = teams.getTeams();
		// This default becomes the body when there is nothing to map.
		List<TeamsDTO> teamsDTO = new ArrayList<TeamsDTO>();
		
		if(team != null && !team.isEmpty()){
			// The mapper is fetched from ObjectMapperUtil on each call and converts the whole team
			// list in one call.
			teamsDTO = ObjectMapperUtil.getModelMapper(AccountModelMapper.class).
					teamToTeamsDTO(team);
		}
		
		exchange.getIn().setBody(teamsDTO);
		LOGGER.debug("FindAllTeamsResponseProcessor-->process ends.");
	}

}
