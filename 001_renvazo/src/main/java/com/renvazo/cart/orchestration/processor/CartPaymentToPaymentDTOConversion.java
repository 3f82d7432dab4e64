/*
 * Picks the payment at position "count" in the "updatePaymentRequestPayload" list and prepares
 * what the downstream calls need. Headers "id" and "paymentId" are set, along with payment,
 * payment DTO and billing address requests as properties. A null entry at that position sets
 * nothing, leaving any earlier headers and properties in place.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.orchestration.transformation.CartPaymentTransformation;
import com.renvazo.cart.orchestration.transformation.ShippingTransformation;
import com.renvazo.orchestration.model.common.PaymentOrchestration;

import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CartPaymentToPaymentDTOConversion implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(CartPaymentToPaymentDTOConversion.class);

	@SuppressWarnings("unchecked")
	@Override
	public void process(Exchange exchange) {

		LOGGER.debug("CartPaymentToPaymentDTOConversion-->cartPaymentToPaymentDTOTransformation start.");
		List<PaymentOrchestration> payments = (List<PaymentOrchestration>) exchange
				.getProperty("updatePaymentRequestPayload");
		// count is parsed from its string form, so both Integer 2 and "2" work. It must lie within
		// the payments list.
		int count = Integer.parseInt(exchange.getProperty("count").toString());
		PaymentOrchestration payment = payments.get(count);
		if (payment != null) {
			if (payment.getPaymentItems() != null && !payment.getPaymentItems().isEmpty()) {
				// The "id" header takes the first item's reference id. Without items, whatever
				// "id" header already exists is kept.
				exchange.getIn().setHeader("id", payment.getPaymentItems().get(0).getPaymentRefId());
			}
			exchange.getIn().setHeader("paymentId", payment.getId());
			// Defaults to an empty string when no currencyCode property is set.
			String currencyCode = exchange.getProperty("currencyCode", "", String.class);
			exchange.setProperty("paymentRequest",
					CartPaymentTransformation.cartPaymentTransformation(payment, currencyCode));
			exchange.setProperty("paymentDTORequest",
					CartPaymentTransformation.cartPaymentToPaymentDTOTransformation(payment));
			exchange.setProperty("addressRequest",
					ShippingTransformation.getAddressDetails(payment.getBillingAddress()));

		}
		LOGGER.debug("CartPaymentToPaymentDTOConversion-->cartPaymentToPaymentDTOTransformation end.");
	}

}
