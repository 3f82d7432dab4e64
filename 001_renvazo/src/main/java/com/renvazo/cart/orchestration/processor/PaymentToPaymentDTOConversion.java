/*
 * Turns one payment from the cart's payment request list into the request objects later route
 * steps need. process picks the payment at the index held in the "count" property, so a route can
 * call it once per payment by advancing that counter. It sets an "id" header from the first
 * payment item's reference, or a "skipGet" flag when there is none. It then stores four request
 * properties built from that payment on the exchange. Nothing is set when the chosen entry is
 * null.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.orchestration.transformation.CartPaymentTransformation;
import com.renvazo.cart.orchestration.transformation.ShippingTransformation;
import com.renvazo.orchestration.model.common.PaymentItemOrchestration;
import com.renvazo.orchestration.model.common.PaymentOrchestration;
import com.renvazo.payment.model.PaymentItem;

import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PaymentToPaymentDTOConversion implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(PaymentToPaymentDTOConversion.class);

	@SuppressWarnings("unchecked")
	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("PaymentToPaymentDTOConversion-->validatePayment start.");
		// The payload is a list and "count" picks one entry from it, so count must lie between 0
		// and size minus 1.
		List<PaymentOrchestration> payments = (List<PaymentOrchestration>) exchange.getProperty("createPaymentRequestPayload");
		int count = Integer.parseInt(exchange.getProperty("count").toString());
		// The currency is passed down to both the payment item and the payment DTO builders; it
		// falls back to the given default when the property is absent.
		String currencyCode = exchange.getProperty("currencyCode", "", String.class);
		PaymentOrchestration payment = payments.get(count);
		if (payment != null) {
			// Only the first payment item is looked at; any later items do not affect the header.
			if (payment.getPaymentItems() != null && !payment.getPaymentItems().isEmpty()
					&& payment.getPaymentItems().get(0).getPaymentRefId() != null) {
				exchange.getIn().setHeader("id", payment.getPaymentItems().get(0).getPaymentRefId());
			} else {
				// With no reference id there is nothing to fetch by id, so later steps are told to
				// skip the lookup.
				exchange.getIn().setHeader("skipGet", true);
			}
			exchange.setProperty("paymentRequest",
					CartPaymentTransformation.cartPaymentToPaymentDTOTransformation(payment));
			exchange.setProperty("paymentItemRequest", paymentItemDTOTransformation(payment, currencyCode));
			exchange.setProperty("paymentDTORequest",
					CartPaymentTransformation.cartPaymentTransformation(payment, currencyCode));
			exchange.setProperty("addressRequest",
					ShippingTransformation.getAddressDetails(payment.getBillingAddress()));

		}

		LOGGER.debug("PaymentToPaymentDTOConversion-->validatePayment end.");
	}

	/**
	 * Builds a payment item from only the first entry of the payment's items, copying its
	 * reference id as the payment id and its own id as the item id. Both are strings parsed with
	 * Long.valueOf, so they must hold decimal digits or a NumberFormatException is thrown. With no
	 * items, only currency, properties and value are filled.
	 */
	public PaymentItem paymentItemDTOTransformation(PaymentOrchestration payment, String defaultCurrency) {
		LOGGER.debug("PaymentToPaymentDTOConversion-->paymentItemDTOTransformation start.");
		PaymentItem toRet = new PaymentItem();
		if (payment.getPaymentItems() != null && !payment.getPaymentItems().isEmpty()) {
			if (payment.getPaymentItems().get(0).getPaymentRefId() != null) {
				toRet.setPaymentId(Long.valueOf(payment.getPaymentItems().get(0).getPaymentRefId()));
			}
			if (payment.getPaymentItems().get(0).getPaymentItemId() != null) {
				toRet.setId(Long.valueOf(payment.getPaymentItems().get(0).getPaymentItemId()));
			}

		}
		toRet.setCurrencyCode(defaultCurrency);
		toRet.setProperties(null);
		// The value is the whole payment amount, not a per-item amount.
		toRet.setValue(payment.getAmount());
		LOGGER.debug("PaymentToPaymentDTOConversion-->paymentItemDTOTransformation end.");
		return toRet;
	}
}
