/*
 * Holds one payment in the cart service. It carries the payment, payment-item and transaction ids,
 * the payment type, the amount and currency, and who created and last updated it.
 * CartFactoryImpl.createPayment copies all nine fields into a Payment DTO.
 */
package com.renvazo.cart.model.domain;

import java.io.Serializable;
import java.math.BigDecimal;

public class PaymentDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive long, so an unsaved payment reads as 0 rather than null.
	 */
	private long id;

	private String paymentId;

	private String paymentItemId;

	private String transactionId;

	private String paymentType;

	/**
	 * BigDecimal holds exact decimal values, so summing amounts avoids binary floating-point
	 * rounding. The currency is kept as a separate free string.
	 */
	private BigDecimal amount;

	private String currency;

	private String createdBy;

	private String updatedBy;

	public long getId() {
		return id;
	}

	public String getPaymentId() {
		return paymentId;
	}

	public String getPaymentItemId() {
		return paymentItemId;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public String getCurrency() {
		return currency;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setPaymentId(String paymentId) {
		this.paymentId = paymentId;
	}

	public void setPaymentItemId(String paymentItemId) {
		this.paymentItemId = paymentItemId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

}
