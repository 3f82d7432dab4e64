/*
 * Maps a single Team body to its DTO with the account mapper's teamToTeamsDTO method and makes the
 * result the new body.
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

@Service("getATeamResponseProcessor")
public class GetATeamResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(GetAllBudgetsResponseProcessor.class);

	@Override
	public void process(Exchange exchange) throws Exception {
		LOGGER.debug("GetATeamResponseProcessor-->process starts.");
		// getBody(Team.class) asks Camel to convert the body; if that yields null, the body stays
		// exactly as it was.
		Team team = exchange.getIn().getBody(Team.class);
		if (team != null) {
			exchange.getIn().setBody(
					ObjectMapperUtil.getModelMapper(AccountModelMapper.class)
							.teamToTeamsDTO(team));
		}
	}
}
