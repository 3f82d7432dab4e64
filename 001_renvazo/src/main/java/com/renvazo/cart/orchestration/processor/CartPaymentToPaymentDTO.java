/*
 * Replaces the body with the DTO that
 * CartPaymentTransformation.cartPaymentToPaymentDTOTransformation builds from the
 * "updatePaymentByIdRequestPayload" property.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.orchestration.transformation.CartPaymentTransformation;
import com.renvazo.orchestration.model.common.PaymentOrchestration;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CartPaymentToPaymentDTO  implements Processor {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(CartPaymentToPaymentDTO.class);

	@Override
	public void process(Exchange exchange) {

		LOGGER.debug("CartPaymentToPaymentDTO-->cartPaymentToPaymentDTO start.");
		// The payment is read from an exchange property rather than the body, so the incoming body
		// is simply overwritten.
		PaymentOrchestration payment=(PaymentOrchestration)exchange.getProperty("updatePaymentByIdRequestPayload");
		
		exchange.getIn().setBody(CartPaymentTransformation.cartPaymentToPaymentDTOTransformation(payment));
		
		LOGGER.debug("CartPaymentToPaymentDTO-->cartPaymentToPaymentDTO end.");
		
	}	

}
