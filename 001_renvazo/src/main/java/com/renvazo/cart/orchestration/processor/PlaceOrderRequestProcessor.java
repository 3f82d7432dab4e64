/*
 * Builds the order sent to the order system from the cart held in the "sfcart" exchange property,
 * then places it in the message body. process fills the order in a set order: status, payments,
 * items, details and totals via CartOrderTransformation, store info, then user tracking. It ends
 * with a map of collection ids read from exchange properties. updatePayment, updateOrderInfo and
 * updateUserTracking are public static, so they each write one part of the order and can be called
 * on their own. The budget, account and bin name all come from exchange properties set by earlier
 * route steps.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.account.model.Accounts;
import com.renvazo.account.model.Budgets;
import com.renvazo.cart.constants.ContactMethod;
import com.renvazo.cart.orchestration.model.DeliveryDetails;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFCommunicationPreference;
import com.renvazo.cart.orchestration.model.StoreDetails;
import com.renvazo.cart.orchestration.transformation.CartOrderTransformation;
import com.renvazo.oms.model.ContactInfoDTO;
import com.renvazo.oms.model.Order;
import com.renvazo.oms.model.OrderInfo;
import com.renvazo.oms.model.Payment;
import com.renvazo.oms.model.PaymentItem;
import com.renvazo.oms.model.UserTracking;
import com.renvazo.orchestration.model.common.PaymentItemOrchestration;
import com.renvazo.orchestration.model.common.PaymentOrchestration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PlaceOrderRequestProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(PlaceOrderRequestProcessor.class);

	/**
	 * Keys shared by the exchange property names and the order's extra properties map.
	 */
	private static final String PAYMENT_COLLECTION_ID = "paymentCollectionId";
	private static final String PROMOTION_COLLECTION_ID = "promotionCollectionId";
	private static final String LOYALTY_COLLECTION_ID = "loyaltyCollectionId";
	private static final String ACCOUNT_COLLECTION_ID = "accountsCollectionId";
	/**
	 * Fixed channel written into every order's info.
	 */
	private static final String OMS_CHANNEL = "STOREFRONT";

	@Override
	public void process(Exchange exchange) {

		LOGGER.debug("PlaceOrderRequestStrategyProcessor-->process start.");

		SFCart sfCart = (SFCart) exchange.getProperty("sfcart");

		Order orderOms = new Order();
		// Every order built here starts with the single status "submitted".
		orderOms.setStatus(Collections.singletonList("submitted"));
		updatePayment(sfCart, orderOms);
		// The bin name property is passed as is; it may be null if no earlier step set it.
		CartOrderTransformation.updateOrderItems(orderOms, sfCart, (String) exchange.getProperty("binName"));
		CartOrderTransformation.updateOrderDetails(sfCart, orderOms);
		CartOrderTransformation.updateMath(orderOms, sfCart);

		updateOrderInfo(orderOms, sfCart.getStoreDetails(), exchange);
		Budgets activeBudget = (Budgets) exchange.getProperty("activeBudget");
		updateUserTracking(orderOms, sfCart,activeBudget);

		// String.valueOf turns a missing exchange property into the text "null" rather than
		// leaving the key out, so every key is always present in the map.
		HashMap<String, String> otherProperties = new HashMap<>();
		otherProperties.put("inventoryCollectionId",
				String.valueOf(exchange.getProperty("inventoryCollectionId")));
		otherProperties.put(PAYMENT_COLLECTION_ID, String.valueOf(exchange.getProperty(PAYMENT_COLLECTION_ID)));
		otherProperties.put(PROMOTION_COLLECTION_ID, String.valueOf(exchange.getProperty(PROMOTION_COLLECTION_ID)));
		otherProperties.put(LOYALTY_COLLECTION_ID, String.valueOf(exchange.getProperty(LOYALTY_COLLECTION_ID)));
		Accounts account = (Accounts) exchange.getProperty("accountResponse");
		// Without an account response the account collection id is sent as "0".
		Long accountCollectionId = 0L;
		if (account != null) {
			accountCollectionId = account.getCollectionId();
		}
		otherProperties.put(ACCOUNT_COLLECTION_ID, String.valueOf(accountCollectionId));

		orderOms.setOtherproperties(otherProperties);

		exchange.getIn().setBody(orderOms);

		LOGGER.debug("PlaceOrderRequestStrategyProcessor-->process end.");
	}

	/**
	 * Fills the order's user tracking from the cart. Account, cost centre and budget ids are
	 * copied whenever present. Contact details come from the communication preference if the cart
	 * has one; otherwise they come from the delivery address. If neither source is present, only
	 * those ids are set. In both branches email is the preferred contact. A user name equal to
	 * "Guest" in any letter case also records the user id as the guest id.
	 */
	public static void updateUserTracking(Order orderOms, SFCart sfCart,Budgets activeBudget) {
		LOGGER.debug("PlaceOrderRequestStrategyProcessor-->updateUserTracking start.");
		UserTracking userTracking = new UserTracking();
		ContactInfoDTO userContact = new ContactInfoDTO();
		DeliveryDetails deliveryDetails = sfCart.getDeliveryDetails();
		if (sfCart.getAccountsId() != null) {
			userTracking.setAccountid(sfCart.getAccountsId());
		}
		if (sfCart.getCostCenterId() != null) {
			userTracking.setCostcentre(sfCart.getCostCenterId());
		}
		if (activeBudget != null) {
			// The budget id is turned into its string form for the tracking record.
			userTracking.setBudgetId(String.valueOf(activeBudget.getId()));
		}
		SFCommunicationPreference communicationPreference = sfCart.getCommunicationPreference();
		if (communicationPreference != null) {
			userContact.setEmail(communicationPreference.getEmail());
			userContact.setPreferredcontact(ContactMethod.EMAIL);
			userContact.setPhone(communicationPreference.getPhone());
			userTracking.setFirstname(communicationPreference.getFirstName());
			userTracking.setUsercontact(userContact);
			userTracking.setLastname(communicationPreference.getLastName());
			userTracking.setZip(communicationPreference.getZipCode());
			userTracking.setUserid(sfCart.getUserId());
			if ("Guest".equalsIgnoreCase(sfCart.getUserName())) {
				userTracking.setGuestuserid(sfCart.getUserId());
				userTracking.setGuestuser(true);
			} else
				userTracking.setGuestuser(false);
		} else if (deliveryDetails.getAddress() != null) {
			userContact.setEmail(deliveryDetails.getAddress().getEmail());
			userContact.setPreferredcontact(ContactMethod.EMAIL);
			userContact.setPhone(deliveryDetails.getAddress().getPhone());
			userTracking.setFirstname(deliveryDetails.getAddress().getFirstName());
			userTracking.setLastname(deliveryDetails.getAddress().getLastName());
			userTracking.setZip(deliveryDetails.getAddress().getZip());
			userTracking.setUsercontact(userContact);
			userTracking.setUserid(sfCart.getUserId());
			if ("Guest".equalsIgnoreCase(sfCart.getUserName())) {
				userTracking.setGuestuserid(sfCart.getUserId());
				userTracking.setGuestuser(true);
			} else
				userTracking.setGuestuser(false);
		}
		orderOms.setUsertracking(userTracking);
		LOGGER.debug("PlaceOrderRequestStrategyProcessor-->updateUserTracking end.");
	}

	/**
	 * Maps each cart payment to one order payment, keeping their order. Every item of a cart
	 * payment becomes a pre-authorised item. Its reference comes from the cart item's own id, and
	 * it carries the full payment amount as its value. The payment's id is taken from the first
	 * item's reference id. A payment with no items gets an empty item list and no id.
	 */
	public static void updatePayment(SFCart sfCart, Order orderOms) {
		LOGGER.debug("PlaceOrderRequestStrategyProcessor-->updatePayment start.");
		List<Payment> payments = new ArrayList<>();
		// The cart must carry a payment list; an empty list yields an order with no payments.
		List<PaymentOrchestration> cartPayments = sfCart.getPayments();

		for (PaymentOrchestration cartPayment : cartPayments) {
			Payment payment = new Payment();
			List<PaymentItem> paymentItems = new ArrayList<>();
			if (cartPayment.getPaymentItems() != null && !cartPayment.getPaymentItems().isEmpty()) {

				for (PaymentItemOrchestration paymentOrc : cartPayment.getPaymentItems()) {
					PaymentItem paymentitem = new PaymentItem();
					paymentitem.setPaymentrefid(paymentOrc.getPaymentItemId());
					paymentitem.setStatus(PaymentItem.StatusEnum.PREAUTHORIZED);
					paymentitem.setValue(cartPayment.getAmount());
					paymentItems.add(paymentitem);
				}
				payment.setId(cartPayment.getPaymentItems().get(0).getPaymentRefId());
			}

			payment.setType(cartPayment.getType());
			payment.setFormat(cartPayment.getFormat());
			// The cart's value type is what the order calls the payment mode.
			payment.setMode(cartPayment.getValueType());
			payment.setValue(cartPayment.getAmount());
			payment.setPaymentitems(paymentItems);

			payments.add(payment);
		}
		orderOms.setPayments(payments);
		LOGGER.debug("PlaceOrderRequestStrategyProcessor-->updatePayment end.");
	}

	/**
	 * updateOrderInfo will update order information object to order OMS obj.
	 */
	public static void updateOrderInfo(Order orderOms, StoreDetails storeDetails, Exchange exchange) {
		LOGGER.debug("PlaceOrderRequestStrategyProcessor-->updateOrderInfo start.");
		OrderInfo orderinfo = new OrderInfo();
		orderinfo.setChannel(OMS_CHANNEL);
		if (storeDetails != null) {
			orderinfo.setStorename(storeDetails.getName());
			orderinfo.setStoreid(storeDetails.getStoreId());
		}
		// The effective order date header is parsed as a long, so it must be a decimal number
		// string when present; a missing header leaves the date unset.
		String effectiveOrderDate = exchange.getIn().getHeader("effectiveOrderDate", String.class);
		if (effectiveOrderDate != null) {
			orderinfo.setEffectiveorderdate(Long.valueOf(effectiveOrderDate));
		}
		orderOms.setOrderinfo(orderinfo);
		LOGGER.debug("PlaceOrderRequestStrategyProcessor-->updateOrderInfo end.");
	}

}
