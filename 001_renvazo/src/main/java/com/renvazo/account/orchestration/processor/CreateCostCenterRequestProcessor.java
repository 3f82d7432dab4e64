/*
 * Ignores the incoming body and replaces it with a CostCentre mapped from a DTO named "default"
 * with status "active". That name differs from the "Default Cost Centre" that
 * CreateAccountRequestProcessor adds inside an account request.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.orchestration.model.CostCentersDTO;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("createCostCenterRequestProcessor")
public class CreateCostCenterRequestProcessor implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(CreateCostCenterRequestProcessor.class);

    public void process(Exchange exchange) {
        LOGGER.debug("CreateCostCenterRequestProcessor-->process starts.");

        CostCentersDTO costCentersDTO = new CostCentersDTO();
        costCentersDTO.setName("default");
        costCentersDTO.setStatus("active");
        // The mapper turns the DTO into the backend CostCentre model, which becomes the outgoing
        // body.
        exchange.getIn().setBody(ObjectMapperUtil.getModelMapper(AccountModelMapper.class).costCentersDTOToCostCentre(costCentersDTO));

        LOGGER.debug("CreateCostCenterRequestProcessor-->process ends.");
    }

}
