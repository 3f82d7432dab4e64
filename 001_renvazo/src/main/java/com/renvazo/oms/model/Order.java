package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 *
 *		This class represents the object representation of order tag
 *		@see com.renvazo.oms.model.AllowedPatchFields
 *		@see com.renvazo.oms.model.Fraud
 *		@see com.renvazo.oms.model.Math
 *		@see com.renvazo.oms.model.Note
 *		@see com.renvazo.oms.model.OrderDetails
 *		@see com.renvazo.oms.model.OrderInfo
 *		@see com.renvazo.oms.model.OrderItem
 *		@see com.renvazo.oms.model.Payment
 *		@see com.renvazo.oms.model.OrderTransactionDTO
 *		@see com.renvazo.oms.model.UserTracking
 */
@JsonInclude(JsonInclude.Include.NON_NULL) @JsonIgnoreProperties(ignoreUnknown = true)
public class Order implements Serializable {
	/**
	 * Fixed at 1, so changing the fields keeps the same serialized id and older data still reads,
	 * with new fields left null.
	 */
	private static final long serialVersionUID = 1L;
	
	/** The field allowedPatchFields. */
	private List<AllowedPatchFields> allowedPatchFields;

	/**
	 * A list of fraud.
	 */
	private List<Fraud> fraud;
 
	
	/**
	 * The NotNull constraints in this class apply only when a validator runs. They do not stop a
	 * setter or JSON reading from leaving a field null, and non-null lists may still be empty.
	 */
	@NotNull
	/**The field id.*/
	private String id;
	
	/**A list of math*/
	@NotNull
	private List<Math> math; 

	/**A list of nextstatus.*/
	@NotNull
	private List<String> nextstatus;
	
	/**A list of notes*/
	private List<Note> notes;
	
	/**This field represents object representation of the orderdetails tag.*/
	@NotNull
	private OrderDetails orderdetails;
	
	/**This field represents the object representation of the orderinfo tag*/
	@NotNull
	private OrderInfo orderinfo;
	
	/**A list of orderitems.*/
	@NotNull
	private List<OrderItem> orderitems;

	
	/**This field represents the otherproperties of an order. */
	@NotNull
	private Map<String, String> otherproperties;

	
	/**A list of payments*/
	private List<Payment> payments;
	
	/**A list of status.*/
	@NotNull
	private List<String> status;
	
	/**A list of transactions*/
	private List<OrderTransactionDTO> transactions;
	
	/**This field represents the object representation of the usertracking tag*/
	@NotNull
	private UserTracking usertracking;

	public List<AllowedPatchFields> getAllowedPatchFields() {
		return allowedPatchFields;
	}

	public List<Fraud> getFraud() {
		return fraud;
	}

	public String getId() {
		return id;
	}

	/**
	 * Returns the stored list itself, so changes through it alter this order. Each entry is a
	 * separate Math, and Math.addTo can add them into one running total.
	 */
	public List<Math> getMath() {
		return math;
	}

	public List<String> getNextstatus() {
		return nextstatus;
	}
	
	public List<Note> getNotes() {
		return notes;
	}

	public OrderDetails getOrderdetails() {
		return orderdetails;
	}

	public OrderInfo getOrderinfo() {
		return orderinfo;
	}

	public List<OrderItem> getOrderitems() {
		return orderitems;
	}

	/**
	 * Otherproperties is NotNull but may be empty. Keys and values are plain strings with no
	 * checking here.
	 */
	public Map<String, String> getOtherproperties() {
		return otherproperties;
	}

	public List<Payment> getPayments() {
		return payments;
	}

	/**
	 * Status and nextstatus are plain string lists. Nothing in this class limits which values they
	 * hold or keeps them in step.
	 */
	public List<String> getStatus() {
		return status;
	}

	public List<OrderTransactionDTO> getTransactions() {
		return transactions;
	}

	
	public UserTracking getUsertracking() {
		return usertracking;
	}

	
	public void setAllowedPatchFields(final List<AllowedPatchFields> allowedPatchFields) {
		this.allowedPatchFields = allowedPatchFields;
	}

	
	public void setFraud(final List<Fraud> fraud) {
		this.fraud = fraud;
	}

	
	public void setId(final String id) {
		this.id = id;
	}

	public void setMath(final List<Math> math) {
		this.math = math;
	}

	
	public void setNextstatus(final List<String> nextstatus) {
		this.nextstatus = nextstatus;
	}

	
	public void setNotes(final List<Note> notes) {
		this.notes = notes;
	}

	
	public void setOrderdetails(final OrderDetails orderdetails) {
		this.orderdetails = orderdetails;
	}

	
	public void setOrderinfo(final OrderInfo orderinfo) {
		this.orderinfo = orderinfo;
	}

	
	/**
	 * Stores the caller's list without copying, so later changes to that list show through this
	 * order.
	 */
	public void setOrderitems(final List<OrderItem> orderitems) {
		this.orderitems = orderitems;
	}

	
	public void setOtherproperties(final Map<String, String> otherproperties) {
		this.otherproperties = otherproperties;
	}

	
	public void setPayments(final List<Payment> payments) {
		this.payments = payments;
	}

	
	public void setStatus(final List<String> status) {
		this.status = status;
	}

	
	public void setTransactions(final List<OrderTransactionDTO> transactions) {
		this.transactions = transactions;
	}

	public void setUsertracking(final UserTracking usertracking) {
		this.usertracking = usertracking;
	} 
	
}
