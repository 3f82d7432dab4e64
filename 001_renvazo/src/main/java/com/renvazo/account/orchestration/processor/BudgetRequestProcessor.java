/*
 * Wraps an optional budget request into a CostCentre body that holds a list of zero or one budget.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.model.Budgets;
import com.renvazo.account.model.CostCentre;
import com.renvazo.account.orchestration.model.request.BudgetRequest;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * BudgetRequestProcessor class used to process budget request body
 *
 */

@Service("budgetRequestProcessor")
public class BudgetRequestProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(BudgetRequestProcessor.class);

	@Override
	public void process(Exchange exchange) throws Exception {

		LOGGER.debug("BudgetRequestProcessor-->process starts.");
		
		BudgetRequest budgetRequest = exchange.getProperty("budgetRequest", BudgetRequest.class);
		// The list is created up front, so the cost centre gets a list even when there is no
		// request.
		List<Budgets> budgets = new ArrayList<>();
		CostCentre costCentre = new CostCentre();
		
		// Without a "budgetRequest" property, the body still becomes a CostCentre, with an empty
		// budget list.
		if(budgetRequest != null)
		{
			Budgets budget =  ObjectMapperUtil.getModelMapper(AccountModelMapper.class).budgetRequestToBudgets(budgetRequest);
			// When "requestBudgetId" is set, it replaces whatever id the mapper produced.
			Long budgetId = exchange.getProperty("requestBudgetId", Long.class);
			if(budgetId  != null)
			{
				budget.setId(budgetId);
			}
			budgets.add(budget);
		}

		costCentre.setBudgets(budgets);
		exchange.getIn().setBody(costCentre);
		
	}

}
