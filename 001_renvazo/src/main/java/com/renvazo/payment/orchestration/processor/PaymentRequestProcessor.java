/*
 * Turns an incoming PaymentOrchestration, taken from the createPaymentRequest exchange property,
 * into a payment-service Payment and puts it in the message body. convertToPaymentDTO copies the
 * type, status, name, default flag and billing address. It also flattens the account details into
 * a list of named Property entries. process then lets the account's own default flag override the
 * top-level one.
 */
package com.renvazo.payment.orchestration.processor;

import com.renvazo.orchestration.model.common.AddressOrchestration;
import com.renvazo.orchestration.model.common.PaymentOrchestration;
import com.renvazo.payment.model.BillingAddress;
import com.renvazo.payment.model.Payment;
import com.renvazo.payment.model.Property;

import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PaymentRequestProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(PaymentRequestProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("PaymentRequestProcessor - process started");
		PaymentOrchestration customerPayment = exchange.getProperty("createPaymentRequest",
				PaymentOrchestration.class);

		Payment payment = convertToPaymentDTO(customerPayment);
		// Runs after conversion, so when both flags are set the account-level one wins: a
		// top-level true with an account false gives false.
		if (customerPayment.getAccountInfo() != null && customerPayment.getAccountInfo().getIsDefault() != null)
			payment.setDefault(customerPayment.getAccountInfo().getIsDefault());
		exchange.getIn().setBody(payment);
		LOGGER.debug("PaymentRequestProcessor - process finished");
	}

	/**
	 * Builds a fresh Payment. Fields whose source is null are left unset, except the name, which
	 * falls back to "Customer".
	 */
	private static Payment convertToPaymentDTO(PaymentOrchestration customerPayment) {
		Payment payment = new Payment();

		payment.setType(customerPayment.getType());
		payment.setStatus(customerPayment.getStatus());
		if (customerPayment.getName() != null)
			payment.setName(customerPayment.getName());
		else
			payment.setName("Customer");

		if (customerPayment.getIsDefault() != null)
			payment.setDefault(customerPayment.getIsDefault());

		BillingAddress billingAddress;

		// Copied field by field, with phone mapped to phoneNumber and zip to zipcode. With no
		// billing address the Payment keeps none.
		AddressOrchestration billingAddresses = customerPayment.getBillingAddress();

		if (billingAddresses != null) {
			billingAddress = new BillingAddress();
			billingAddress.setAddressLine1(billingAddresses.getAddressLine1());
			billingAddress.setAddressLine3(billingAddresses.getAddressLine3());
			billingAddress.setAddressLine2(billingAddresses.getAddressLine2());
			billingAddress.setCountry(billingAddresses.getCountry());
			billingAddress.setCity(billingAddresses.getCity());
			billingAddress.setEmail(billingAddresses.getEmail());
			billingAddress.setCounty(billingAddresses.getCounty());
			billingAddress.setFirstName(billingAddresses.getFirstName());
			billingAddress.setPhoneNumber(billingAddresses.getPhone());
			billingAddress.setLastName(billingAddresses.getLastName());
			billingAddress.setState(billingAddresses.getState());
			billingAddress.setIsDefault(billingAddresses.getIsDefault());
			billingAddress.setZipcode(billingAddresses.getZip());
			billingAddress.setType(billingAddresses.getType());
			payment.setBillingAddress(billingAddress);
		}
		// These property names are the ones PaymentTransformation.setCardDetails matches when it
		// reads cards back, so renaming one breaks that round trip.
		if (null != customerPayment.getAccountInfo()) {
			// First name, last name, expiry month, expiry year and CVV are always added, even with
			// null values. Card number and card type are added only when present, so the list
			// holds five to seven entries, in this order.
			List<Property> paymentProperties = new ArrayList<>();
			Property property = new Property();
			property.setValue(customerPayment.getAccountInfo().getName());
			property.setName("firstName");
			paymentProperties.add(property);
			property = new Property();
			property.setValue(customerPayment.getAccountInfo().getLastName());
			property.setName("lastName");
			paymentProperties.add(property);
			if (customerPayment.getAccountInfo().getCardNumber() != null) {
				property = new Property();
				property.setValue(customerPayment.getAccountInfo().getCardNumber());
				property.setName("cardNumber");
				paymentProperties.add(property);
			}
			property = new Property();
			property.setValue(customerPayment.getAccountInfo().getExpiryMonth());
			property.setName("cardExpirationMonth");
			paymentProperties.add(property);
			property = new Property();
			property.setValue(customerPayment.getAccountInfo().getExpiryYear());
			property.setName("cardExpirationYear");
			paymentProperties.add(property);
			if (customerPayment.getAccountInfo().getProvider() != null) {
				property = new Property();
				property.setValue(customerPayment.getAccountInfo().getProvider());
				property.setName("cardType");
				paymentProperties.add(property);
			}
			property = new Property();
			property.setValue(customerPayment.getAccountInfo().getCvv());
			property.setName("cardCVVNumber");
			paymentProperties.add(property);
			// Without account info no property list is set on the Payment.
			payment.setPaymentProperties(paymentProperties);
		}
		return payment;
	}

}
