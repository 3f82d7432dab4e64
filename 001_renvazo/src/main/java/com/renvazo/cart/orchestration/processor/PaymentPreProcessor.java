/*
 * Reads the payments of the current cart and prepares headers and properties for later payment
 * calls. The cached cart in the sfcart property is used first, otherwise the first cart of the
 * cartResponse property. When the paymentId header is set, the matching payment's reference id
 * goes into the paymentServiceId header. When the isPaymentEnabled header is "true", every payment
 * is listed in the paymentList property as "<id>_<reference id>". The two cart shapes keep the
 * reference id in different places, so each shape has its own pair of helpers.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.model.Cart;
import com.renvazo.cart.model.CartAPIResponse;
import com.renvazo.cart.model.Payment;
import com.renvazo.cart.orchestration.model.SFCart;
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
public class PaymentPreProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(PaymentPreProcessor.class);
	
	@SuppressWarnings("deprecation")
	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("PaymentPreProcessor - process start.");
		SFCart response = (SFCart)exchange.getProperty("sfcart");
		CartAPIResponse cartResponse = exchange.getProperty("cartResponse",CartAPIResponse.class);
		if (response != null) {
			String paymentIdStr = (String)exchange.getIn().getHeader("paymentId");		
			// Boolean.parseBoolean is true only for "true", ignoring case, so a missing header
			// leaves paymentList unset.
			boolean isPaymentEnabled = Boolean.parseBoolean((String)exchange.getIn().getHeader("isPaymentEnabled"));
			List<PaymentOrchestration> payments = response.getPayments();
			if (paymentIdStr != null) {
				getPaymentIdForSFCart(exchange, paymentIdStr, payments);
			}
			if(isPaymentEnabled) {
				addPaymentListForSFCart(exchange, payments);
			}
		} else if (cartResponse != null) {
			String paymentIdStr = (String)exchange.getIn().getHeader("paymentId");		
			boolean isPaymentEnabled = Boolean.parseBoolean((String)exchange.getIn().getHeader("isPaymentEnabled"));
			List<Payment> payments = cartResponse.getCarts().get(0).getPayments();
			if (paymentIdStr != null) {
				getPaymentId(exchange, paymentIdStr, payments);
			}
			if(isPaymentEnabled) {
				addPaymentList(exchange, payments);
			}
		}
		
		LOGGER.debug("PaymentPreProcessor-->process end.");
	}
	
	private static void addPaymentListForSFCart(Exchange exchange, List<PaymentOrchestration> payments) {
		LOGGER.debug("PaymentPreProcessor - addPaymentList.");
		List<String> paymentList = new ArrayList<String>();
		if(payments != null && !payments.isEmpty()) {
			for (PaymentOrchestration payment: payments) {
				// The reference id comes from the first payment item of each payment. The "_"
				// separator is what PaymentDeletePaymentPreProcessor splits on.
				paymentList.add(String.valueOf(payment.getId())+"_"+payment.getPaymentItems().get(0).getPaymentRefId());
			}
			exchange.setProperty("paymentList", paymentList);
		}
		LOGGER.debug("PaymentPreProcessor-->addPaymentList end.");
	}
	
	private static void getPaymentIdForSFCart(Exchange exchange, String paymentIdStr, List<PaymentOrchestration> payments) {
		LOGGER.debug("PaymentPreProcessor--> gets the payment from paymentstr.");
		// A non-numeric paymentId header makes Long.parseLong throw NumberFormatException before
		// any payment is checked.
		long paymentId = Long.parseLong(paymentIdStr);
		if (payments != null && !payments.isEmpty()) {
			for (PaymentOrchestration payment : payments) {
				// The loop does not stop at a match, so with duplicate ids the last matching
				// payment sets paymentServiceId. With no match, the header is left unchanged.
				if (paymentId == Long.valueOf(payment.getId()).longValue()) {
					exchange.getIn().setHeader("paymentServiceId", payment.getPaymentItems().get(0).getPaymentRefId());
				} 
			}
		}
		LOGGER.debug("PaymentPreProcessor-->get payment string ends.");
	}
	
	private static void getPaymentId(Exchange exchange, String paymentIdStr, List<Payment> payments) {
		LOGGER.debug("GetCartIdProcessor-->getPaymentId start.");
		long paymentId = Long.parseLong(paymentIdStr);
		if (payments != null && !payments.isEmpty()) {
			// Calls the long overload only once the list is known to be non-empty.
			getPaymentId(exchange, paymentId, payments);
		}	
		LOGGER.debug("GetCartIdProcessor-->getPaymentId end.");
	}
	
	private static void addPaymentList(Exchange exchange, List<Payment> payments) {
		LOGGER.debug("GetCartIdProcessor-->addPaymentList start.");
		List<String> paymentList = new ArrayList<String>();
		if(payments != null && !payments.isEmpty()) {
			for (Payment payment: payments) {
				// Example: a payment with id 5 and a payment id of "ab" is listed as "5_ab".
				paymentList.add(String.valueOf(payment.getId())+"_"+payment.getPaymentId());
			}
			exchange.setProperty("paymentList", paymentList);
		}
		LOGGER.debug("GetCartIdProcessor-->addPaymentList end.");
	}

	private static void getPaymentId(Exchange exchange, long paymentId, List<Payment> payments) {
		LOGGER.debug("GetCartIdProcessor-->getPaymentId start.");
		for (Payment payment : payments) {
			// The same last-match rule as getPaymentIdForSFCart applies, here using the payment id
			// field of Payment.
			if (paymentId == payment.getId().longValue()) {
				exchange.getIn().setHeader("paymentServiceId", payment.getPaymentId());
			} 
		}
		LOGGER.debug("GetCartIdProcessor-->getPaymentId end.");
	}
}
