/*
 * Converts the incoming body to AccountsDTO and replaces it with the account model that
 * AccountModelMapper produces from it for the update call.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.orchestration.model.AccountsDTO;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * This Processor is responsible to process request for
 * UpdateAccount.
 * 
 *
 */
@Service("updateAccountRequestProcessor")
public class UpdateAccountRequestProcessor implements Processor{

    private static final Logger LOGGER = LoggerFactory.getLogger(UpdateAccountRequestProcessor.class);

    @Override
    public void process(Exchange exchange) {
        LOGGER.debug("UpdateAccountRequestProcessor-->process starts.");
        // Passing a type to getBody asks Camel to convert the body to AccountsDTO when it arrives
        // as some other type.
        AccountsDTO account = exchange.getIn().getBody(AccountsDTO.class);
        exchange.getIn().setBody(ObjectMapperUtil.getModelMapper(AccountModelMapper.class).accountDTOToAccount(account));
        LOGGER.debug("UpdateAccountRequestProcessor-->process ends.");

    }

}
