/*
 * Holds the points and cash figures after discount points are processed, nested inside
 * AlternateCurrency as its adjustedValues. It adds a point balance and minimum and maximum point
 * values to the same purchase and total fields the parent carries, all as BigDecimal for exact
 * decimals. No method relates these fields to one another. Each setter stores its argument as
 * given, including null.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(description = "This model contains the adjusted values after processing the discount points.")
public class AlternateCurrencyAdjustedValues implements Serializable {

	/**
	 * Pinned because the parent serializes this object as part of its own state; changing it stops
	 * older serialized forms from being read.
	 */
	private static final long serialVersionUID = -4719314889704739622L;

	/**
	 * The field names overlap with AlternateCurrency, but this object's JSON is nested under
	 * adjustedValues, so both sets appear without clashing.
	 */
	@ApiModelProperty(value = "${AlternateCurrencyAdjustedValues.points.ApiModelProperty.value}", example = "19730.0")
	@JsonProperty("points")
	private BigDecimal points;

	/**
	 * The bounds arrive as separate values; nothing here compares them to points or to each other.
	 */
	@ApiModelProperty(value = "${AlternateCurrencyAdjustedValues.minPoints.ApiModelProperty.value}", example = "10730.0")
	@JsonProperty("minPoints")
	private BigDecimal minPoints;

	@ApiModelProperty(value = "${AlternateCurrencyAdjustedValues.maxPoints.ApiModelProperty.value}", example = "9610.0")
	@JsonProperty("maxPoints")
	private BigDecimal maxPoints;

	/**
	 * Shares its name with the parent's field, so callers pick the adjusted figure by going
	 * through getAdjustedValues.
	 */
	@ApiModelProperty(value = "${AlternateCurrencyAdjustedValues.pointsToPurchase.ApiModelProperty.value}", example = "500.0")
	@JsonProperty("pointsToPurchase")
	private BigDecimal pointsToPurchase;

	@ApiModelProperty(value = "${AlternateCurrencyAdjustedValues.cashToPurchase.ApiModelProperty.value}", example = "7.5")
	@JsonProperty("cashToPurchase")
	private BigDecimal cashToPurchase;

	@ApiModelProperty(value = "${AlternateCurrencyAdjustedValues.totalPointsToPurchase.ApiModelProperty.value}", example = "500.0")
	@JsonProperty("totalPointsToPurchase")
	private BigDecimal totalPointsToPurchase;

	@ApiModelProperty(value = "${AlternateCurrencyAdjustedValues.totalCashToPurchase.ApiModelProperty.value}", example = "7.5")
	@JsonProperty("totalCashToPurchase")
	private BigDecimal totalCashToPurchase;

	public BigDecimal getPoints() {
		return points;
	}

	public BigDecimal getMinPoints() {
		return minPoints;
	}

	public BigDecimal getMaxPoints() {
		return maxPoints;
	}

	public BigDecimal getPointsToPurchase() {
		return pointsToPurchase;
	}

	public BigDecimal getCashToPurchase() {
		return cashToPurchase;
	}

	public BigDecimal getTotalPointsToPurchase() {
		return totalPointsToPurchase;
	}

	public BigDecimal getTotalCashToPurchase() {
		return totalCashToPurchase;
	}

	public void setPoints(BigDecimal points) {
		this.points = points;
	}

	public void setMinPoints(BigDecimal minPoints) {
		this.minPoints = minPoints;
	}

	public void setMaxPoints(BigDecimal maxPoints) {
		this.maxPoints = maxPoints;
	}

	public void setPointsToPurchase(BigDecimal pointsToPurchase) {
		this.pointsToPurchase = pointsToPurchase;
	}

	public void setCashToPurchase(BigDecimal cashToPurchase) {
		this.cashToPurchase = cashToPurchase;
	}

	public void setTotalPointsToPurchase(BigDecimal totalPointsToPurchase) {
		this.totalPointsToPurchase = totalPointsToPurchase;
	}

	public void setTotalCashToPurchase(BigDecimal totalCashToPurchase) {
		this.totalCashToPurchase = totalCashToPurchase;
	}

}
