/*
 * Passes a cost-centre collection through unchanged when it holds at least one entry, and clears
 * the message body otherwise. Later route steps therefore see either a populated collection or no
 * body at all.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.model.CostCentre;
import com.renvazo.account.model.CostCentres;

import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("findAllCostCentreResponseProcessor")
public class FindAllCostCentreResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(FindAllCostCentreResponseProcessor.class);
	
	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("FindAllCostCentreResponseProcessor-->process starts.");
		
		// The body must already be a CostCentres instance, because the direct cast fails with
		// ClassCastException on any other type.
		CostCentres costCentre = (CostCentres) exchange.getIn().getBody();
		
		List<CostCentre> costCentres = costCentre.getCostCentres();
		
		if(costCentres != null && !costCentres.isEmpty()){
			// The same object is put back, so its list and any other fields go on unchanged.
			exchange.getIn().setBody(costCentre);
		} else {
			// No cost centres: the body is cleared explicitly
			exchange.getIn().setBody(null);
		}

		LOGGER.debug("FindAllCostCentreResponseProcessor-->process ends.");
	}
	
}
