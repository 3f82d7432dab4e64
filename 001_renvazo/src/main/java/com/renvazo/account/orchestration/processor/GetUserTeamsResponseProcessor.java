/*
 * Picks, from one page of teams in the body, the teams that list the "userId" header among their
 * buyers, and accumulates them across calls in the "userTeamsResponse" property. Each call maps
 * the whole accumulated list, not just this page, to TeamsDTO objects for the body. It also adds
 * the page's team count to the "x-current-count" property, which must already hold an Integer.
 * When the "isBuyerOrgUser" header is true, the cost-centre ids of this page's matching teams go
 * into the "costCentreIds" header.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.model.AccountBuyer;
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

/**
 * This Processor is responsible to process response and request for
 * GetUserTeams.
 * 
 *
 */
@Service("getUserTeamsResponseProcessor")
public class GetUserTeamsResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(GetUserTeamsResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {

		LOGGER.debug("GetUserTeamsResponseProcessor-->process starts.");
		Teams teamList = (Teams) exchange.getIn().getBody();
		// Fetch list of all teams from response
		List<Team> teams = teamList.getTeams();
		List<Team> userTeams = new ArrayList<>();
		// Filtering teams to which user is associated
		boolean isBuyerOrgUser =(boolean)exchange.getIn().getHeader("isBuyerOrgUser");
		List<Long> costCentreIds = new ArrayList<Long>();
		for (Team team : teams) {
			List<AccountBuyer> buyers = team.getTeamBuyer();
			if(buyers==null)
				continue;
			for (AccountBuyer buyer : buyers) {
				// equals compares the buyer's id with the raw header object, so both must be of
				// the same type to match. A team is added once for each matching buyer entry, so
				// duplicate buyers produce duplicate teams.
				if (buyer.getUserId().equals(exchange.getIn().getHeader("userId"))) {
					userTeams.add(team);
					if(isBuyerOrgUser)
					costCentreIds.add(team.getCostCentreId());
				}
			}
		}
		Teams aggregatedUserTeams = (Teams) exchange.getProperty("userTeamsResponse"); //Aggregate the team which are already fetched
		List<Team> teamListFromResp = new ArrayList<>();
		// Teams from earlier pages come first, followed by this page's matches; when nothing is
		// stored yet, this page's matches stand alone.
		if(aggregatedUserTeams!=null && aggregatedUserTeams.getTeams()!=null){
			teamListFromResp.addAll(aggregatedUserTeams.getTeams());
			teamListFromResp.addAll(userTeams);
		} else{
			teamListFromResp = userTeams;
		}
		// Mapping User Teams to DTO
		List<TeamsDTO> teamDTOs = new ArrayList<>();
		if(!teamListFromResp.isEmpty()){
			teamDTOs = ObjectMapperUtil.getModelMapper(AccountModelMapper.class).teamToTeamsDTO(teamListFromResp);
		}
		// A new Teams object is stored each time instead of changing the previous one.
		aggregatedUserTeams = new Teams();
		aggregatedUserTeams.setTeams(teamListFromResp);
		exchange.setProperty("userTeamsResponse", aggregatedUserTeams); 
		exchange.getIn().setBody(teamDTOs);
		if(isBuyerOrgUser)
		exchange.getIn().setHeader("costCentreIds", costCentreIds);
		Integer currentTeamSize = (Integer) exchange.getProperty("x-current-count");
		// Counts every team read on this page, not only the user's; for example, 20 already
		// counted plus a page of 10 gives 30.
		exchange.setProperty("x-current-count",currentTeamSize+teams.size());
		LOGGER.debug("GetUserTeamsResponseProcessor-->process ends.");

	}

}
