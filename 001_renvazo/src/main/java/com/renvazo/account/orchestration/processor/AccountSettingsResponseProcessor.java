/*
 * Builds the account settings response from two results that earlier route steps stored as
 * exchange properties: the account types and the account collection properties. Each wrapper is
 * unwrapped to its list, and both lists are placed on one AccountSettings model. The
 * AccountModelMapper then turns that model into the DTO that becomes the message body. Both
 * properties must be present, because each wrapper is dereferenced without a check.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.model.AccountCollectionProperty;
import com.renvazo.account.model.AccountCollectionsProperty;
import com.renvazo.account.model.AccountSettings;
import com.renvazo.account.model.AccountType;
import com.renvazo.account.model.AccountTypes;
import com.renvazo.account.orchestration.model.AccountSettingsDTO;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class AccountSettingsResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(AccountSettingsResponseProcessor.class);

	@Override
	public void process(Exchange exchange) throws Exception {
		LOGGER.debug("FindAllContractsResponseProcessor - process started");

		// Neither list is checked, so a null list inside a wrapper is passed on as null.
		AccountSettings accountSettings = new AccountSettings();

		// Retrieve accountTypesResponse from accountType API and set
		AccountTypes accountTypes = (AccountTypes) exchange.getProperty("accountTypesResponse");
		List<AccountType> accountType = accountTypes.getAccountTypes();

		// Retrieve accountCollectionPropertiesResponse
		AccountCollectionsProperty accountCollectionsProperty = (AccountCollectionsProperty) exchange
				.getProperty("accountCollectionPropertiesResponse");
		List<AccountCollectionProperty> accountCollectionProperty = accountCollectionsProperty.getProperties();

		accountSettings.setAccountTypes(accountType);
		accountSettings.setCollectionProperties(accountCollectionProperty);

		AccountSettingsDTO accountSettingsDTO = ObjectMapperUtil.getModelMapper(AccountModelMapper.class)
				.accountSettingsToAccountSettingsDTO(accountSettings);
		// The previous body is replaced, so the raw responses stay available only as exchange
		// properties.
		exchange.getIn().setBody(accountSettingsDTO);
		LOGGER.debug("FindAllContractsResponseProcessor - process finished");

	}

}
