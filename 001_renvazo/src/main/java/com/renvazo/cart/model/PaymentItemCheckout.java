/*
 * Holds one line of a payment: the card used, payment and transaction references, a monetary value
 * and a lifecycle status taken from the nested enum. It is mapped to JSON by Jackson with null
 * fields omitted and unknown properties ignored.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;
import java.math.BigDecimal;

@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentItemCheckout implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private CardCheckout			cardInfo;

	private String					paymentItemId;

	private String					paymentRefId;

	/**
	 * With default settings Jackson reads and writes these constants by name. An incoming status
	 * outside this list fails to bind, and renaming a constant changes the JSON values accepted.
	 */
	public enum StatusEnum {
		AUTHORIZED ,
		SETTLED ,
		SETTLED_FULFILLED ,
		AUTHORIZED_REFUND ,
		REFUNDED ,
		AUTHORIZATION_CANCELED ,
		CHARGEPENDING ,
		REFUNDPENDING ,
		PREAUTHORIZED ,
		BADDEBT
	}
	private StatusEnum			status;

	private String					transactionId;

	/**
	 * Exact decimal amount; it stays null when not supplied and is then left out of the JSON.
	 */
	private BigDecimal			value;

	public CardCheckout getCardInfo() {

		return cardInfo;
	}

	public String getPaymentItemId() {

		return paymentItemId;
	}

	public String getPaymentRefId() {

		return paymentRefId;
	}

	public StatusEnum getStatus() {

		return status;
	}

	public String getTransactionId() {

		return transactionId;
	}

	public BigDecimal getValue() {

		return value;
	}

	public void setCardInfo(final CardCheckout cardInfo) {

		this.cardInfo = cardInfo;
	}

	public void setPaymentItemId(final String paymentItemId) {

		this.paymentItemId = paymentItemId;
	}

	public void setPaymentRefId(final String paymentRefId) {

		this.paymentRefId = paymentRefId;
	}

	public void setStatus(final StatusEnum status) {

		this.status = status;
	}

	public void setTransactionId(final String transactionId) {

		this.transactionId = transactionId;
	}

	public void setValue(final BigDecimal value) {

		this.value = value;
	}
}
