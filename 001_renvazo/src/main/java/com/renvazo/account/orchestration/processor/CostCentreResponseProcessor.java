/*
 * Turns a backend CostCentre body into the cost centre response form. When no usable cost centre
 * came back, the body is cleared instead.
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

/**
 * CostCentreResponseProcessor used to process cost centre response accordingly
 *
 */

@Service("costCentreResponseProcessor")
public class CostCentreResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(CostCentreResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {

		LOGGER.debug("CostCentreResponseProcessor-->process starts.");
		
		CostCentre costCentre = exchange.getIn().getBody(CostCentre.class);
		
		// An id of 0 or less counts as no result, so the body becomes null, the same as when the
		// body is missing.
		if(costCentre != null && costCentre.getId() > 0)
		{
			exchange.getIn().setBody(ObjectMapperUtil.getModelMapper(AccountModelMapper.class).costCentreToCostCentreResponse(costCentre));
		}else
		{
			exchange.getIn().setBody(null);
		}

		LOGGER.debug("CostCentreResponseProcessor-->process ends.");
	}

}
