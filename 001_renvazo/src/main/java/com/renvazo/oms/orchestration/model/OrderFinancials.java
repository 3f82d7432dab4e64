/*
 * Groups an order's pricing and tax results as two lists for Jackson to bind under orderPriceInfo
 * and orderTaxInfo: price entries of this package's Math bean and OrderTaxInfo entries.
 */
package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "This model contains the financial details of the order.")
public class OrderFinancials {
	@ApiModelProperty(value = "Indicates the price calculation of the order.")
	@JsonProperty("orderPriceInfo")
	private List<Math> orderPriceInfo;

	@ApiModelProperty(value = "Indicates the tax calculation of the order.")
	@JsonProperty("orderTaxInfo")
	private List<OrderTaxInfo> orderTaxInfo;

	/**
	 * Both lists start null, and the accessors pass the references straight through, so check for
	 * null before iterating.
	 */
	public List<Math> getOrderPriceInfo() {
		return this.orderPriceInfo;
	}

	public List<OrderTaxInfo> getOrderTaxInfo() {
		return this.orderTaxInfo;
	}

	public void setOrderPriceInfo(final List<Math> orderPriceInfo) {
		this.orderPriceInfo = orderPriceInfo;
	}

	public void setOrderTaxInfo(final List<OrderTaxInfo> orderTaxInfo) {
		this.orderTaxInfo = orderTaxInfo;
	}
}
