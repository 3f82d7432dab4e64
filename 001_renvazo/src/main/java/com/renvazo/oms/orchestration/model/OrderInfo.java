/*
 * Bundles the three parts of an order that OrderOms exposes as orderInfo: its details, its
 * financials and its promotion discounts. Jackson binds each part from a nested JSON object or
 * array named after the field.
 */
package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "This model contains the order related information.")
public class OrderInfo {
	/**
	 * Marked required only in the Swagger model docs. No validation annotation here rejects a
	 * null, so orderDetails and orderFinancials can each be null after binding.
	 */
	@ApiModelProperty(value = "Indicates the other details for the order", required = true)
	@JsonProperty("orderDetails")
	private OrderDetails orderDetails;

	@ApiModelProperty(value = "Contains the financial details of the order.", required = true)
	@JsonProperty("orderFinancials")
	private OrderFinancials orderFinancials;

	@ApiModelProperty(value = "Contains the applicable discount codes that can be applied to the order.")
	@JsonProperty("orderPromotions")
	private List<Discount> orderPromotions;

	public OrderDetails getOrderDetails() {
		return this.orderDetails;
	}

	public OrderFinancials getOrderFinancials() {
		return this.orderFinancials;
	}

	public List<Discount> getOrderPromotions() {
		return this.orderPromotions;
	}

	public void setOrderDetails(final OrderDetails orderDetails) {
		this.orderDetails = orderDetails;
	}

	public void setOrderFinancials(final OrderFinancials orderFinancials) {
		this.orderFinancials = orderFinancials;
	}

	public void setOrderPromotions(final List<Discount> orderPromotions) {
		this.orderPromotions = orderPromotions;
	}
}
