package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Represents the cart level Adjusted values of alternate currency after
 * processing discounted points for the alternate currency.
 */
@ApiModel(description = "This model contains the adjusted values "
		+ "after processing the discount points.")
public class AlternateCurrencyAdjustedValues implements Serializable {
	/**
	 * Fixed serialization version; changing it breaks deserialization of previously serialized
	 * instances.
	 */
	private static final long serialVersionUID = -4719314889704739622L;

	/**
	 * Indicates adjusted total points of the SKU.
	 */
	@ApiModelProperty(value = "Indicates the adjusted total points of"
			+ " the SKU. It is a readonly field", example = "19730.0")
	@JsonProperty("points")
	private BigDecimal points;

	/**
	 * Indicates adjusted minimum points for the SKU.
	 */
	@ApiModelProperty(value = "Indicates the adjusted minimum points"
			+ " for the SKU. It is a readonly field", example = "10730.0")
	@JsonProperty("minPoints")
	private BigDecimal minPoints;

	/**
	 * Indicates adjusted maximum points for the SKU.
	 */
	@ApiModelProperty(value = "Indicates the adjusted maximum points"
			+ " for the SKU. It is a readonly field", example = "9610.0")
	@JsonProperty("maxPoints")
	private BigDecimal maxPoints;

	/**
	 * Points to purchase the item based on customer selection and discount
	 * points.
	 */
	@ApiModelProperty(value = "Indicates the adjusted points"
			+ " to purchase value based on customer selection "
			+ "and discount value. It is a readonly field", example = "500.0")
	@JsonProperty("pointsToPurchase")
	private BigDecimal pointsToPurchase;

	/**
	 * Cash to purchase the item based on customer selection and discount
	 * value.
	 */
	@ApiModelProperty(value = "Indicates the adjusted cash to purchase "
			+ "value based on customer selection and discount value. "
			+ "It is a readonly field", example = "7.5")
	@JsonProperty("cashToPurchase")
	private BigDecimal cashToPurchase;

	/**
	 * Total points to purchase into the product of quantity.
	 */
	@ApiModelProperty(value = "Indicates the adjusted total points "
			+ "to purchase into the product of quantity. It is a "
			+ "readonly field", example = "500.0")
	@JsonProperty("totalPointsToPurchase")
	private BigDecimal totalPointsToPurchase;

	/**
	 * Total cash to purchase into the product of quantity.
	 */
	@ApiModelProperty(value = "Indicates the adjusted total cash "
			+ "to purchase into the product of quantity. It is a "
			+ "readonly field", example = "7.5")
	@JsonProperty("totalCashToPurchase")
	private BigDecimal totalCashToPurchase;

	/**
	 * Returns the adjusted total points value of the item.
	 * 
	 * @return Adjusted total points value of the item.
	 */
	public BigDecimal getPoints() {
		// Null until set. BigDecimal equals compares scale, so 500.0 and 500 differ under equals
		// but not under compareTo.
		return points;
	}

	/**
	 * Returns the adjusted minimum points of the SKU.
	 * 
	 * @return Adjusted minimum points of the SKU.
	 */
	public BigDecimal getMinPoints() {
		// Null until set. No ordering against maxPoints is enforced in this class.
		return minPoints;
	}

	/**
	 * Returns the adjusted maximum points of the SKU.
	 * 
	 * @return Adjusted maximum points of the SKU.
	 */
	public BigDecimal getMaxPoints() {
		// Null until set. No ordering against minPoints is enforced in this class.
		return maxPoints;
	}

	/**
	 * Returns the adjusted points to purchase value of the SKU opted by the
	 * customer for processing.
	 * 
	 * @return Adjusted points to purchase value of the SKU opted by the
	 * customer for processing.
	 */
	public BigDecimal getPointsToPurchase() {
		// Holds the value as set. The adjustment for discount points is not computed here.
		return pointsToPurchase;
	}

	/**
	 * Returns the adjusted cash to purchase value of the SKU.
	 * 
	 * @return Adjusted cash to purchase value of the SKU.
	 */
	public BigDecimal getCashToPurchase() {
		// Holds the value as set. The adjustment is not computed here.
		return cashToPurchase;
	}

	/**
	 * Returns the adjusted total points to purchase value of the SKU after
	 * considering the quantity.
	 * 
	 * @return Adjusted total points to purchase value of the SKU after
	 * considering the quantity.
	 */
	public BigDecimal getTotalPointsToPurchase() {
		// Holds the value as set. Nothing here multiplies by a quantity.
		return totalPointsToPurchase;
	}

	/**
	 * Returns the adjusted total cash to purchase value of the SKU after
	 * considering the quantity.
	 * 
	 * @return Adjusted total cash to purchase value of the SKU after
	 * considering the quantity.
	 */
	public BigDecimal getTotalCashToPurchase() {
		// Holds the value as set. Nothing here multiplies by a quantity.
		return totalCashToPurchase;
	}

	/**
	 * Sets the adjusted total points value for the SKU.
	 * 
	 * @param points
	 *            Adjusted total points value for the SKU.
	 */
	public void setPoints(final BigDecimal points) {
		// Stored as given, including null.
		this.points = points;
	}

	/**
	 * Sets the adjusted minimum points for the SKU.
	 * 
	 * @param minPoints
	 *            Adjusted minimum points for the SKU.
	 */
	public void setMinPoints(final BigDecimal minPoints) {
		// Stored as given, without comparing it to maxPoints.
		this.minPoints = minPoints;
	}

	/**
	 * Sets the adjusted maximum points for the SKU.
	 * 
	 * @param maxPoints
	 *            maximum points for the SKU.
	 */
	public void setMaxPoints(final BigDecimal maxPoints) {
		// Stored as given, without comparing it to minPoints.
		this.maxPoints = maxPoints;
	}

	/**
	 * Sets the adjusted points to purchase value based on the discounted
	 * points value.
	 * @param pointsToPurchase
	 *            Points to purchase value based on the discounted points
	 *            value.
	 */
	public void setPointsToPurchase(final BigDecimal pointsToPurchase) {
		// Stored as given; no bounds from minPoints or maxPoints are applied.
		this.pointsToPurchase = pointsToPurchase;
	}

	/**
	 * Sets the adjusted cash to purchase value based on the discounted cash
	 * value.
	 * 
	 * @param cashToPurchase
	 *            Cash to purchase based on the discounted cash value.
	 */
	public void setCashToPurchase(final BigDecimal cashToPurchase) {
		// Stored as given, with no range check.
		this.cashToPurchase = cashToPurchase;
	}

	/**
	 * Sets the adjusted total points to purchase value based on the discounted
	 * points value and quantity.
	 * 
	 * @param totalPointsToPurchase
	 *            Total points to purchase based on the discounted points
	 *            value and quantity.
	 */
	public void setTotalPointsToPurchase(
			final BigDecimal totalPointsToPurchase) {
		// Stored as given; not checked against pointsToPurchase.
		this.totalPointsToPurchase = totalPointsToPurchase;
	}

	/**
	 * Sets the adjusted total cash to purchase value based on the discounted
	 * cash value and quantity.
	 * 
	 * @param totalCashToPurchase
	 *            Total cash to purchase based on the discounted cash
	 *            value and quantity.
	 */
	public void setTotalCashToPurchase(final BigDecimal totalCashToPurchase) {
		// Stored as given; not checked against cashToPurchase.
		this.totalCashToPurchase = totalCashToPurchase;
	}
}
