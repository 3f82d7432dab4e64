package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * This model contains the return order details and the items information.
 */
@ApiModel(description = "This model contains the return order details and the items information.")
public class ReturnOrderOms {

	/**
	 * ReturnInfo object contains order return information.
	 */
	@ApiModelProperty(example = "", value = "ReturnInfo object contains order return information.")
	@JsonProperty("returnsInfo")
	private ReturnInfo returnsInfo;

	/**
	 * Indicates the order items of the order.
	 */
	@ApiModelProperty(example = "", required = true, value = "Indicates the order items of the order.")
	@JsonProperty("items")
	private List<Item> items = new ArrayList<>();

	/**
	 * 
	 * @return returnsInfo
	 */
	public ReturnInfo getReturnsInfo() {
		return this.returnsInfo;
	}

	/**
	 * 
	 * @return items
	 */
	public List<Item> getItems() {
		// Starts as an empty list, so it is non-null unless setItems(null) was called. The
		// required flag only affects the API description.
		return this.items;
	}

	/**
	 * 
	 * @param returnsInfo the returnsInfo to set
	 */
	public void setReturnsInfo(final ReturnInfo returnsInfo) {
		this.returnsInfo = returnsInfo;
	}

	/**
	 * 
	 * @param items the items to set
	 */
	public void setItems(final List<Item> items) {
		// Replaces the list with the caller's reference, not a copy.
		this.items = items;
	}

}
