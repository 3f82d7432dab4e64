/*
 * Records one transaction on a payment. It shares most fields with OrderTransactionDTO, but has a
 * payment reference id, a transaction code and a BigDecimal value where that class has an order
 * item id, a Math object and next states. Its getters and setters only store and return values, so
 * creation time, type and status strings are whatever the caller set.
 */
package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentTransactionDTO implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * These are the same constants as OrderTransactionDTO.TypeEnum minus ACCOUNT_UPDATE, in a
	 * separate type. Converting between the two with name() and valueOf therefore throws
	 * IllegalArgumentException for ACCOUNT_UPDATE.
	 */
	public enum TypeEnum {
		NONE, ADDED, REMOVED, CREATED, MODIFIED, DELETED, ORDERITEMSPLIT, PAYMENTUPDATE, FULFILMENTSUBMIT, FULFILMENTUPDATE, INVENTORY_BLOCKED, INVENTORY_RELEASED, CSR_UPDATE, EMAIL_UPDATE, FRAUD_HISTORY, PROMOTION_UPDATE
	}
	private Integer component;

	private String createdby;

	/**
	 * A nullable Long stored as given, so a missing time stays null rather than 0.
	 */
	private Long createdtime;

	private String currentstatus;

	private String description;

	private String id;

	/**
	 * Only string values fit this map, so numbers or flags must be turned into text before they
	 * are stored.
	 */
	private Map<String, String> otherproperties;

	private String paymentrefid;

	 private String responsecode;
	 
	 private String responsemessage;
	 
	 private String transactioncode;

	/**
	 * Null here means no type was sent, which is different from NONE.
	 */
	private TypeEnum type;

	private String updatestatus;

	/**
	 * Compare amounts with compareTo, not equals: new BigDecimal("5.0").equals(new
	 * BigDecimal("5.00")) is false, while compareTo returns 0.
	 */
	private BigDecimal value;

	
	/**
	 * 1. Getters
	 */
	public Integer getComponent() {
		return component;
	}

	public String getCreatedby() {
		return createdby;
	}

	public Long getCreatedtime() {
		return createdtime;
	}

	public String getCurrentstatus() {
		return currentstatus;
	}

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}

	
	public Map<String, String> getOtherproperties() {
		return otherproperties;
	}

	public String getPaymentrefid() {
		return paymentrefid;
	}

	public String getResponsecode() {
		return responsecode;
	}

	public String getResponsemessage() {
		return responsemessage;
	}

	public String getTransactioncode() {
		return transactioncode;
	}

	public TypeEnum getType() {
		return type;
	}

	public String getUpdatestatus() {
		return updatestatus;
	}

	public BigDecimal getValue() {
		return value;
	}

	/**
	 * 2. Setters
	 */
	public void setComponent(final Integer component) {
		this.component = component;
	}

	public void setCreatedby(final String createdby) {
		this.createdby = createdby;
	}

	public void setCreatedtime(final Long createdtime) {
		this.createdtime = createdtime;
	}

	public void setCurrentstatus(final String currentstatus) {
		this.currentstatus = currentstatus;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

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

	public void setResponsecode(final String responsecode) {
		this.responsecode = responsecode;
	}

	public void setResponsemessage(final String responsemessage) {
		this.responsemessage = responsemessage;
	}

	public void setTransactioncode(final String transactioncode) {
		this.transactioncode = transactioncode;
	}

	public void setType(final TypeEnum type) {
		this.type = type;
	}

	public void setUpdatestatus(final String updatestatus) {
		this.updatestatus = updatestatus;
	}

	public void setValue(final BigDecimal value) {
		this.value = value;
	}

}
