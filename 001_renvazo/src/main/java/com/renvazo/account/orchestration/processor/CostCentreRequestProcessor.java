/*
 * Converts a cost centre create body, read as CostCentreRequest, into the backend CostCentre model
 * through the AccountModelMapper, and makes the result the new body.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.orchestration.model.request.CostCentreRequest;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * CostCentreRequestProcessor class used to process cost centre request body
 *
 */

@Service("costCentreRequestProcessor")
public class CostCentreRequestProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(CostCentreRequestProcessor.class);
	
	@Override
	public void process(Exchange exchange){

		LOGGER.debug("CostCentreRequestProcessor-->process starts.");
		
		// Camel converts the body to the request type on read. The value is passed to the mapper
		// without a null check.
		CostCentreRequest costCentreRequest = exchange.getIn().getBody(CostCentreRequest.class);
		
		exchange.getIn().setBody(ObjectMapperUtil.getModelMapper(AccountModelMapper.class).costCentreRequestToCostCentre(costCentreRequest));
		
		LOGGER.debug("CostCentreRequestProcessor-->process ends.");

	}

}
