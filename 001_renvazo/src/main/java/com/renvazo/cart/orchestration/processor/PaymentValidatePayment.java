package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.orchestration.model.common.PaymentOrchestration;

import java.math.BigDecimal;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PaymentValidatePayment implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(PaymentValidatePayment.class);

	/**
	 * PaymentValidatePayment will validate payment to allow or not to allow payment process
	 * executed by camel context. The payment is allowed when the requested amount
	 * does not exceed the cart's unpaid total.
	 *
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("PaymentValidatePayment-->validatePayment start.");
		List<PaymentOrchestration> payments = (List<PaymentOrchestration>) exchange.getProperty("createPaymentRequestPayload");
		SFCart sfcart = (SFCart) exchange.getProperty("sfcart");

		// With no payload, no cart or no payment value, "allowPayment" stays as it was.
		if (payments != null && sfcart != null && sfcart.getPaymentValue() != null) {
			// Only the first payment in the payload is checked.
			PaymentOrchestration payment = payments.get(0);

			BigDecimal amountUnPaid = sfcart.getPaymentValue().getTotalAmountUnpaid();

			BigDecimal requestAmount = payment.getAmount();
			// An amount equal to the unpaid total passes. BigDecimal compareTo ignores scale, so
			// 50.0 and 50.00 count as equal. A request of 50.01 against 50.00 unpaid leaves the
			// flag unset rather than setting it false.
			if (requestAmount.compareTo(amountUnPaid) <= 0) {
				exchange.setProperty("allowPayment", true);
			}

		}

		LOGGER.debug("PaymentValidatePayment-->validatePayment end.");
	}
}
