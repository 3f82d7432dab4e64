/*
 * Converts a Budgets body into its DTO form through the account model mapper and puts the DTO on
 * the message. A null body is left as it is.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.model.Budgets;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("getABudgetResponseProcessor")
public class GetABudgetResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(GetABudgetResponseProcessor.class);

	@Override
	public void process(Exchange exchange) throws Exception {
		LOGGER.debug("GetABudgetResponseProcessor-->process starts.");
		// This is a direct cast, so a body of another type raises ClassCastException, while a null
		// body skips the conversion.
		Budgets budget = (Budgets) exchange.getIn().getBody();
		if (budget != null) {
			// The DTO replaces the body, so the original Budgets object is no longer on the
			// message.
			exchange.getIn().setBody(
					ObjectMapperUtil.getModelMapper(AccountModelMapper.class)
							.budgetsToBudgetsDTO(budget));
		}
	}
}
