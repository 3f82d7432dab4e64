/*
 * Maps a Users body to an AccountRepDTO through the account model mapper and makes that DTO the
 * new body.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.orchestration.model.AccountRepDTO;
import com.renvazo.orchestration.utils.ObjectMapperUtil;
import com.renvazo.user.model.Users;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("getAccountRepResponseProcessor")
public class GetAccountRepResponseProcessor implements Processor{
	private static final Logger LOGGER = LoggerFactory.getLogger(GetAccountRepResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("GetAccountTeamsResponseProcessor-->process starts.");
		// This is a direct cast, so a body of another type raises ClassCastException; a null body
		// is handed to the mapper as it is.
		Users user = (Users) exchange.getIn().getBody();
		AccountRepDTO accountRepDTO = ObjectMapperUtil.getModelMapper(AccountModelMapper.class).userToAccountRepDTO(user);
		// The user object is replaced, so later steps see only the DTO.
		exchange.getIn().setBody(accountRepDTO);
		LOGGER.debug("GetAccountTeamsResponseProcessor-->process ends.");
	}
	
}
