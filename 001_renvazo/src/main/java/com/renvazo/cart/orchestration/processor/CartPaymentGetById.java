/*
 * Narrows a PaymentAPIResponse body to the single payment whose id matches the "id" header. The
 * result is stored as the "paymentAPIResponse" property, and the "id" header is replaced with that
 * payment's paymentId. The HTTP response code starts at 404 and becomes 200 only on a match.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.model.Payment;
import com.renvazo.cart.model.PaymentAPIResponse;

import java.util.Arrays;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class CartPaymentGetById implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(CartPaymentGetById.class);

	@Override
	public void process(Exchange exchange) {

		LOGGER.debug("CartPaymentGetById-->getCartPaymentById start.");

		PaymentAPIResponse paymentAPIResponse = (PaymentAPIResponse) exchange.getIn()
				.getBody(PaymentAPIResponse.class);
		// The "id" header must be present, since toString is called on it directly.
		String paymentId = exchange.getIn().getHeader("id").toString();
		// Defaults to 404, so an empty list, a null list and a list with no match all end as not
		// found, with no property set.
		exchange.getIn().setHeader(Exchange.HTTP_RESPONSE_CODE, HttpStatus.NOT_FOUND.value());
		if (paymentAPIResponse.getPayment() != null && !paymentAPIResponse.getPayment().isEmpty()) {
			for (Payment payment : paymentAPIResponse.getPayment()) {
				// Ids are compared as strings, so numeric id 42 matches header "42". The break
				// keeps only the first match.
				if (String.valueOf(payment.getId()).equals(paymentId)) {
					paymentAPIResponse.setPayment(Arrays.asList(payment));
					exchange.setProperty("paymentAPIResponse", paymentAPIResponse);
					exchange.getIn().setHeader("id", payment.getPaymentId());
					exchange.getIn().setHeader(Exchange.HTTP_RESPONSE_CODE, HttpStatus.OK.value());
					break;
				}
			}
		}
		LOGGER.debug("CartPaymentGetById-->getCartPaymentById end.");
	}

}
