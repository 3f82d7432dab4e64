/*
 * Describes one line of an order, bound by Jackson from JSON: the item itself, its own shipping
 * data, and the list of fields a patch operation may touch. OrderDetails keeps a list of these as
 * its orderItems.
 */
package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.renvazo.oms.model.AllowedPatchFields;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "This model contains the order item details.")
public class OrderItem {
	@ApiModelProperty(value = "Contains the information related to the fields that are required to be passed along to do a patch operation.")
	@JsonProperty("allowedPatchFields")
	private List<AllowedPatchFields> allowedPatchFields;

	@ApiModelProperty(value = "Item object - It describes about the item in the order item.")
	@JsonProperty("item")
	private Item item;

	/**
	 * Separate from the order-level shippingInfo in OrderDetails. Nothing here copies or merges
	 * one into the other, so each line can carry different shipping data.
	 */
	@ApiModelProperty(value = "ShippingInfo object contains the shipping details of an order")
	@JsonProperty("shippingInfo")
	private ShippingInfo shippingInfo;

	public List<AllowedPatchFields> getAllowedPatchFields() {
		return this.allowedPatchFields;
	}

	public Item getItem() {
		return this.item;
	}

	public ShippingInfo getShippingInfo() {
		return this.shippingInfo;
	}

	public void setAllowedPatchFields(final List<AllowedPatchFields> allowedPatchFields) {
		this.allowedPatchFields = allowedPatchFields;
	}

	public void setItem(final Item item) {
		this.item = item;
	}

	public void setShippingInfo(final ShippingInfo shippingInfo) {
		this.shippingInfo = shippingInfo;
	}
}
