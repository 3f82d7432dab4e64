/*
 * Narrows the cost centres in the "costCentresResponse" property to those referenced by at least
 * one of the user's teams in "userTeamsResponse". The narrowed CostCentres object is then set as
 * the body.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.model.CostCentre;
import com.renvazo.account.model.CostCentres;
import com.renvazo.account.orchestration.model.TeamsDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * This Processor is responsible to process request and response for
 * GetUserCostCentres.
 * 
 *
 */
@Service("getUserCostCentresResponseProcessor")
public class GetUserCostCentresResponseProcessor implements Processor{

    private static final Logger LOGGER = LoggerFactory.getLogger(GetUserCostCentresResponseProcessor.class);

    @Override
    public void process(Exchange exchange) {
        LOGGER.debug("GetUserCostcentresResponseProcessor-->process starts.");
        List<TeamsDTO> userTeamsList = (List<TeamsDTO>) exchange.getProperty("userTeamsResponse");
        CostCentres costCentres = (CostCentres) exchange.getProperty("costCentresResponse");
        List<CostCentre> costCentresList = costCentres.getCostCentres();
        List<CostCentre> userCostCentresList = new ArrayList<CostCentre>();
       // The outer loop runs over the cost centres, so they keep their original order and each is
       // added at most once. For example, teams with cost-centre ids 5, 5 and 7 checked against
       // centres 5, 6 and 7 yield 5 and 7.
       for(CostCentre costCentre : costCentresList){
            long costCentreId = costCentre.getId();
            for(TeamsDTO userTeam : userTeamsList){
                long teamCostCentreId = userTeam.getCostCentreId();
                if(teamCostCentreId == costCentreId){
                    userCostCentresList.add(costCentre);
                    break;
                }
            }
        } 
        // Overwrites the list on the same object read from the property, so the property now holds
        // the filtered list as well.
        costCentres.setCostCentres(userCostCentresList);
        exchange.getIn().setBody(costCentres);
        LOGGER.debug("GetUserCostcentresResponseProcessor-->process ends.");
    }
}
