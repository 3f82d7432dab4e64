/*
 * Reads a CostCentre from the body and replaces the body with a BudgetsDTO for the last budget in
 * its list.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.model.Budgets;
import com.renvazo.account.model.CostCentre;
import com.renvazo.account.orchestration.model.BudgetsDTO;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("createBudgetGetResponseProcessor")
public class CreateBudgetGetResponseProcessor implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(CreateBudgetGetResponseProcessor.class);

    @Override
    public void process(Exchange exchange) throws Exception {
        LOGGER.debug("CreateBudgetGetResponseProcessor-->process starts.");
        // This is a plain cast, so the body must be a CostCentre or null; any other type throws
        // ClassCastException.
        CostCentre costCentre = (CostCentre) exchange.getIn().getBody();
        BudgetsDTO budgetsDTO = null;
        if( costCentre != null ) {
            List<Budgets>  budgets = costCentre.getBudgets();
            if(budgets !=  null && ! budgets.isEmpty()) {
                // The last element is chosen in list order as received. With three budgets, index
                // 2 is mapped.
                budgetsDTO = ObjectMapperUtil.getModelMapper(AccountModelMapper.class).budgetsToBudgetsDTO(budgets.get(budgets.size()-1));
            }
            // A cost centre with no budgets yields a null body; a null cost centre leaves the body
            // untouched.
            exchange.getIn().setBody(budgetsDTO);
        }
    }
}
