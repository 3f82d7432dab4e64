/*
 * Converts a cost centre patch body, read as CostCentersDTO, into the backend CostCentre model
 * through the AccountModelMapper, and makes the result the new body.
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

/**
 * CostCentrePatchRequestProcessor class used to process cost centre patch request body
 *
 */

@Service("costCentrePatchRequestProcessor")
public class CostCentrePatchRequestProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(CostCentrePatchRequestProcessor.class);
	
	@Override
	public void process(Exchange exchange){

		LOGGER.debug("CostCentrePatchRequestProcessor-->process starts.");
		
		// getBody with a type asks Camel to convert the body to that type. The result goes to the
		// mapper as it is, with no null check here.
		CostCentersDTO costCentersDTO = exchange.getIn().getBody(CostCentersDTO.class);
		
		exchange.getIn().setBody(ObjectMapperUtil.getModelMapper(AccountModelMapper.class).costCentersDTOToCostCentre(costCentersDTO));
		
		LOGGER.debug("CostCentrePatchRequestProcessor-->process ends.");

	}

}
