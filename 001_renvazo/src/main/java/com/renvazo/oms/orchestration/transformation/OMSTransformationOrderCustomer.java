/*
 * Maps an Order's payments and user-tracking data into the common orchestration payment and
 * customer types. getPayments and getCustomer each build a fresh result from the order. They turn
 * enum-like source values into target enums by matching text through fromValue and
 * getPreferredContactEnumfromValue. Both return an empty, non-null result when the source section
 * is missing.
 */
package com.renvazo.oms.orchestration.transformation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.renvazo.oms.model.Order;
import com.renvazo.oms.model.Payment;
import com.renvazo.oms.model.PaymentItem;
import com.renvazo.oms.model.UserTracking;
import com.renvazo.oms.orchestration.model.ContactInfo;
import com.renvazo.oms.orchestration.model.PaymentItemStatusEnum;
import com.renvazo.oms.orchestration.model.PreferredContactEnum;
import com.renvazo.orchestration.model.common.CustomerOrchestration;
import com.renvazo.orchestration.model.common.PaymentItemOrchestration;
import com.renvazo.orchestration.model.common.PaymentOrchestration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OMSTransformationOrderCustomer implements Serializable{
	
	private static final long serialVersionUID = 1L;

	/**
	 * Returns an empty list when the order has no payments; otherwise it returns one entry per
	 * payment, in source order.
	 */
	public static List<PaymentOrchestration> getPayments(Order order) {
		List<PaymentOrchestration> listPaymentOms = new ArrayList<PaymentOrchestration>();
		if (order.getPayments() != null) {
			for (Payment paymentDTO : order.getPayments()) {
				PaymentOrchestration paymentOms = new PaymentOrchestration();
				// Charge and refund priority are converted to text with String.valueOf before
				// being stored.
				paymentOms.setChargePriority(String.valueOf(paymentDTO.getChargepriority()));
				paymentOms.setFormat(paymentDTO.getFormat());
				paymentOms.setId(paymentDTO.getId());
				paymentOms.setValueType(paymentDTO.getMode());
				List<PaymentItemOrchestration> listPaymentItem = new ArrayList<PaymentItemOrchestration>();
				// A null item list is replaced by an empty one, so every payment ends up with a
				// non-null, possibly empty, item list.
				for (PaymentItem paymentItemDTO : paymentDTO.getPaymentitems() != null ? paymentDTO.getPaymentitems() : new ArrayList<PaymentItem>()) {
					PaymentItemOrchestration paymentItem = new PaymentItemOrchestration();
					// Card info is not carried over and is set to null.
					paymentItem.setCardInfo(null);
					paymentItem.setPaymentRefId(paymentItemDTO.getPaymentrefid());
					// Status is matched by its text; a null status, or one with no matching
					// constant, gives a null status.
					paymentItem.setStatus(paymentItemDTO.getStatus() == null ? null : fromValue(paymentItemDTO.getStatus().toString()));
					paymentItem.setTransactionId(paymentItemDTO.getTransactionid());
					paymentItem.setValue(paymentItemDTO.getValue());
					listPaymentItem.add(paymentItem);
				}
				paymentOms.setPaymentItems(listPaymentItem);
				paymentOms.setRefundPriority(String.valueOf(paymentDTO.getRefundpriority()));
				paymentOms.setType(paymentDTO.getType());
				listPaymentOms.add(paymentOms);
			}
		}
		return listPaymentOms;
	}

	/**
	 * Scans the constants in declaration order and returns the first whose string form equals the
	 * text. It returns null for null text or no match.
	 */
	public static PaymentItemStatusEnum fromValue(String text) {
		for (PaymentItemStatusEnum b : PaymentItemStatusEnum.values()) {
			if (String.valueOf(b).equals(text)) {
				return b;
			}
		}
		return null;
	}

	/**
	 * Without user tracking, the result is an empty customer. Otherwise every tracking field is
	 * copied, with the source cost centre going into the cost-centre id.
	 */
	public static CustomerOrchestration getCustomer(Order order) {
		CustomerOrchestration customerOms = new CustomerOrchestration();
		if(order.getUsertracking()!=null) {
		UserTracking userTrackingDTO=order.getUsertracking();
		com.renvazo.oms.orchestration.model.UserTracking userTracking=new com.renvazo.oms.orchestration.model.UserTracking();
		userTracking.setAccountId(userTrackingDTO.getAccountid());
		userTracking.setCostCenterId(userTrackingDTO.getCostcentre());
		userTracking.setFirstName(userTrackingDTO.getFirstname());
		userTracking.setGuestUser(userTrackingDTO.getGuestuser());
		userTracking.setGuestUserId(userTrackingDTO.getGuestuserid());
		userTracking.setIp(userTrackingDTO.getIp());
		userTracking.setLastName(userTrackingDTO.getLastname());
		// Contact is built only when present. Its preferred contact is matched by text, giving
		// null when absent or unmatched.
		if(userTrackingDTO.getUsercontact()!=null) {
		ContactInfo contactInfo=new ContactInfo();
		contactInfo.setEmail(userTrackingDTO.getUsercontact().getEmail());
		contactInfo.setPhone(userTrackingDTO.getUsercontact().getPhone());
		contactInfo.setPreferredContact(userTrackingDTO.getUsercontact().getPreferredcontact() == null ? null : OMSTransformationOrderCustomer.getPreferredContactEnumfromValue(userTrackingDTO.getUsercontact().getPreferredcontact().toString()));
		userTracking.setUserContact(contactInfo);
		}
		userTracking.setUserId(userTrackingDTO.getUserid());
		userTracking.setZip(userTrackingDTO.getZip());
		customerOms.setUserTracking(userTracking);
		}
		return customerOms;
	}
	/**
	 * Does the same text match as fromValue, for the preferred-contact enum: it returns the first
	 * constant whose string form equals the text, or null.
	 */
	public static PreferredContactEnum getPreferredContactEnumfromValue(String text) {
		for (PreferredContactEnum b : PreferredContactEnum.values()) {
			if (String.valueOf(b).equals(text)) {
				return b;
			}
		}
		return null;
	}
}
