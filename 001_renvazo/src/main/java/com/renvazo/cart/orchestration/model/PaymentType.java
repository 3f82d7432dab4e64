package com.renvazo.cart.orchestration.model;

/*
 * <b>Payment Type</b><br/>
 * <br/>
 * <b>Description:</b><br/>
 * An enumerated list of payment types.<br/>
 * <br/>
 */
public enum PaymentType {

	/**
	 * CREDITCARD- credit card
	 * DEBITCARD- debit card
	 * CASH- cash
	 * CREDIT- credit
	 * GIFTCARD- gift card
	 * STORECREDIT- store credit
	 * LOYALTY- loyalty card
	 * PURCHASEORDER- purchase order
	 */
	CREDITCARD, DEBITCARD, CASH, CREDIT, GIFTCARD, STORECREDIT,LOYALTY,PURCHASEORDER;
}
