/*
 * Builds a one-element Payment list from "updatePaymentByIdRequestPayload" and sets it as the
 * message body. Amount, currency (taken from the format field) and type are copied. Item id,
 * payment id and transaction id come only from the first payment item, and later items are
 * ignored.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.model.Payment;
import com.renvazo.orchestration.model.common.PaymentItemOrchestration;
import com.renvazo.orchestration.model.common.PaymentOrchestration;

import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CartPaymentConversion implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(CartPaymentConversion.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("CartPaymentConversion-->cartPaymentTransformation start.");
		PaymentOrchestration payment = (PaymentOrchestration) exchange.getProperty("updatePaymentByIdRequestPayload");
		List<Payment> toRet = new ArrayList<>();

		Payment temp = new Payment();
		temp.setAmount(payment.getAmount());
		temp.setCurrency(payment.getFormat());

		if (payment.getPaymentItems() != null && !payment.getPaymentItems().isEmpty()) {
			PaymentItemOrchestration firstItem = payment.getPaymentItems().get(0);
			temp.setPaymentItemId(firstItem.getPaymentItemId());
			// The payment id is set only when the first item has a reference id; otherwise it is
			// left unset.
			if (firstItem.getPaymentRefId() != null) {
				temp.setPaymentId(firstItem.getPaymentRefId());
			}
			temp.setTransactionId(firstItem.getTransactionId());
		}

		temp.setPaymentType(payment.getType());
		toRet.add(temp);
		exchange.getIn().setBody(toRet);

		LOGGER.debug("CartPaymentConversion-->cartPaymentTransformation end.");
	}

}
