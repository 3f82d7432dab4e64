package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * This model contains the shipping package details of an order.
 */
@ApiModel(description = "This model contains the shipping package details of an order.")
public class ShipmentPackage {

	/**
	 * ShippingInfo object contains the shipping details of an order.
	 */
	@ApiModelProperty(example = "", value = "ShippingInfo object contains the shipping details of an order.")
	@JsonProperty("shippingInfo")
	private ShippingInfo shippingInfo;

	/**
	 * Indicates the list of ordered item IDs.
	 */
	@ApiModelProperty(example = "", required = true, value = "Indicates the list of ordered item IDs.")
	@JsonProperty("itemIds")
	@SuppressWarnings("squid:S1149")
	private List<String> itemIds = new ArrayList<>();

	/**
	 * 
	 * @return shippingInfo
	 */
	public ShippingInfo getShippingInfo() {
		return this.shippingInfo;
	}

	/**
	 * 
	 * @return itemIds
	 */
	public List<String> getItemIds() {
		// Returns the stored list itself. It starts empty, so it is null only after
		// setItemIds(null).
		return this.itemIds;
	}

	/**
	 * 
	 * @param shippingInfo the shippingInfo to set
	 */
	public void setShippingInfo(final ShippingInfo shippingInfo) {
		this.shippingInfo = shippingInfo;
	}

	/**
	 * 
	 * @param itemIds the itemIds to set
	 */
	public void setItemIds(final List<String> itemIds) {
		// Duplicate IDs are kept; nothing here checks that the IDs are unique.
		this.itemIds = itemIds;
	}

}
