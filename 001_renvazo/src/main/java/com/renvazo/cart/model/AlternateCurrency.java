/*
 * Carries the cash and points amounts for paying with an alternate currency, plus a nested set of
 * adjusted values, as a JSON-bound, serializable bean. The class only stores what it is given: it
 * computes nothing and checks no relation between the plain amounts and the total amounts.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AlternateCurrency  implements Serializable {
  
	private static final long serialVersionUID = 1L;

	/**
	 * A nested object with its own cash and points figures; it is null when not set and is then
	 * omitted from the JSON.
	 */
	private AlternateCurrencyAdjustedValues adjustedValues;

	/**
	 * Amounts use BigDecimal to keep exact decimal scale. Compare them with compareTo, because
	 * equals also compares scale, so 2.0 does not equal 2.00.
	 */
	private BigDecimal cashToPurchase;

	private BigDecimal discountPoints;

	private BigDecimal pointsToPurchase;

	private BigDecimal totalCashToPurchase;

	private BigDecimal totalPointsToPurchase;

	
	public AlternateCurrencyAdjustedValues getAdjustedValues() {
		return adjustedValues;
	}

	public BigDecimal getCashToPurchase() {
		return cashToPurchase;
	}

	public BigDecimal getDiscountPoints() {
		return discountPoints;
	}

	public BigDecimal getPointsToPurchase() {
		return pointsToPurchase;
	}

	public BigDecimal getTotalCashToPurchase() {
		return totalCashToPurchase;
	}

	public BigDecimal getTotalPointsToPurchase() {
		return totalPointsToPurchase;
	}

	public void setAdjustedValues(final AlternateCurrencyAdjustedValues adjustedValues) {
		this.adjustedValues = adjustedValues;
	}

	public void setCashToPurchase(final BigDecimal cashToPurchase) {
		this.cashToPurchase = cashToPurchase;
	}

	public void setDiscountPoints(final BigDecimal discountPoints) {
		this.discountPoints = discountPoints;
	}

	public void setPointsToPurchase(final BigDecimal pointsToPurchase) {
		this.pointsToPurchase = pointsToPurchase;
	}

	public void setTotalCashToPurchase(final BigDecimal totalCashToPurchase) {
		this.totalCashToPurchase = totalCashToPurchase;
	}

	public void setTotalPointsToPurchase(final BigDecimal totalPointsToPurchase) {
		this.totalPointsToPurchase = totalPointsToPurchase;
	}
}
