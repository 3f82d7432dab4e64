/*
 * Static mapping helpers between the payment service's Payment model and the orchestration models.
 * paymentToPaymentOrchestration is the main path: it copies the Payment's fields, converts the
 * billing address through getSFBillingAddress, rebuilds card details through setCustomerCards, and
 * overlays the first payment API result. convertToCustomerPayments applies it to a list.
 * getCardInfoFromPaymentOMS spreads one card over an order's payment items. No method keeps state
 * between calls.
 */
package com.renvazo.payment.orchestration.transformation;

import com.renvazo.cart.model.PaymentAPIResponse;
import com.renvazo.cart.orchestration.model.PaymentType;
import com.renvazo.cart.orchestration.model.PaymentValueType;
import com.renvazo.oms.orchestration.model.OrderOms;
import com.renvazo.orchestration.model.common.AddressOrchestration;
import com.renvazo.orchestration.model.common.CardOrchestration;
import com.renvazo.orchestration.model.common.PaymentItemOrchestration;
import com.renvazo.orchestration.model.common.PaymentOrchestration;
import com.renvazo.payment.model.BillingAddress;
import com.renvazo.payment.model.Payment;
import com.renvazo.payment.model.PaymentProvider;
import com.renvazo.payment.model.Property;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service("paymentTransformation")
public class PaymentTransformation {

	protected PaymentTransformation() {

	}

	/**
	 * Builds a card from the Payment's named properties. A null payment or property list returns
	 * an empty card with no id or token, because those are set only while a property is applied.
	 */
	public static CardOrchestration setCustomerCards(Payment payment) {

		CardOrchestration card = new CardOrchestration();
		if (payment != null) {

			List<Property> paymentProperties = payment.getPaymentProperties();
			if (paymentProperties != null) {

				for (Property paymentProperty : paymentProperties) {

					setCardDetails(card, paymentProperty, payment);

				}

			}

		}

		return card;

	}

	/**
	 * Applies one property, matching its name while ignoring case, so "CARDTYPE" sets the
	 * provider. A name outside the seven known ones changes no card field. The id, the first
	 * provider's token and the default flag are set again on every call, so they are filled once
	 * any property exists.
	 */
	private static void setCardDetails(CardOrchestration card, Property paymentProperty, Payment payment) {
		List<PaymentProvider> providers = payment.getProviders();
		PaymentProvider provider = providers.get(0);

		if ("firstName".equalsIgnoreCase(paymentProperty.getName()))
			card.setName(paymentProperty.getValue());

		if ("lastName".equalsIgnoreCase(paymentProperty.getName()))
			card.setLastName(paymentProperty.getValue());

		if ("cardNumber".equalsIgnoreCase(paymentProperty.getName()))
			card.setCardNumber(paymentProperty.getValue());

		if ("cardExpirationMonth".equalsIgnoreCase(paymentProperty.getName()))
			card.setExpiryMonth(paymentProperty.getValue());

		if ("cardExpirationYear".equalsIgnoreCase(paymentProperty.getName()))
			card.setExpiryYear(paymentProperty.getValue());

		if ("cardType".equalsIgnoreCase(paymentProperty.getName()))
			card.setProvider(paymentProperty.getValue());

		if ("cardCVVNumber".equalsIgnoreCase(paymentProperty.getName()))
			card.setCvv(paymentProperty.getValue());

		card.setId(payment.getId());
		card.setToken(provider.getToken());
		card.setIsDefault(payment.isDefault());

	}

	/**
	 * Maps a billing address to an AddressOrchestration and returns null for null. Mobile,
	 * validation, options, properties and address id are always cleared, and SMS is always false.
	 */
	public static AddressOrchestration getSFBillingAddress(BillingAddress billingAddress) {
		AddressOrchestration toRet = null;
		if (billingAddress != null) {
			toRet = new AddressOrchestration();
			toRet.setLastName(billingAddress.getLastName());
			toRet.setFirstName(billingAddress.getFirstName());
			toRet.setMiddleName(billingAddress.getMiddleName());
			toRet.setEmail(billingAddress.getEmail());
			toRet.setCompanyName(billingAddress.getCompanyName());
			toRet.setAddressLine1(billingAddress.getAddressLine1());
			toRet.setAddressLine3(billingAddress.getAddressLine3());
			toRet.setAddressLine2(billingAddress.getAddressLine2());
			toRet.setCity(billingAddress.getCity());
			toRet.setCountry(billingAddress.getCountry());
			toRet.setState(billingAddress.getState());
			toRet.setCounty(billingAddress.getCounty());
			toRet.setMobile(null);
			toRet.setPhone(billingAddress.getPhoneNumber());
			toRet.setCanReceiveSMS(false);
			toRet.setValidation(null);
			toRet.setZip(billingAddress.getZipcode());
			toRet.setOptions(null);
			toRet.setProperties(null);
			toRet.setAddressId(null);
		}

		return toRet;
	}

