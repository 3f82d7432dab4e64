/*
 * Attaches the customer's default payment to the customer details in the exchange property
 * "userResponse", reading the payment list from the message body, then makes those details the new
 * body.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.orchestration.model.common.PaymentOrchestration;
import com.renvazo.user.orchestration.model.CustomerDetails;

import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service(value = "updateCustomerDefaultPaymentProcessor")
public class UpdateCustomerDefaultPaymentProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory.getLogger(UpdateCustomerDefaultPaymentProcessor.class);
	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("#########UpdateCustomerDefaultPaymentProcessor - Starts###########");
		CustomerDetails customerDetails =  (CustomerDetails) exchange.getProperty("userResponse");
		List<PaymentOrchestration> customerPayments = (List<PaymentOrchestration>) exchange.getIn().getBody();
		for (PaymentOrchestration customerPayment : customerPayments) {
			// Only the first payment flagged as default is used; the break keeps later defaults
			// from replacing it. If none is default, the details get no payment from this step and
			// an empty list leaves them unchanged.
			if (customerPayment.getIsDefault()) {
				customerDetails.setPayments(customerPayment);
				break;
			}
		}
		exchange.getIn().setBody(customerDetails);
		LOGGER.debug("#########UpdateCustomerDefaultPaymentProcessor - Ends###########");
	}
}
