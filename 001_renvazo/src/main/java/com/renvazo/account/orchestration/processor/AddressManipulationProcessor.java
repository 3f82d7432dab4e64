/*
 * Runs the address conversion step named by the "operation" exchange property.
 */
package com.renvazo.account.orchestration.processor;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.springframework.stereotype.Service;

@Service
public class AddressManipulationProcessor implements Processor {

	@Override
	public void process(Exchange exchange) throws Exception {
		String operation = exchange.getProperty("operation", String.class);
		// valueOf needs an exact constant name such as GETALL: other text throws
		// IllegalArgumentException, and a missing property throws NullPointerException.
		AddressManipulationEnum addressOperand = AddressManipulationEnum.valueOf(operation);
		addressOperand.execute(exchange);
	}

}
