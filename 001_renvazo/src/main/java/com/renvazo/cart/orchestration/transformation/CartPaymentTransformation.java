/*
 * Converts one orchestration-layer payment into two target shapes.
 * cartPaymentToPaymentDTOTransformation builds a payment-service Payment: it takes the name and
 * type, delegates card and purchase-order entries to getPaymentProperties, and delegates the
 * billing address to getBillingAddress. cartPaymentTransformation builds a one-element list of
 * cart-model Payment holding the amount, the currency and the references of the first payment
 * item. Every method is static, and none reads or writes shared state, so the methods can be
 * called in any order.
 */
package com.renvazo.cart.orchestration.transformation;

import com.renvazo.orchestration.model.common.AddressOrchestration;
import com.renvazo.orchestration.model.common.CardOrchestration;
import com.renvazo.orchestration.model.common.PaymentOrchestration;
import com.renvazo.payment.model.BillingAddress;
import com.renvazo.payment.model.Payment;
import com.renvazo.payment.model.Property;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("cartPaymentTransformation")
public class CartPaymentTransformation {

	private static final Logger LOGGER = LoggerFactory.getLogger(CartPaymentTransformation.class);

	protected CartPaymentTransformation() {

	}
	
	public static Payment cartPaymentToPaymentDTOTransformation(PaymentOrchestration payment) {
		
		LOGGER.debug("CartPricePreProcessor-->cartPaymentToPaymentDTOTransformation start.");
		
		Payment toRet = new Payment();
		// When no name is supplied, the name falls back to the literal "Cart".
		if (payment.getName() != null)
			toRet.setName(payment.getName());
		else
			toRet.setName("Cart");

		// Every converted payment is non-default and has a null user id, whatever the input holds.
		toRet.setDefault(false);
		
		// The type is copied only when present; otherwise the new Payment keeps whatever type it
		// starts with.
		if (payment.getType() != null)
			toRet.setType(payment.getType());

		toRet.setUserId(null);

		toRet.setPaymentProperties(getPaymentProperties(payment));

		// The billing address is null when the input has none.
		toRet.setBillingAddress(getBillingAddress(payment.getBillingAddress()));

		LOGGER.debug("CartPricePreProcessor-->cartPaymentToPaymentDTOTransformation end.");

		return toRet;

	}

	/**
	 * The result comes from Arrays.asList, so it is fixed-size: calling add or remove on it throws
	 * UnsupportedOperationException.
	 */
	public static List<com.renvazo.cart.model.Payment> cartPaymentTransformation(PaymentOrchestration payment, String currencyCode) {
		
		LOGGER.debug("CartPricePreProcessor-->cartPaymentTransformation start.");
		
		com.renvazo.cart.model.Payment toRet = new com.renvazo.cart.model.Payment();
		toRet.setAmount(payment.getAmount());
		toRet.setCurrency(currencyCode);
		// Only the first payment item is read and any later items are ignored. With no items, the
		// payment, item and transaction ids stay unset.
		if (payment.getPaymentItems() != null && !payment.getPaymentItems().isEmpty()) {
			toRet.setPaymentId(payment.getPaymentItems().get(0).getPaymentRefId());
			toRet.setPaymentItemId(payment.getPaymentItems().get(0).getPaymentItemId());
			toRet.setTransactionId(payment.getPaymentItems().get(0).getTransactionId());
		}
		if (payment.getType() != null)
			toRet.setPaymentType(payment.getType());

		LOGGER.debug("CartPricePreProcessor-->cartPaymentTransformation end.");

		return Arrays.asList(toRet);
	}

	/**
	 * When account info is present, seven card entries are added in a fixed order, firstName
	 * through cardCVVNumber. A purchaseOrder entry follows only if the properties map holds a
	 * non-null value for it. The list is empty when neither is present.
	 */
	public static List<Property> getPaymentProperties(PaymentOrchestration paymentDetails) {

		LOGGER.debug("CartPricePreProcessor-->getPaymentProperties start.");

		List<Property> toRet = new ArrayList<>();
		CardOrchestration accountDetails = paymentDetails.getAccountInfo();
		if (accountDetails != null) {
			toRet.add(Property.of("firstName", accountDetails.getName()));
			toRet.add(Property.of("lastName", accountDetails.getLastName()));
			toRet.add(Property.of("cardNumber", accountDetails.getCardNumber()));
			toRet.add(Property.of("cardExpirationMonth", accountDetails.getExpiryMonth()));
			toRet.add(Property.of("cardExpirationYear", accountDetails.getExpiryYear()));
			toRet.add(Property.of("cardType", accountDetails.getType()));
			toRet.add(Property.of("cardCVVNumber", accountDetails.getCvv()));
		}
		if (paymentDetails.getProperties() != null && paymentDetails.getProperties().get("purchaseOrder") != null)
			toRet.add(Property.of("purchaseOrder", (String) paymentDetails.getProperties().get("purchaseOrder")));

		LOGGER.debug("CartPricePreProcessor-->getPaymentProperties end.");

		return toRet;
	}

	/**
	 * Returns null for a null address; otherwise it copies each field one to one.
	 */
	public static BillingAddress getBillingAddress(AddressOrchestration billingAddress) {

		LOGGER.debug("CartPricePreProcessor-->getBillingAddress start.");

		BillingAddress toRet = null;

		if (billingAddress != null) {

			toRet = new BillingAddress();

			toRet.setFirstName(billingAddress.getFirstName());
			toRet.setLastName(billingAddress.getLastName());
			toRet.setEmail(billingAddress.getEmail());
			toRet.setAddressLine1(billingAddress.getAddressLine1());
			toRet.setAddressLine2(billingAddress.getAddressLine2());
			toRet.setAddressLine3(billingAddress.getAddressLine3());
			toRet.setCity(billingAddress.getCity());
			toRet.setState(billingAddress.getState());
			toRet.setCountry(billingAddress.getCountry());
			toRet.setCounty(billingAddress.getCounty());
			// Note the field names differ here and on the next line: zip maps to zipcode and phone
			// maps to phoneNumber.
			toRet.setZipcode(billingAddress.getZip());
			toRet.setPhoneNumber(billingAddress.getPhone());
			toRet.setCompanyName(billingAddress.getCompanyName());
			toRet.setMiddleName(billingAddress.getMiddleName());

		}

		LOGGER.debug("CartPricePreProcessor-->getBillingAddress end.");

		return toRet;
	}

}
