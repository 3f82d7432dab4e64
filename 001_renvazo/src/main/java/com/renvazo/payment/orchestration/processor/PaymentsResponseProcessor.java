/*
 * Replaces a message body holding a list of Payment with a list of PaymentOrchestration in the
 * same order. Each entry is converted without any payment API response, so amount, format and
 * payment items stay unset.
 */
package com.renvazo.payment.orchestration.processor;

import com.renvazo.payment.model.Payment;
import com.renvazo.payment.orchestration.transformation.PaymentTransformation;

import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PaymentsResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(PaymentsResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("PaymentsResponseProcessor - process started");
		@SuppressWarnings("unchecked")
		List<Payment> payments = (List<Payment>) exchange.getIn().getBody();
		exchange.getIn().setBody(PaymentTransformation.convertToCustomerPayments(payments));
		LOGGER.debug("PaymentsResponseProcessor - process finished");
	}

}
