/*
 * Converts the orchestration payment at position count in the cartPaymentAPIResponse property into
 * a PaymentAPIResponse holding one payment. That response is stored in the paymentAPIResponse
 * property, which PaymentSetHeaderPatchPayment also reads, and the id header is set to the
 * payment's reference id.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.model.Payment;
import com.renvazo.cart.model.PaymentAPIResponse;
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
public class PaymentSetHeaderPaymentId implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(PaymentSetHeaderPaymentId.class);
	
	@Override
	public void process(Exchange exchange) {
		
		LOGGER.debug("PaymentSetHeaderPaymentId-->setHeaderPaymentId start.");
		
		List<PaymentOrchestration> paymentOrchestrations = (List<PaymentOrchestration>) exchange.getProperty("cartPaymentAPIResponse");
		// The cast unboxes the property, so count must hold an Integer and be a valid index into
		// the list.
		int count = (int) exchange.getProperty("count");
		PaymentOrchestration paymentOrchestration = paymentOrchestrations.get(count);
		
		if (paymentOrchestration != null) {
			PaymentAPIResponse paymentAPIResponse = new PaymentAPIResponse();
			List<Payment> payments = new ArrayList<>();
			Payment payment = new Payment();
			payment.setCurrency(paymentOrchestration.getFormat());
			payment.setId(Long.valueOf(paymentOrchestration.getId()));
			payment.setAmount(paymentOrchestration.getAmount());
			// The item id, reference id and transaction id all come from the first payment item.
			// The format field is copied in as the currency.
			payment.setPaymentItemId(paymentOrchestration.getPaymentItems().get(0).getPaymentItemId());
			payment.setPaymentId(paymentOrchestration.getPaymentItems().get(0).getPaymentRefId());
			payment.setTransactionId(paymentOrchestration.getPaymentItems().get(0).getTransactionId());
			
			payments.add(payment);
			paymentAPIResponse.setPayment(payments);

			exchange.getIn().setHeader("id", payment.getPaymentId());
			exchange.setProperty("paymentAPIResponse", paymentAPIResponse);
		}
		
		LOGGER.debug("PaymentSetHeaderPaymentId-->setHeaderPaymentId end.");
	}

}
