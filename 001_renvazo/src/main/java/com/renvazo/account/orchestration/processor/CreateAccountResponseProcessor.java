/*
 * Converts the backend Accounts in the body into an AccountsDTO. It keeps the DTO as the body only
 * when it carries a positive id; otherwise it clears the body.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.model.Accounts;
import com.renvazo.account.orchestration.model.AccountsDTO;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("createAccountResponseProcessor")
public class CreateAccountResponseProcessor implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(CreateAccountResponseProcessor.class);

    public void process(Exchange exchange) {
        LOGGER.debug("CreateAccountResponseProcessor-->process starts.");

        Accounts accountResp = exchange.getIn().getBody(Accounts.class);
        AccountsDTO accountsDTO = ObjectMapperUtil.getModelMapper(AccountModelMapper.class).accountToAccountDTO(accountResp);

        // The check runs on the mapped DTO, not the raw model. A null mapping result, or an id of
        // 0 or less (for example 0), leaves a null body.
        if(accountsDTO != null && accountsDTO.getId() > 0){
            exchange.getIn().setBody(accountsDTO);
        }else{
            exchange.getIn().setBody(null);
        }

        LOGGER.debug("CreateAccountResponseProcessor-->process ends.");
    }
}
