/*
 * Converts a Teams body into the list of TeamsDTO for an account's teams. It falls back to an
 * empty list when the body or its team list is null, or when the list is empty.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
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

@Service("getAccountTeamsResponseProcessor")
public class GetAccountTeamsResponseProcessor implements Processor{
	private static final Logger LOGGER = LoggerFactory.getLogger(GetAccountTeamsResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("GetAccountTeamsResponseProcessor-->process starts.");
		Teams teamsResp = (Teams) exchange.getIn().getBody();
		List<TeamsDTO> teamDTOs = new ArrayList<TeamsDTO>();
		
		// The checks run in order, so getTeams() is only called on a non-null body.
		if(teamsResp != null && teamsResp.getTeams() != null
				&& !teamsResp.getTeams().isEmpty()) {
			teamDTOs = ObjectMapperUtil.getModelMapper(
					AccountModelMapper.class).teamToTeamsDTO(teamsResp
					.getTeams());
		} 
		// The body is set on every path, so downstream steps receive either the mapped list or the
		// empty default, never the raw Teams object.
		exchange.getIn().setBody(teamDTOs);
		LOGGER.debug("GetAccountTeamsResponseProcessor-->process ends.");
	}
}
