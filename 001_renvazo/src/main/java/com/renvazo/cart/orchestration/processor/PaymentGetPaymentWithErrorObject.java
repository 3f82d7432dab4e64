/*
 * Appends a payment record built from an error reply to the list kept in the restAllPatchPayment
 * property. The body is read as text and mapped to an ErrorResponseModel, whose code and message
 * become the record's error code and error response. The list starts empty on the first call and
 * grows by one entry on each call.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.orchestration.model.common.PaymentOrchestration;
import com.renvazo.orchestration.model.error.ErrorResponseModel;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PaymentGetPaymentWithErrorObject implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(PaymentGetPaymentWithErrorObject.class);
	
	@Override
	public void process(Exchange exchange) throws IOException {
		
		LOGGER.debug("PaymentGetPaymentWithErrorObject-->getPaymentWithErrorObject start.");
		
		List<PaymentOrchestration> payments = new ArrayList<PaymentOrchestration>();

		if (exchange.getProperty("restAllPatchPayment") != null) {
			payments = (List<PaymentOrchestration>) exchange.getProperty("restAllPatchPayment");
		}
		// A body that cannot be mapped makes process throw IOException, and no record is added.
		ErrorResponseModel errorResponseModel = ObjectMapperUtil.getInstance()
				.readValue(exchange.getIn().getBody(String.class), ErrorResponseModel.class);
		PaymentOrchestration payment = new PaymentOrchestration();
		payment.setErrorCode(errorResponseModel.getCode());
		payment.setErrorResponse(errorResponseModel.getMessage());
		payments.add(payment);
		exchange.setProperty("restAllPatchPayment", payments);
		LOGGER.debug("PaymentGetPaymentWithErrorObject-->getPaymentWithErrorObject end.");
	}

}
