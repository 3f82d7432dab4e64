package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Represents the alternate currency option selected by customer and the
 * applied value of alternate currency option selected.
 */
@ApiModel(description = "This model contains the details of the alternate"
		+ " currency option selected and the details of discounts applied "
		+ "to them.")
public class AlternateCurrency implements Serializable {
	/**
	 * Fixed serialization version; changing it breaks deserialization of previously serialized
	 * instances.
	 */
	private static final long serialVersionUID = -2779542020112601533L;

	/**
	 * Cash to purchase the item.  This is an optional field.
	 */
	@ApiModelProperty(value = "Specifies the cash to purchase opted "
			+ "by the customer to buy the item. The minimum and the "
			+ "maximum limit of the value comes from the Pricing "
			+ "service. This is an optional field.", example = "10.22")
	@JsonProperty("cashToPurchase")
	private BigDecimal cashToPurchase;

	/**
	 * Points to purchase the item to buy for. The minimum and the maximum
	 * limit of the value comes from Pricing Service.
	 */
	@ApiModelProperty(value = "Specifies the points to purchase opted "
			+ "by the customer to buy the item. The minimum and the "
			+ "maximum limit of the value comes from the Pricing "
			+ "service. This is an optional field.", example = "1000.0")
	@JsonProperty("pointsToPurchase")
	private BigDecimal pointsToPurchase;

	/**
	 * Total Points to purchase the item based on quantity.
	 */
	@ApiModelProperty(value = "Specifies the total points to purchase "
			+ "opted by the customer to buy the item. This is a "
			+ "readonly field.", example = "1000.0")
	@JsonProperty("totalPointsToPurchase")
	private BigDecimal totalPointsToPurchase;

	/**
	 * Total Cash to purchase the item base on total quantity.
	 */
	@ApiModelProperty(value = "Specifies the total cash to purchase "
			+ "opted by the customer to buy the item. This is a "
			+ "readonly field.", example = "10.22")
	@JsonProperty("totalCashToPurchase")
	private BigDecimal totalCashToPurchase;

	/**
	 * Discounted points for the cart.
	 */
	@ApiModelProperty(value = "Indicates the calculated discount points "
			+ "of the cart. This is a readonly field.", example = "500.0")
	@JsonProperty("discountPoints")
	private BigDecimal discountPoints;

	/**
	 * Adjusted alternate currency values for the cart after processing
	 * discounted points for the alternate points selected by the user.
	 */
	@ApiModelProperty("Adjusted values for alternate currency")
	@JsonProperty("adjustedValues")
	private AlternateCurrencyAdjustedValues adjustedValues;

	/**
	 * Returns the cash to purchase for the item.
	 * 
	 * @return cash to purchase for the item.
	 */
	public BigDecimal getCashToPurchase() {
		// Null when the optional cashToPurchase was not sent. BigDecimal equals also compares
		// scale: 10.2 and 10.20 are not equal, so compare amounts with compareTo.
		return cashToPurchase;
	}

	/**
	 * Returns the points to purchase for the item.
	 * 
	 * @return Points to purchase for the item.
	 */
	public BigDecimal getPointsToPurchase() {
		// Null when pointsToPurchase was not sent. No minimum or maximum is checked in this class.
		return pointsToPurchase;
	}

	/**
	 * Returns the total points to purchase for the item based on quantity.
	 * 
	 * @return Total points to purchase for the item based on quantity.
	 */
	public BigDecimal getTotalPointsToPurchase() {
		// Holds whatever was set. Nothing here multiplies the per-unit points by a quantity.
		return totalPointsToPurchase;
	}

	/**
	 * Returns the total cash to purchase for the based on quantity.
	 * 
	 * @return Total cash to purchase for the based on quantity.
	 */
	public BigDecimal getTotalCashToPurchase() {
		// Holds whatever was set. The total is not derived from cashToPurchase here.
		return totalCashToPurchase;
	}

	/**
	 * Gets the discount points.
	 * 
	 * @return discount points.
	 */
	public BigDecimal getDiscountPoints() {
		// Null until set; no relation to the other amounts is enforced here.
		return discountPoints;
	}

	/**
	 * Returns the adjusted alternate currency values for the cart.
	 * 
	 * @return Adjusted alternate currency values for the cart.
	 */
	public AlternateCurrencyAdjustedValues getAdjustedValues() {
		// Returns the held object itself, so changes made through it show up in this instance.
		return adjustedValues;
	}

	/**
	 * Sets the cash to purchase for the item.
	 * 
	 * @param cashToPurchase
	 *            Cash to purchase for the item.
	 */
	public void setCashToPurchase(final BigDecimal cashToPurchase) {
		// Any value, including null or a negative amount, is stored as given.
		this.cashToPurchase = cashToPurchase;
	}

	/**
	 * Sets the points to purchase for the item.
	 * 
	 * @param pointsToPurchase
	 *            Points to purchase for the item.
	 */
	public void setPointsToPurchase(final BigDecimal pointsToPurchase) {
		// Stored as given, with no range check.
		this.pointsToPurchase = pointsToPurchase;
	}

	/**
	 * Sets the total points to purchase for the item based on quantity.
	 * 
	 * @param totalPointsToPurchase
	 *            Total points to purchase for the item based on quantity.
	 */
	public void setTotalPointsToPurchase(
			final BigDecimal totalPointsToPurchase) {
		// Stored as given; it is not checked against pointsToPurchase.
		this.totalPointsToPurchase = totalPointsToPurchase;
	}

	/**
	 * Sets the total cash to purchase for the based on quantity.
	 * 
	 * @param totalCashToPurchase
	 *            Total cash to purchase for the based on quantity.
	 */
	public void setTotalCashToPurchase(final BigDecimal totalCashToPurchase) {
		// Stored as given; it is not checked against cashToPurchase.
		this.totalCashToPurchase = totalCashToPurchase;
	}

	/**
	 * Sets the discount points for the cart.
	 * 
	 * @param discountPoints
	 *            Discount points for the cart.
	 */
	public void setDiscountPoints(final BigDecimal discountPoints) {
		// Stored as given, with no range check.
		this.discountPoints = discountPoints;
	}

	/**
	 * Adjusted Alternate currency values for the cart.
	 * 
	 * @param adjustedValues
	 *            Adjusted Alternate Values.
	 */
	public void setAdjustedValues(
			final AlternateCurrencyAdjustedValues adjustedValues) {
		// The reference is kept, not copied, so later changes to the argument show up here.
		this.adjustedValues = adjustedValues;
	}

}
