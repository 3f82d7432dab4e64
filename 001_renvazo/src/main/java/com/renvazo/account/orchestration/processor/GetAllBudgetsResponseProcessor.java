/*
 * Pulls the budgets out of a CostCentre body and puts them on the message as a Budgets array. A
 * null body, or a null or empty budget list, gives an empty array.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.model.Budgets;
import com.renvazo.account.model.CostCentre;

import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("getAllBudgetsResponseProcessor")
public class GetAllBudgetsResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(GetAllBudgetsResponseProcessor.class);

	@Override
	public void process(Exchange exchange) throws Exception {

		LOGGER.debug("GetAllBudgetsResponseProcessor-->process starts.");
		CostCentre costCentre = (CostCentre) exchange.getIn().getBody();
		List<Budgets> budgets = new ArrayList<Budgets>();
		
		if(costCentre != null && costCentre.getBudgets() != null 
				&& !costCentre.getBudgets().isEmpty()) {
			budgets = costCentre.getBudgets();
		}
		
		// toArray with a presized array fills and returns that array; for example, three budgets
		// give a Budgets[3] and none give a Budgets[0].
		exchange.getIn().setBody(budgets.toArray(new Budgets[budgets.size()]));
	}

}
