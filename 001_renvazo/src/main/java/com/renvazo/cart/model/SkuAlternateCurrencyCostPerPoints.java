/*
 * Holds a points-pricing setup: a cost per point with minimum and maximum values as BigDecimals,
 * plus cash-to-points and points-to-cash entries kept as plain strings. Nothing here converts or
 * range-checks the values. minValue is not compared with maxValue, and both string entries are
 * stored as given.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;
import java.math.BigDecimal;

@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkuAlternateCurrencyCostPerPoints implements Serializable {

	private static final long	serialVersionUID	= 1L;

	/**
	 * A String rather than a number, so any parsing is left to whoever reads the value.
	 */
	private String					cashToPoints;

	private BigDecimal			costPerPoint;

	private BigDecimal			maxValue;

	private BigDecimal			minValue;

	private String					pointsToCash;

	public String getCashToPoints() {

		return cashToPoints;
	}

	public BigDecimal getCostPerPoint() {

		return costPerPoint;
	}

	public BigDecimal getMaxValue() {

		return maxValue;
	}

	public BigDecimal getMinValue() {

		return minValue;
	}

	public String getPointsToCash() {

		return pointsToCash;
	}

	public void setCashToPoints(final String cashToPoints) {

		this.cashToPoints = cashToPoints;
	}

	public void setCostPerPoint(final BigDecimal costPerPoint) {

		this.costPerPoint = costPerPoint;
	}

	public void setMaxValue(final BigDecimal maxValue) {

		this.maxValue = maxValue;
	}

	public void setMinValue(final BigDecimal minValue) {

		this.minValue = minValue;
	}

	public void setPointsToCash(final String pointsToCash) {

		this.pointsToCash = pointsToCash;
	}
}
