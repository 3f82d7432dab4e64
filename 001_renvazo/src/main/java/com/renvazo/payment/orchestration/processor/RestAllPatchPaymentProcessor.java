/*
 * Collects patched payments across route steps in the restAllPatchPayment property. Each call
 * appends the current body, when it converts to a PaymentOrchestration, to the stored list and
 * drops repeats by id.
 */
package com.renvazo.payment.orchestration.processor;

import com.renvazo.orchestration.model.common.PaymentOrchestration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("restAllPatchPaymentProcessor")
public class RestAllPatchPaymentProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(RestAllPatchPaymentProcessor.class);

	public static final String CONST_REST_ALL_PATCH_PAYMENT = "restAllPatchPayment";

	@SuppressWarnings("unchecked")
	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("CartPricePreProcessor-->restAllPatchPayment start.");

		List<PaymentOrchestration> payments = new ArrayList<>();
		// With no stored list a new one is started. Otherwise the stored list itself is changed in
		// place.
		if (exchange.getProperty(CONST_REST_ALL_PATCH_PAYMENT) != null)
			payments = (List<PaymentOrchestration>) exchange.getProperty(RestAllPatchPaymentProcessor.CONST_REST_ALL_PATCH_PAYMENT);
		if (exchange.getIn().getBody(PaymentOrchestration.class) != null)
			payments.add(exchange.getIn().getBody(PaymentOrchestration.class));

		// keep only the first payment for each id
		Set<String> paymentSet = new HashSet<>();
		// HashSet.add is false for an id seen before, so ids A, B, A leave A, B. A null id counts
		// as an id too, so only one payment without an id survives.
		payments.removeIf(p -> !paymentSet.add(p.getId()));

		exchange.setProperty(CONST_REST_ALL_PATCH_PAYMENT, payments);

		LOGGER.debug("CartPricePreProcessor-->restAllPatchPayment end.");
	}

}
