/*
 * Finds, in the CostCentre body, the budget whose id equals the "requestBudgetId" property and
 * replaces the body with that budget mapped to BudgetsDTO. If no budget matches, the body becomes
 * null. If the body is null to begin with, it is left unchanged.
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

/**
 * This Processor is responsible to process response for
 * UpdateBudget.
 * 
 *
 */
@Service("updateBudgetGetResponseProcessor")
public class UpdateBudgetGetResponseProcessor implements Processor{

    private static final Logger LOGGER = LoggerFactory.getLogger(UpdateBudgetGetResponseProcessor.class);
    
    @Override
    public void process(Exchange exchange) throws Exception {
        LOGGER.debug("UpdateBudgetGetResponseProcessor-->process starts.");
        CostCentre costCentre = (CostCentre)exchange.getIn().getBody();
        if(costCentre!=null){
            List<Budgets>  budgets = costCentre.getBudgets();
            Long requireBudgetId = exchange.getProperty("requestBudgetId", Long.class);
            // Stays null when no id matches, and that null is then set as the body.
            BudgetsDTO budgetsDTO = null;
            for(Budgets budget : budgets){
                // The property is unboxed with longValue, so it must be set. The first budget with
                // an equal id wins; for budgets 3, 8, 8 and a requested id of 8, the first 8 is
                // mapped.
                if(budget.getId()==requireBudgetId.longValue()){                    
                    budgetsDTO = ObjectMapperUtil.getModelMapper(AccountModelMapper.class).budgetsToBudgetsDTO(budget);
                    break;
                }                            
            }
            exchange.getIn().setBody(budgetsDTO);
        }
        
    }

}
