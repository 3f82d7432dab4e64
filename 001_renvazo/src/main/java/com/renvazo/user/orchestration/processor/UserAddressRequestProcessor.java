package com.renvazo.user.orchestration.processor;

import com.renvazo.orchestration.model.common.AddressOrchestration;
import com.renvazo.user.model.Addresses;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class UserAddressRequestProcessor implements Processor{
	private static final Logger LOGGER = LoggerFactory.getLogger(UserAddressRequestProcessor.class);
	@Override
	public void process(Exchange exchange){
		
		LOGGER.debug("UserAddressRequestProcessor - process started");
		
		// The body must hold an AddressOrchestration; any other type fails the cast.
		AddressOrchestration customerAddresses = (AddressOrchestration) exchange.getIn().getBody();
		
		Addresses addresses= new Addresses();
		// The id is copied only when present. A new address leaves the Addresses id unset, while
		// addressId 42 on an existing address becomes id 42.
		if(customerAddresses.getAddressId() != null)
		addresses.setId(customerAddresses.getAddressId());
		addresses.setFirstName(customerAddresses.getFirstName());
		addresses.setLastName(customerAddresses.getLastName());
		addresses.setStreet1(customerAddresses.getAddressLine1());
		addresses.setStreet2(customerAddresses.getAddressLine2());
		addresses.setStreet3(customerAddresses.getAddressLine3());
		addresses.setCity(customerAddresses.getCity());
		addresses.setCounty(customerAddresses.getCounty());
		addresses.setState(customerAddresses.getState());
		addresses.setZipCode(customerAddresses.getZip());
		addresses.setCountry(customerAddresses.getCountry());
		addresses.setPhone(customerAddresses.getPhone());
		addresses.setEmail(customerAddresses.getEmail());
		// The default flag and the type pass through unchanged, including null values.
		addresses.setIsDefault(customerAddresses.getIsDefault());
		addresses.setType(customerAddresses.getType());
		exchange.getIn().setBody(addresses);
		
		LOGGER.debug("UserAddressRequestProcessor - process finished");
		
		
		
	}
}
