/*
 * Maps the CostCentre in the body to a CostCentersDTO only when the created record has a positive
 * id; otherwise it sets the body to null.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.model.CostCentre;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("createCostCenterResponseProcessor")
public class CreateCostCenterResponseProcessor implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(CreateCostCenterResponseProcessor.class);

    public void process(Exchange exchange) {
        LOGGER.debug("CreateCostCenterResponseProcessor-->process starts.");

        CostCentre costCentersResp = exchange.getIn().getBody(CostCentre.class);
        // The id check is made on the backend model before mapping. A null body or an id such as 0
        // skips the mapper entirely.
        if(costCentersResp != null && costCentersResp.getId() > 0){
            exchange.getIn().setBody(ObjectMapperUtil.getModelMapper(AccountModelMapper.class).costCentreToCostCentersDTO(costCentersResp));
        } else {
            exchange.getIn().setBody(null);
        }

        LOGGER.debug("CreateCostCenterResponseProcessor-->process ends.");
    }
}
