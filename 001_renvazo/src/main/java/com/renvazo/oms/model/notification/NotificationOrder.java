/*
 * Carries an order for notification use: its identifier, shipping address, cost figures, date,
 * type, line items and payments, as a serializable bean that Jackson reads and writes under the
 * JSON keys given on each field. Setters store the value and return the same instance, so a caller
 * can fill one in a single chained expression. Costs and the date are kept as plain strings, so
 * nothing here parses them or checks their format. Both lists are stored and returned by
 * reference, so a caller who changes a list after setting it changes this order too.
 */
package com.renvazo.oms.model.notification;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.renvazo.oms.model.Payment;

import java.io.Serializable;
import java.util.List;

public class NotificationOrder implements Serializable {

	/**
	 * Fixed stream version for Java serialization; altering it makes instances serialized before
	 * the change fail to read back, with InvalidClassException.
	 */
	private static final long serialVersionUID = 1616956303605714549L;

	/**
	 * The wire key is "orderid", not "id", so JSON carrying "id" leaves this field null.
	 */
	@JsonProperty(value = "orderid")
	private String id;
	
	/**
	 * Keys such as "address_Street1" keep their mixed case, and Jackson matches them
	 * case-sensitively by default, so "address_street1" would not bind.
	 */
	@JsonProperty(value = "address_Street1")
	private String addressStreet1;
	
	@JsonProperty(value = "address_Street2")
	private String addressStreet2;
	
	@JsonProperty(value = "city")
	private String city;
	
	@JsonProperty(value = "state")
	private String state;
	
	@JsonProperty(value = "zipcode")
	private String zipcode;
	
	/**
	 * Tax and the discounted total stay as text, so "12.50" and "12.5" are kept as two different
	 * strings and no sum is checked against the items.
	 */
	@JsonProperty(value = "taxCost")
	private String taxCost;
	
	@JsonProperty(value = "totalCostAfterDiscount")
	private String totalCostAfterDiscount;
	
	@JsonProperty(value = "orderDate")
	private String orderDate;
	
	/**
	 * Each element is a NotificationOrderItem; a missing key leaves the list null rather than
	 * empty.
	 */
	@JsonProperty(value = "orderItems")
	private List<NotificationOrderItem> orderItems;
	
	/**
	 * Lower-case key "ordertype", unlike the camel-case field name.
	 */
	@JsonProperty(value = "ordertype")
	private String orderType;
	
	@JsonProperty(value = "shippingLabelAttachment")
	private String shippingLabelAttachment;
	
    @JsonProperty(value = "payments")
    private List<Payment> payments;

	public String getId() {
		return id;
	}

	public String getAddressStreet1() {
		return addressStreet1;
	}

	public String getAddressStreet2() {
		return addressStreet2;
	}

	public String getCity() {
		return city;
	}

	public String getState() {
		return state;
	}

	public String getZipcode() {
		return zipcode;
	}

	public String getTaxCost() {
		return taxCost;
	}

	public String getTotalCostAfterDiscount() {
		return totalCostAfterDiscount;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public List<NotificationOrderItem> getOrderItems() {
		return orderItems;
	}

	public String getOrderType() {
		return orderType;
	}

	public String getShippingLabelAttachment() {
		return shippingLabelAttachment;
	}

	public List<Payment> getPayments() {
		return payments;
	}

	/**
	 * For example, new NotificationOrder().setId("A1").setCity("Springfield") works because each
	 * setter returns this.
	 */
	public NotificationOrder setId(final String id) {
		this.id = id;
		return this;
	}

	public NotificationOrder setAddressStreet1(final String addressStreet1) {
		this.addressStreet1 = addressStreet1;
		return this;
	}

	public NotificationOrder setAddressStreet2(final String addressStreet2) {
		this.addressStreet2 = addressStreet2;
		return this;
	}

	public NotificationOrder setCity(final String city) {
		this.city = city;
		return this;
	}

	public NotificationOrder setState(final String state) {
		this.state = state;
		return this;
	}

	public NotificationOrder setZipcode(final String zipcode) {
		this.zipcode = zipcode;
		return this;
	}

	public NotificationOrder setTaxCost(final String taxCost) {
		this.taxCost = taxCost;
		return this;
	}

	public NotificationOrder setTotalCostAfterDiscount(final String totalCostAfterDiscount) {
		this.totalCostAfterDiscount = totalCostAfterDiscount;
		return this;
	}

	public NotificationOrder setOrderDate(final String orderDate) {
		this.orderDate = orderDate;
		return this;
	}

	public NotificationOrder setOrderItems(final List<NotificationOrderItem> orderItems) {
		this.orderItems = orderItems;
		return this;
	}

	public NotificationOrder setOrderType(final String orderType) {
		this.orderType = orderType;
		return this;
	}

	public NotificationOrder setShippingLabelAttachment(final String shippingLabelAttachment) {
		this.shippingLabelAttachment = shippingLabelAttachment;
		return this;
	}

	public NotificationOrder setPayments(final List<Payment> payments) {
		this.payments = payments;
		return this;
	}

}
