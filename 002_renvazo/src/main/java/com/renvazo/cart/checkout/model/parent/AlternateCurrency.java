/*
 * Holds the cash-and-points split for paying with an alternate currency, the points discount, and
 * a nested AlternateCurrencyAdjustedValues with the figures after that discount. Every amount is a
 * BigDecimal, so decimals such as 10.22 are kept exactly rather than rounded as binary floating
 * point. The class computes nothing and does not check that the totals match the per-item figures.
 * A null field means the value was not supplied.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(description = "This model contains the details of the alternate currency option selected and the details"
		+ " of discounts applied to them.")
public class AlternateCurrency implements Serializable {

	/**
	 * Pinned so that stored serialized instances stay readable after this class is recompiled.
	 */
	private static final long serialVersionUID = -2779542020112601533L;

	/**
	 * BigDecimal.equals also compares scale, so 10.22 and 10.220 are unequal; compare amounts with
	 * compareTo.
	 */
	@ApiModelProperty(value = "${AlternateCurrency.cashToPurchase.ApiModelProperty.value}", example = "10.22")
	@JsonProperty("cashToPurchase")
	private BigDecimal cashToPurchase;

	@ApiModelProperty(value = "${AlternateCurrency.pointsToPurchase.ApiModelProperty.value}", example = "1000.0")
	@JsonProperty("pointsToPurchase")
	private BigDecimal pointsToPurchase;

	@ApiModelProperty(value = "${AlternateCurrency.totalPointsToPurchase.ApiModelProperty.value}", example = "1000.0")
	@JsonProperty("totalPointsToPurchase")
	private BigDecimal totalPointsToPurchase;

	@ApiModelProperty(value = "${AlternateCurrency.totalCashToPurchase.ApiModelProperty.value}", example = "10.22")
	@JsonProperty("totalCashToPurchase")
	private BigDecimal totalCashToPurchase;

	/**
	 * Kept apart from adjustedValues, which per its model description holds the amounts after the
	 * discount points are processed.
	 */
	@ApiModelProperty(value = "${AlternateCurrency.discountPoints.ApiModelProperty.value}", example = "500.0")
	@JsonProperty("discountPoints")
	private BigDecimal discountPoints;

	/**
	 * This class and the nested type are both Serializable, so the whole object graph can go
	 * through Java serialization together.
	 */
	@ApiModelProperty(value = "${AlternateCurrency.adjustedValues.ApiModelProperty.value}")
	@JsonProperty("adjustedValues")
	private AlternateCurrencyAdjustedValues adjustedValues;

	public BigDecimal getCashToPurchase() {
		return cashToPurchase;
	}

	public BigDecimal getPointsToPurchase() {
		return pointsToPurchase;
	}

	public BigDecimal getTotalPointsToPurchase() {
		return totalPointsToPurchase;
	}

	public BigDecimal getTotalCashToPurchase() {
		return totalCashToPurchase;
	}

	public BigDecimal getDiscountPoints() {
		return discountPoints;
	}

	public AlternateCurrencyAdjustedValues getAdjustedValues() {
		return adjustedValues;
	}

	public void setCashToPurchase(BigDecimal cashToPurchase) {
		this.cashToPurchase = cashToPurchase;
	}

	public void setPointsToPurchase(BigDecimal pointsToPurchase) {
		this.pointsToPurchase = pointsToPurchase;
	}

	public void setTotalPointsToPurchase(BigDecimal totalPointsToPurchase) {
		this.totalPointsToPurchase = totalPointsToPurchase;
	}

	public void setTotalCashToPurchase(BigDecimal totalCashToPurchase) {
		this.totalCashToPurchase = totalCashToPurchase;
	}

	public void setDiscountPoints(BigDecimal discountPoints) {
		this.discountPoints = discountPoints;
	}

	public void setAdjustedValues(AlternateCurrencyAdjustedValues adjustedValues) {
		this.adjustedValues = adjustedValues;
	}

}
