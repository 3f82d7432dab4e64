/*
 * Holds one payment item: its value, a status from StatusEnum, a transaction id, a payment
 * reference id and free-form string properties, as a JSON-bound bean.
 */
package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;

/*
 * 
 * Payment item details for an order created in OMS
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentItem implements Serializable {

	/**
	 * Under Jackson's default settings, an incoming status that matches none of these constant
	 * names cannot be bound. No order of moves between the states is enforced here.
	 */
	public enum StatusEnum {
		PREAUTHORIZED, AUTHORIZED, AUTHORIZATION_PENDING, AUTHORIZATION_CANCELED, AUTHORIZATION_CANCELED_PENDING, SETTLED, SETTLED_FULFILLED, SETTLED_PENDING, REFUNDED, REFUND_PENDING, BADDEBT
	}

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	
	
	private String id;

	private Map<String, String> otherproperties;

	/**
	 * A plain string; nothing here ties it to the id of any Payment.
	 */
	private String paymentrefid;

	private StatusEnum status;

	private String transactionid;

	/**
	 * A missing amount stays null, not zero, so code that sums items must handle null.
	 */
	private BigDecimal value;

	/**
	 * 1. Getters
	 */
	public String getId() {
		return id;
	}

	public Map<String, String> getOtherproperties() {
		return otherproperties;
	}

	public String getPaymentrefid() {
		return paymentrefid;
	}

	public StatusEnum getStatus() {
		return status;
	}

	public String getTransactionid() {
		return transactionid;
	}

	public BigDecimal getValue() {
		return value;
	}

	/**
	 * 2. Setters
	 */
	public void setId(final String id) {
		this.id = id;
	}

	public void setOtherproperties(
			final Map<String, String> otherproperties) {
		this.otherproperties = otherproperties;
	}

	public void setPaymentrefid(final String paymentrefid) {
		this.paymentrefid = paymentrefid;
	}

	public void setStatus(final StatusEnum status) {
		this.status = status;
	}

	public void setTransactionid(final String transactionid) {
		this.transactionid = transactionid;
	}

	public void setValue(final BigDecimal value) {
		this.value = value;
	}

}
