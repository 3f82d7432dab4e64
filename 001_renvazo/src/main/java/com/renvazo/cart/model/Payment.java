package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

/**
 * payment contract
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Payment implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Total amount paid (or) to be paid
 	 */
	@NotNull
	private BigDecimal amount;

	private String createdBy;

	/**
	 * Free-form text; nothing here checks it against a currency code list or ties it to amount.
	 */
	private String currency;

	@NotNull
	private Long id;

	@NotNull
	private String paymentId;

	/**
	 * Optional, unlike paymentId, so it may be null even after validation.
	 */
	private String paymentItemId;

	/**
	 * Type of the payment
 	 */
	@NotNull
	private String paymentType;

	/**
	 * Transaction Id associated with the payment. Specific to Payment Type
 	 */
	private String transactionId;

	/**
	 * ID of the updator
 	 */
	private String updatedBy;

	/**
	 * Total amount paid (or) to be paid
 	 * @return amount
	 */
	public BigDecimal getAmount() {
		// BigDecimal, so use compareTo when checking amounts: 10.0 and 10.00 differ under equals.
		return amount;
	}

	/**
 	 * @return createdBy
	 */
	public String getCreatedBy() {
		return createdBy;
	}

	/**
 	 * @return currency
	 */
	public String getCurrency() {
		return currency;
	}

	/**
 	 * @return id
	 */
	public Long getId() {
		return id;
	}

	/**
 	 * @return paymentId
	 */
	public String getPaymentId() {
		return paymentId;
	}

	/**
 	 * @return paymentItemId
	 */
	public String getPaymentItemId() {
		return paymentItemId;
	}

	/**
	 * Type of the payment
 	 * @return paymentType
	 */
	public String getPaymentType() {
		return paymentType;
	}

	/**
	 * Transaction Id associated with the payment. Specific to Payment Type
 	 * @return transactionId
	 */
	public String getTransactionId() {
		return transactionId;
	}

	/**
	 * ID of the updator
 	 * @return updatedBy
	 */
	public String getUpdatedBy() {
		return updatedBy;
	}

	/**
	 * Total amount paid (or) to be paid
 	 * @param amount
	 */
	public void setAmount(final BigDecimal amount) {
		this.amount = amount;
	}

	/**
 	 * @param createdBy
	 */
	public void setCreatedBy(final String createdBy) {
		this.createdBy = createdBy;
	}

	/**
 	 * @param currency
	 */
	public void setCurrency(final String currency) {
		this.currency = currency;
	}

	/**
 	 * @param id
	 */
	public void setId(final Long id) {
		this.id = id;
	}

	/**
 	 * @param paymentId
	 */
	public void setPaymentId(final String paymentId) {
		this.paymentId = paymentId;
	}

	/**
 	 * @param paymentItemId
	 */
	public void setPaymentItemId(final String paymentItemId) {
		this.paymentItemId = paymentItemId;
	}

	/**
	 * Type of the payment
 	 * @param paymentType
	 */
	public void setPaymentType(final String paymentType) {
		this.paymentType = paymentType;
	}

	/**
	 * Transaction Id associated with the payment. Specific to Payment Type
 	 * @param transactionId
	 */
	public void setTransactionId(final String transactionId) {
		this.transactionId = transactionId;
	}

	/**
	 * ID of the updator
 	 * @param updatedBy
	 */
	public void setUpdatedBy(final String updatedBy) {
		this.updatedBy = updatedBy;
	}

}