	/**
	 * Puts the same cardInfo instance on every payment item of every payment in the order, so a
	 * later change to it shows on all of them.
	 */
	public static void getCardInfoFromPaymentOMS(CardOrchestration cardInfo, OrderOms orderOms) {

		for (PaymentOrchestration paymentDTO : orderOms.getPayments()) {
			for (PaymentItemOrchestration paymentItemDTO : paymentDTO.getPaymentItems()) {
				paymentItemDTO.setCardInfo(cardInfo);
			}
		}
	}

	/**
	 * Builds the orchestration view in two layers. The Payment fills the base fields, then the
	 * first entry of the API response, if any, replaces the id and adds format, amount and a
	 * single payment item. Either argument may be null; with both null, only option and isValid
	 * are set.
	 */
	public static PaymentOrchestration paymentToPaymentOrchestration(Payment payment,
			PaymentAPIResponse paymentAPIResponse) {
		PaymentOrchestration paymentOrchestration = new PaymentOrchestration();

		if (payment != null) {
			paymentOrchestration.setId(payment.getId().toString());
			paymentOrchestration.setAccountId(payment.getAccountId());

			paymentOrchestration.setIsDefault(payment.isDefault());
			paymentOrchestration.setId(payment.getId().toString());
			paymentOrchestration.setName(payment.getName());
			paymentOrchestration.setStatus(payment.getStatus());
			// PaymentType.valueOf throws IllegalArgumentException when the stored type is not
			// exactly one of the enum's constant names.
			paymentOrchestration.setType(PaymentType.valueOf(payment.getType()).toString());
			paymentOrchestration.setUserId(payment.getUserId());
			paymentOrchestration.setValueType(PaymentValueType.CURRENCY.toString());

			AddressOrchestration billingAddresses = getSFBillingAddress(payment.getBillingAddress());
			paymentOrchestration.setBillingAddress(billingAddresses);
			paymentOrchestration.setAccountInfo(setCustomerCards(payment));

			Map<String, String> props = null;
			List<Property> paymentProps = null;

			// Only purchaseOrder and rewardType reach the map, and with no property list the map
			// stays null. Collectors.toMap throws on a repeated name or a null value.
			if (null != payment.getPaymentProperties()) {
				paymentProps = payment.getPaymentProperties();
				props = paymentProps.stream()
						.filter(e -> e.getName().equals("purchaseOrder") || e.getName().equals("rewardType"))
						.collect(Collectors.toMap(Property::getName, Property::getValue));
			}

			paymentOrchestration.setProperties(props);
		}
		if (paymentAPIResponse != null && paymentAPIResponse.getPayment() != null
				&& !paymentAPIResponse.getPayment().isEmpty()) {
			paymentOrchestration.setFormat(paymentAPIResponse.getPayment().get(0).getCurrency());
			paymentOrchestration.setId(String.valueOf(paymentAPIResponse.getPayment().get(0).getId()));
			paymentOrchestration.setAmount(paymentAPIResponse.getPayment().get(0).getAmount());
			PaymentItemOrchestration paymentItem = new PaymentItemOrchestration();
			paymentItem.setPaymentItemId(paymentAPIResponse.getPayment().get(0).getPaymentItemId());
			paymentItem.setPaymentRefId(paymentAPIResponse.getPayment().get(0).getPaymentId());
			// The item's value is fixed at zero, while the amount sits on the payment itself.
			paymentItem.setValue(new BigDecimal(0));
			paymentItem.setTransactionId(paymentAPIResponse.getPayment().get(0).getTransactionId());
			List<PaymentItemOrchestration> paymentItems = new ArrayList<>();
			paymentItems.add(paymentItem);
			paymentOrchestration.setPaymentItems(paymentItems);
		}

		// Applied on every path, so this method always returns isValid false.
		paymentOrchestration.setOption(null);
		paymentOrchestration.setIsValid(false);
		return paymentOrchestration;
	}

	/**
	 * Converts each payment in order with no API response, so an empty list gives an empty list.
	 */
	public static List<PaymentOrchestration> convertToCustomerPayments(List<Payment> payments) {
		List<PaymentOrchestration> customerPayment = new ArrayList<>();
		for (Payment payment : payments) {
			customerPayment.add(paymentToPaymentOrchestration(payment, null));
		}
		return customerPayment;
	}

}
