/*
 * Holds one address conversion step per constant; a route picks a step by name and it rewrites the
 * exchange body in place. PUT turns an incoming DTO into the orchestration address form and then
 * into the backend Addresses model. GET turns one backend Addresses body into the orchestration
 * form, and GETALL does the same for the list held in an Address wrapper. GET and GETALL also set
 * the HTTP response code to 200.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.model.Address;
import com.renvazo.account.model.Addresses;
import com.renvazo.account.orchestration.model.AddressesDTO;
import com.renvazo.orchestration.model.common.AddressOrchestration;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import java.util.List;

import org.apache.camel.Exchange;
import org.springframework.http.HttpStatus;

public enum AddressManipulationEnum {

	PUT {

		@Override
		void execute(Exchange exchange) {
			if (exchange.getIn().getBody() != null) {
				exchange.getIn()
						.setBody(ObjectMapperUtil.getModelMapper(AccountModelMapper.class)
								.adressesDtoToAddessOrchestration((AddressesDTO) exchange.getIn().getBody()));
			}
			// This second mapping reads the body left by the first one, so the two steps must stay
			// in this order.
			AddressOrchestration addrBody = exchange.getIn().getBody(AddressOrchestration.class);
			if (addrBody != null) {
				exchange.getIn()
						.setBody(ObjectMapperUtil.getModelMapper(AccountModelMapper.class)
								.addressOrchestrationToAddresses(addrBody));
			}
		}
	},

	GET {

		@Override
		void execute(Exchange exchange) {
			Addresses addrBody = exchange.getIn().getBody(Addresses.class);
			if (addrBody != null) {
				exchange.getIn()
						.setBody(ObjectMapperUtil.getModelMapper(AccountModelMapper.class)
								.addressesToAddressOrchestration(addrBody));
				// The 200 code is set only when an address body was found.
				exchange.getIn().setHeader(Exchange.HTTP_RESPONSE_CODE, HttpStatus.OK.value());
			}
		}
	},

	GETALL {

		@Override
		void execute(Exchange exchange) {
			Address address = (Address) exchange.getIn().getBody();
			List<Addresses> addrBody = address.getAddress();
			if (addrBody != null) {
				exchange.getIn()
						.setBody(ObjectMapperUtil.getModelMapper(AccountModelMapper.class)
								.addressesListToAddressOrchestrationList(addrBody));

			}
			// Unlike GET, the 200 code is set even when the wrapped list is null and the body is
			// left as it was.
			exchange.getIn().setHeader(Exchange.HTTP_RESPONSE_CODE, HttpStatus.OK.value());
		}
	};

	abstract void execute(Exchange exchange);
}
