/*
 * Stamps the id of a newly created payment onto the requests that follow it in a Camel route. It
 * reads the created Payment from the cartPaymentResponse property. It copies that id onto the
 * first cart payment in the paymentDTORequest list and onto the paymentItemRequest item. It then
 * stores the list back and makes the item the message body, which may be null.
 */
package com.renvazo.payment.orchestration.processor;

import com.renvazo.payment.model.Payment;
import com.renvazo.payment.model.PaymentItem;

import java.io.IOException;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("createCartPaymentProcessor")
public class CreateCartPaymentProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(CreateCartPaymentProcessor.class);

	/**
	 * Same key that PaymentResponseProcessor reads, so both processors see the one created
	 * payment.
	 */
	public static final String CONST_CART_PAYMENT_RESPONSE = "cartPaymentResponse";
	public static final String CONST_PAYMENT_DTO_REQUEST = "paymentDTORequest";

	@SuppressWarnings("unchecked")
	@Override
	public void process(Exchange exchange) throws IOException {
		LOGGER.debug("CreateCartPaymentProcessor-->updateAndGetPaymentDTO start.");

		Payment payment = exchange.getProperty(CONST_CART_PAYMENT_RESPONSE, null, Payment.class);
		List<com.renvazo.cart.model.Payment> payments = (List<com.renvazo.cart.model.Payment>) exchange
				.getProperty(CONST_PAYMENT_DTO_REQUEST);
		PaymentItem paymentItem = exchange.getProperty("paymentItemRequest", null,
				PaymentItem.class);
		// Only the first cart payment gets the id, as text, and other entries keep theirs. The
		// item below takes the id in its own type.
		if (payments != null && !payments.isEmpty())
			payments.get(0).setPaymentId(payment.getId().toString());

		if (paymentItem != null) {
			paymentItem.setPaymentId(payment.getId());
		}

		exchange.setProperty(CONST_PAYMENT_DTO_REQUEST, payments);
		exchange.getIn().setBody(paymentItem);

		LOGGER.debug("CreateCartPaymentProcessor-->updateAndGetPaymentDTO end.");
	}

}
