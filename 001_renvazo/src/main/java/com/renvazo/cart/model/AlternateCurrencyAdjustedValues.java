/*
 * Holds the adjusted cash and points figures that sit inside an alternate-currency entry, as a
 * serializable bean bound to JSON. Setters store values as given, so this class enforces no rule
 * between them, such as minPoints not exceeding maxPoints.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AlternateCurrencyAdjustedValues  implements Serializable {
  
	private static final long serialVersionUID = 1L;

	/**
	 * All amounts are BigDecimal, so equal values with different scale, such as 5 and 5.00,
	 * compare equal with compareTo but not with equals.
	 */
	private BigDecimal cashToPurchase;

	/**
	 * The bounds and points are independent fields: nothing ties points to the range between
	 * minPoints and maxPoints, and any of them may be null.
	 */
	private BigDecimal maxPoints;

	private BigDecimal minPoints;

	private BigDecimal points;

	private BigDecimal pointsToPurchase;

	private BigDecimal totalCashToPurchase;

	private BigDecimal totalPointsToPurchase;

	

	public BigDecimal getCashToPurchase() {
		return cashToPurchase;
	}

	public BigDecimal getMaxPoints() {
		return maxPoints;
	}

	public BigDecimal getMinPoints() {
		return minPoints;
	}

	public BigDecimal getPoints() {
		return points;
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

	public void setCashToPurchase(final BigDecimal cashToPurchase) {
		this.cashToPurchase = cashToPurchase;
	}

	public void setMaxPoints(final BigDecimal maxPoints) {
		this.maxPoints = maxPoints;
	}

	public void setMinPoints(final BigDecimal minPoints) {
		this.minPoints = minPoints;
	}

	public void setPoints(final BigDecimal points) {
		this.points = points;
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
