/*
 * Describes one payment on an order: type, mode and format strings, a total value, charge and
 * refund priorities, and lists of PaymentItem and PaymentTransactionDTO entries. No method
 * compares value with the values of the items or transactions.
 */
package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/*
 * Payment details for an order created in OMS
 * 
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Payment implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Both priorities are nullable Integers with no range check here, so absent values stay null
	 * rather than 0.
	 */
	private Integer chargepriority;
	private String format;
	private String id;
	private String mode;
	private List<PaymentItem> paymentitems;
	private Integer refundpriority;
	private List<PaymentTransactionDTO> transaction;

	private String type;

	/**
	 * BigDecimal keeps decimal amounts exact, so 0.10 is not rounded as a double would round it.
	 * Compare amounts with compareTo, because equals also compares scale and treats 1.0 and 1.00
	 * as unequal.
	 */
	private BigDecimal value;

	/**
	 * 1. Getters
	 */

	public Integer getChargepriority() {
		return chargepriority;
	}

	public String getFormat() {
		return format;
	}

	public String getId() {
		return id;
	}

	public String getMode() {
		return mode;
	}

	public List<PaymentItem> getPaymentitems() {
		return paymentitems;
	}

	public Integer getRefundpriority() {
		return refundpriority;
	}

	public List<PaymentTransactionDTO> getTransaction() {
		return transaction;
	}

	public String getType() {
		return type;
	}

	public BigDecimal getValue() {
		return value;
	}

	/**
	 * 2. Setters
	 */

	public void setChargepriority(final Integer chargepriority) {
		this.chargepriority = chargepriority;
	}

	public void setFormat(final String format) {
		this.format = format;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public void setMode(final String mode) {
		this.mode = mode;
	}

	public void setPaymentitems(
			final List<PaymentItem> paymentitems) {
		this.paymentitems = paymentitems;
	}

	public void setRefundpriority(final Integer refundpriority) {
		this.refundpriority = refundpriority;
	}

	public void setTransaction(
			final List<PaymentTransactionDTO> transaction) {
		this.transaction = transaction;
	}

	public void setType(final String type) {
		this.type = type;
	}
	
	public void setValue(final BigDecimal value) {
		this.value = value;
	}

}
