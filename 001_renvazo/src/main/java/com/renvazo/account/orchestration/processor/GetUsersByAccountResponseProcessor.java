/*
 * Turns the UserResponse in the body into a list of AccountBuyerInfoDTO and copies the "page"
 * property into a header of the same name. A null response, a null user list or an empty user list
 * all produce an empty list as the body instead of null.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.orchestration.model.AccountBuyerInfoDTO;
import com.renvazo.orchestration.utils.ObjectMapperUtil;
import com.renvazo.user.model.UserResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * This Processor is responsible to process request and response for
 * GetUsersByAccount.
 * 
 *
 */
@Service("getUsersByAccountResponseProcessor")
public class GetUsersByAccountResponseProcessor implements Processor{

    private static final Logger LOGGER = LoggerFactory.getLogger(GetUsersByAccountResponseProcessor.class);

    @Override
    public void process(Exchange exchange) {

        LOGGER.debug("GetUsersByAccountResponseProcessor-->process starts.");
        UserResponse userResponse = (UserResponse) exchange.getIn().getBody();
        List<AccountBuyerInfoDTO> accountBuyerInfoDTO = new ArrayList<>();
        if(userResponse!=null && userResponse.getUsers()!=null &&  !userResponse.getUsers().isEmpty()){
         // The mapper is called only when there is at least one user to convert.
         accountBuyerInfoDTO= ObjectMapperUtil.getModelMapper(AccountModelMapper.class).cutomersToAccountBuyerInfoDTO(userResponse.getUsers());
        }
        // Moves the paging value from exchange scope onto the message, so it travels with the body
        // to the next step.
        exchange.getIn().setHeader("page", exchange.getProperty("page"));
        exchange.getIn().setBody(accountBuyerInfoDTO);
        LOGGER.debug("GetUsersByAccountResponseProcessor-->process ends.");
        
    }

}
