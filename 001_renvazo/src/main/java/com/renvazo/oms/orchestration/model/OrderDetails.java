/*
 * Carries the descriptive part of an order, bound by Jackson through @JsonProperty names:
 * identifiers, channel, store, locale, timestamps, status lists, shipping data and the order
 * items. The class only stores values. OrderInfo holds one of these next to the order's
 * financials. String fields carry a 0 to 255 length bound that applies when a Bean Validation
 * validator runs.
 */
package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains the details of an order.")
public class OrderDetails {

	@ApiModelProperty(value = "Contains the channel used to create an order. The channels are usually used to define orders and customize it for the business. For example, mobile, instore, desktop, etc. ", example = "Phone")
	@JsonProperty("channel")
	@Size(min = 0, max = 255)
	private String channel;

	/**
	 * Boxed Long, so it is null when the JSON omits it, and unboxing it into a long without a
	 * check throws NullPointerException.
	 */
	@ApiModelProperty(value = "Contains the last updated date and time of an order. It is represented in milliseconds since the UNIX epoch (January 1, 1970 00:00:00 UTC). This field should not be null or empty.", example = "1537096108", required = true)
	@JsonProperty("updatedTime")
	private Long updatedTime;

	/**
	 * Starts as an empty list, so reading the items of a freshly built object needs no null check.
	 * Jackson keeps this default when the property is absent. An explicit null in the JSON, or a
	 * call to setOrderItems(null), replaces it with null.
	 */
	@ApiModelProperty(value = "Indicates the items of an order.", required = true)
	@JsonProperty("orderItems")
	private List<OrderItem> orderItems = new ArrayList<>();

	/**
	 * Both status and nextstatus are lists of plain strings with no default, so each is null until
	 * set. No code here links an entry in one list to an entry in the other.
	 */
	@ApiModelProperty(value = "Indicates the status of an order.")
	@JsonProperty("status")
	private List<String> status;

	@ApiModelProperty(value = "Indicates the nextstatus of an order.")
	@JsonProperty("nextstatus")
	private List<String> nextstatus;

	@ApiModelProperty(value = "Contains the date and time in which the order was created. It is represented in milliseconds since the UNIX epoch (January 1, 1970 00:00:00 UTC). This field should not be null or empty.", example = "1537096108")
	@JsonProperty("createdTime")
	private Long createdTime;

	@ApiModelProperty(value = "Indicates the locale in which the API response and the error messages will be responded. The locale should be mentioned in the <a href=\"http://www.oracle.com/technetwork/java/javase/java8locales-2095355.html\">Java standard locale</a> format.")
	@Size(min = 0, max = 255)
	@JsonProperty("locale")
	private String locale;

	@ApiModelProperty(value = "Indicates the unique identifier of the order.", example = "1")
	@Size(min = 0, max = 255)
	@JsonProperty("id")
	private String id;

	@ApiModelProperty(value = "Contains the store ID of an order.", example = "1O")
	@Size(min = 0, max = 255)
	@JsonProperty("storeId")
	private String storeId;

	@ApiModelProperty(value = "ShippingInfo object contains the shipping details of an order")
	@JsonProperty("shippingInfo")
	private ShippingInfo shippingInfo;

	/**
	 * Primitive boolean, so a missing JSON property leaves it false rather than null.
	 */
	@ApiModelProperty(value = "Indicates whether the order is deletable or not.")
	@JsonProperty("deletable")
	private boolean deletable;

	@ApiModelProperty(value = "Specifies the date of the order.")
	@JsonProperty("effectiveOrderDate")
	private Long effectiveOrderDate;

	public String getChannel() {
		return this.channel;
	}

	public Long getUpdatedTime() {
		return this.updatedTime;
	}

	public List<OrderItem> getOrderItems() {
		return this.orderItems;
	}

	public List<String> getStatus() {
		return this.status;
	}

	public List<String> getNextstatus() {
		return this.nextstatus;
	}

	public Long getCreatedTime() {
		return this.createdTime;
	}

	public String getLocale() {
		return this.locale;
	}

	public String getId() {
		return this.id;
	}

	public String getStoreId() {
		return this.storeId;
	}

	public ShippingInfo getShippingInfo() {
		return this.shippingInfo;
	}

	public boolean isDeletable() {
		return this.deletable;
	}

	public Long getEffectiveOrderDate() {
		return this.effectiveOrderDate;
	}

	public void setChannel(final String channel) {
		this.channel = channel;
	}

	public void setUpdatedTime(final Long updatedTime) {
		this.updatedTime = updatedTime;
	}

	/**
	 * Stores the given list reference in place of the default empty list, so later changes to the
	 * caller's list are visible through getOrderItems.
	 */
	public void setOrderItems(final List<OrderItem> orderItems) {
		this.orderItems = orderItems;
	}

	public void setStatus(final List<String> status) {
		this.status = status;
	}

	public void setNextstatus(final List<String> nextstatus) {
		this.nextstatus = nextstatus;
	}

	public void setCreatedTime(final Long createdTime) {
		this.createdTime = createdTime;
	}

	public void setLocale(final String locale) {
		this.locale = locale;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public void setStoreId(final String storeId) {
		this.storeId = storeId;
	}

	public void setShippingInfo(final ShippingInfo shippingInfo) {
		this.shippingInfo = shippingInfo;
	}

	public void setDeletable(final boolean deletable) {
		this.deletable = deletable;
	}

	public void setEffectiveOrderDate(final Long effectiveOrderDate) {
		this.effectiveOrderDate = effectiveOrderDate;
	}
}
