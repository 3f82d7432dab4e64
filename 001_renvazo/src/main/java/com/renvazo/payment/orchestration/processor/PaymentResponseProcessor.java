/*
 * Converts a stored Payment, plus an optional payment API result, into the PaymentOrchestration
 * shape and decides where it goes. The payment comes from the cartPaymentResponse property when
 * set, else from the body. The API result comes from the paymentAPIResponse property. When an
 * omsOrderResponse property exists, the card details are attached to that order and the body is
 * left as it was. Otherwise the converted payment becomes the body.
 */
package com.renvazo.payment.orchestration.processor;

import com.renvazo.cart.model.PaymentAPIResponse;
import com.renvazo.oms.orchestration.model.OrderOms;
import com.renvazo.orchestration.model.common.CardOrchestration;
import com.renvazo.orchestration.model.common.PaymentOrchestration;
import com.renvazo.payment.model.Payment;
import com.renvazo.payment.orchestration.transformation.PaymentTransformation;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PaymentResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(PaymentResponseProcessor.class);

	public static final String CONST_CART_PAYMENT_RESPONSE = "cartPaymentResponse";

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("PaymentResponseProcessor - process started");
		Payment paymentResponse = null;
		PaymentAPIResponse paymentAPIResponse = null;
		OrderOms orderOms = null;
		// The property takes priority over the body, so a payment saved earlier in the route wins
		// over whatever the body now holds.
		if (exchange.getProperty(CONST_CART_PAYMENT_RESPONSE) != null)
			paymentResponse = exchange.getProperty(CONST_CART_PAYMENT_RESPONSE, null, Payment.class);
		else if (exchange.getIn().getBody() != null)
			paymentResponse = (Payment) exchange.getIn().getBody();
		if (exchange.getProperty("paymentAPIResponse") != null)
			paymentAPIResponse = exchange.getProperty("paymentAPIResponse", PaymentAPIResponse.class);

		// Built on both branches but used only in the else branch.
		PaymentOrchestration paymentOrchestration = PaymentTransformation.paymentToPaymentOrchestration(paymentResponse,
				paymentAPIResponse);

		if (exchange.getProperty("omsOrderResponse") != null) {
			LOGGER.debug("GetOrderByIdResponseWithPayment Log");

			orderOms = exchange.getProperty("omsOrderResponse", null, OrderOms.class);
			if (orderOms != null) {
				CardOrchestration cardInfo = PaymentTransformation.setCustomerCards(paymentResponse);
				PaymentTransformation.getCardInfoFromPaymentOMS(cardInfo, orderOms);
			}

			// Stores the value back. If the property could not be converted to an OrderOms, this
			// writes null.
			exchange.setProperty("omsOrderResponse", orderOms);

			LOGGER.debug("GetOrderByIdResponseWithPayment Log Terminated");
		} else {
			LOGGER.debug("Customer/Cart - Payment - Started Log");

			exchange.getIn().setBody(paymentOrchestration);

			LOGGER.debug("Customer/Cart - Payment - Ended Log");
		}
		LOGGER.debug("PaymentResponseProcessor - process finished");
	}

}
