/*
 * Describes one line of a notification order: identifiers, product text, colour and size, prices,
 * quantity, a return flag, a stored total and a tracking link, serialized by Jackson under the
 * keys on each field. Prices and the total are BigDecimal, so decimal amounts keep their exact
 * scale through binding. Setters return the same instance for chaining, and no value is derived
 * from another: the total is stored exactly as set.
 */
package com.renvazo.oms.model.notification;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.math.BigDecimal;

public class NotificationOrderItem implements Serializable {
	private static final long serialVersionUID = 1750097364931563458L;

	@JsonProperty(value = "id")
	private String id;

	@JsonProperty(value = "lineId")
	private String lineId;

	@JsonProperty(value = "skuid")
	private String skuid;

	@JsonProperty(value = "name")
	private String name;

	@JsonProperty(value = "description")
	private String description;

	@JsonProperty(value = "image")
	private String image;

	@JsonProperty(value = "color")
	private String color;

	@JsonProperty(value = "size")
	private String size;

	/**
	 * Regular and sale prices are independent; nothing here compares them or requires the sale
	 * price to be lower.
	 */
	@JsonProperty(value = "regprice")
	private BigDecimal regprice;

	@JsonProperty(value = "saleprice")
	private BigDecimal saleprice;

	/**
	 * Boxed Integer, so an absent quantity stays null and unboxing it into an int would throw
	 * NullPointerException.
	 */
	@JsonProperty(value = "quantity")
	private Integer quantity;

	/**
	 * Primitive boolean, so it reads false both when the JSON omits the key and on a new object,
	 * unlike the boxed quantity.
	 */
	@JsonProperty(value = "returnType")
	private boolean returnType;

	/**
	 * Stored as sent; for quantity 2 and sale price 5.00 this field is not set to 10.00 unless a
	 * caller does it.
	 */
	@JsonProperty(value = "totalValue")
	private BigDecimal totalValue;

	@JsonProperty(value = "trackingurl")
	private String trackingurl;

	public String getId() {
		return id;
	}

	public String getLineId() {
		return lineId;
	}

	public String getSkuid() {
		return skuid;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getImage() {
		return image;
	}

	public String getColor() {
		return color;
	}

	public String getSize() {
		return size;
	}

	public BigDecimal getRegprice() {
		return regprice;
	}

	public BigDecimal getSaleprice() {
		return saleprice;
	}

	public Integer getQuantity() {
		return quantity;
	}

	/**
	 * The field annotation pins the JSON key to "returnType", so this "is" getter does not add a
	 * second property.
	 */
	public boolean isReturnType() {
		return returnType;
	}

	public BigDecimal getTotalValue() {
		return totalValue;
	}

	public String getTrackingurl() {
		return trackingurl;
	}

	/**
	 * Returns this, so a line can be built as new
	 * NotificationOrderItem().setSkuid("S1").setQuantity(2).
	 */
	public NotificationOrderItem setId(final String id) {
		this.id = id;
		return this;
	}

	public NotificationOrderItem setLineId(final String lineId) {
		this.lineId = lineId;
		return this;
	}

	public NotificationOrderItem setSkuid(final String skuid) {
		this.skuid = skuid;
		return this;
	}

	public NotificationOrderItem setName(final String name) {
		this.name = name;
		return this;
	}

	public NotificationOrderItem setDescription(final String description) {
		this.description = description;
		return this;
	}

	public NotificationOrderItem setImage(final String image) {
		this.image = image;
		return this;
	}

	public NotificationOrderItem setColor(final String color) {
		this.color = color;
		return this;
	}

	public NotificationOrderItem setSize(final String size) {
		this.size = size;
		return this;
	}

	public NotificationOrderItem setRegprice(final BigDecimal regprice) {
		this.regprice = regprice;
		return this;
	}

	public NotificationOrderItem setSaleprice(final BigDecimal saleprice) {
		this.saleprice = saleprice;
		return this;
	}

	public NotificationOrderItem setQuantity(final Integer quantity) {
		this.quantity = quantity;
		return this;
	}

	public NotificationOrderItem setReturnType(final boolean returnType) {
		this.returnType = returnType;
		return this;
	}

	public NotificationOrderItem setTotalValue(final BigDecimal totalValue) {
		this.totalValue = totalValue;
		return this;
	}

	public NotificationOrderItem setTrackingurl(final String trackingurl) {
		this.trackingurl = trackingurl;
		return this;
	}

}
