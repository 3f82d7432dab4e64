/*
 * Builds the customer details response from the user in the exchange property "userResponse". With
 * no "B2B" property only user data is used; otherwise the body is read as an account, mapped to a
 * DTO and attached. convertToGetUserResponse copies profile fields, derives the role and picks the
 * default address.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.model.Accounts;
import com.renvazo.account.orchestration.model.AccountsDTO;
import com.renvazo.orchestration.utils.ObjectMapperUtil;
import com.renvazo.user.model.Addresses;
import com.renvazo.user.model.Users;
import com.renvazo.user.orchestration.model.CustomerDetails;
import com.renvazo.user.orchestration.transformation.CustomerTransformation;

import java.util.Optional;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class GetUserResponseProcessor implements Processor {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(GetUserResponseProcessor.class);
	
	
	public void process(final Exchange exchange){
		
		LOGGER.debug("GetUserResponseProcessor - process started");
		
		final Users users = (Users) exchange.getProperty("userResponse");
		
		// Any non-null "B2B" value selects the account branch; the value itself is never checked.
		if(exchange.getProperty("B2B") == null){
			exchange.getIn().setBody(convertToGetUserResponse(users,null));
			
		}else{
			// getBody(Accounts.class) relies on Camel type conversion, so in this branch the body
			// must be an account or convertible to one.
			final Accounts accounts = exchange.getIn().getBody(Accounts.class);
			final AccountsDTO accountsDTO = ObjectMapperUtil.getModelMapper(AccountModelMapper.class).accountToAccountDTO(accounts);
			exchange.getIn().setBody(convertToGetUserResponse(users,accountsDTO));
			
		}
		
		LOGGER.debug("GetUserResponseProcessor - process finished");
		
	}

	private static CustomerDetails convertToGetUserResponse(final Users userCreateResponse,
			final AccountsDTO account) {
		final CustomerDetails customerDetails = new CustomerDetails();
		// A null user yields an empty details object rather than null. No account is attached in
		// that case, even in the B2B branch.
		if (userCreateResponse == null) {
			return customerDetails;
		}
		customerDetails.setId(userCreateResponse.getId());
		customerDetails.setFirstName(userCreateResponse.getFirstName());
		customerDetails.setLastName(userCreateResponse.getLastName());
		customerDetails.setEmail(userCreateResponse.getEmail());
		customerDetails.setPhoneNumber(userCreateResponse.getPhoneNumber());
		customerDetails.setUserName(userCreateResponse.getUserName());
		customerDetails.setDateOfBirth(userCreateResponse.getDateOfBirth());
		customerDetails.setGender(userCreateResponse.getGender());
		customerDetails.setPhoto(userCreateResponse.getPhoto());
		// The role is set only when custom properties exist and contain a "role" key. For example,
		// {role=admin} gives userrole admin; otherwise userrole stays unset.
		Optional<String> userrole = Optional.ofNullable(userCreateResponse.getCustomProperties())
				.flatMap(m -> Optional.ofNullable(m.get("role")));
		if (userrole.isPresent())
			customerDetails.setUserrole(userrole.get());
		customerDetails.setCustomProperties(userCreateResponse.getCustomProperties());

		if (userCreateResponse.getAddresses() != null) {
			for (Addresses addresses : userCreateResponse.getAddresses()) {
				// Each address flagged as default overwrites the one before, so with several
				// defaults the last in the list wins; a null flag counts as not default.
				if (Boolean.TRUE.equals(addresses.getIsDefault())) {
					customerDetails.setAddress(CustomerTransformation.convertToCustomerAddress(addresses));
				}
			}
		}
		if (account != null)
			customerDetails.setAccounts(account);
		return customerDetails;
	}

}
