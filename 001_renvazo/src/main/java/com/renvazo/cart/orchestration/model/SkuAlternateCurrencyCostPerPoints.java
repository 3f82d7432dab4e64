/*
 * Carries one SKU's point-to-cash conversion data as a Serializable Jackson and Swagger data
 * holder: a cost per point with its minimum and maximum, plus two conversion formulas kept as
 * text, all read and written through plain accessors.
 */
package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(description = "This model specifies the cost per point details and details of the cash and points conversions per SKU.")
public class SkuAlternateCurrencyCostPerPoints implements Serializable{

	private static final long serialVersionUID = -5337513838040435186L;
	
	/**
	 * No arithmetic or range check happens here, so nothing keeps minValue at or below
	 * costPerPoint, or costPerPoint at or below maxValue. With the example cost of 0.001, 20230
	 * points come to 20.23 in cash only if a caller multiplies them.
	 */
	@ApiModelProperty(value = "Indicates the cost per point. It is a readonly field", example = "0.001")
	@JsonProperty("costPerPoint")
	private BigDecimal costPerPoint;
	@ApiModelProperty(value = "Indicates the minimum cost per point. It is a readonly field", example = "0.001")
	@JsonProperty("minValue")
	private BigDecimal minValue;
	@ApiModelProperty(value = "Indicates the maximum cost per point. It is a readonly field", example = "0.001")
	@JsonProperty("maxValue")
	private BigDecimal maxValue;
	/**
	 * Both formulas are opaque strings; this class never parses or evaluates them.
	 */
	@ApiModelProperty(value = "Indicates the formula to find cash value based on the points value. It is a readonly field", example = "test")
	@JsonProperty("cashToPoints")
	private String cashToPoints;
	@ApiModelProperty(value = "Indicates the formula to find points value based on the cash value. It is a readonly field", example = "test")
	@JsonProperty("pointsToCash")
	private String pointsToCash;
	
	public BigDecimal getCostPerPoint() {
		return costPerPoint;
	}
	public BigDecimal getMinValue() {
		return minValue;
	}
	public BigDecimal getMaxValue() {
		return maxValue;
	}
	public String getCashToPoints() {
		return cashToPoints;
	}
	public String getPointsToCash() {
		return pointsToCash;
	}
	public void setCostPerPoint(BigDecimal costPerPoint) {
		this.costPerPoint = costPerPoint;
	}
	public void setMinValue(BigDecimal minValue) {
		this.minValue = minValue;
	}
	public void setMaxValue(BigDecimal maxValue) {
		this.maxValue = maxValue;
	}
	public void setCashToPoints(String cashToPoints) {
		this.cashToPoints = cashToPoints;
	}
	public void setPointsToCash(String pointsToCash) {
		this.pointsToCash = pointsToCash;
	}

}
