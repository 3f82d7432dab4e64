/*
 * Carries the prices of one shipping method as a mutable Jackson and Swagger bean: eight private
 * fields, each read and written only by its own getter and setter, with no logic between them.
 * Jackson maps each JSON key to its field through the @JsonProperty name, which matches the field
 * name. The nested Discount list and TaxInfo object are held by reference.
 */
package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains the price details related to the shipping method.")
public class ShippingMethodPriceInfo {

	/**
	 * The value is stored as any BigDecimal, null included; the 0.01 minimum and two-decimal
	 * rounding in the description are applied by no code in this class, so a value such as 1.895
	 * stays as given.
	 */
	@ApiModelProperty(value = "Contains the shipping conversion ratio based on the price of the item. The minimum value is 0.01. The price is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "1.89")
	@JsonProperty("conversionRatio")
	private BigDecimal conversionRatio;

	@ApiModelProperty(value = "Contains the cost price of a shipping method. The minimum value is 0.01. The cost price is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "1.89")
	@JsonProperty("cost")
	private BigDecimal cost;

	@ApiModelProperty(value = "Contains the shipping discount information of a shipping method.")
	@JsonProperty("discountInfo")
	private List<Discount> discountInfo;

	/**
	 * estCost and cost are separate fields with no link in code, so setting one leaves the other
	 * unchanged.
	 */
	@ApiModelProperty(value = "Contains the estimated cost price of a shipping method. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "3.94")
	@JsonProperty("estCost")
	private BigDecimal estCost;

	@ApiModelProperty(value = "Contains the estimated sale price of a shipping method. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "2.39")
	@JsonProperty("estPrice")
	private BigDecimal estPrice;

	@ApiModelProperty(value = "Indicates the mode in which the payment is made.", example = "CASH")
	@JsonProperty("mode")
	@Size(min = 0, max = 255)
	private String mode;

	@ApiModelProperty(value = "Contains the sale price of a shipping method. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "2.79")
	@JsonProperty("price")
	private BigDecimal price;

	/**
	 * Holds a TaxInfo, whose four BigDecimal fields carry the tax figures; the object is stored by
	 * reference, not copied.
	 */
	@ApiModelProperty(value = "TaxInfo object- This holds about the tax information for the order/orderItem with respective to the discount applied for. ")
	@JsonProperty("taxInfo")
	private TaxInfo taxInfo;

	/**
	 * @return the conversionRatio
	 */
	public BigDecimal getConversionRatio() {
		return conversionRatio;
	}

	/**
	 * @return the cost
	 */
	public BigDecimal getCost() {
		return cost;
	}

	/**
	 * @return the discountInfo
	 */
	public List<Discount> getDiscountInfo() {
		// Returns the stored list itself, so a caller that adds or removes Discount entries
		// changes this object; the value is null when no discountInfo was set or sent.
		return discountInfo;
	}

	/**
	 * @return the estCost
	 */
	public BigDecimal getEstCost() {
		return estCost;
	}

	/**
	 * @return the estPrice
	 */
	public BigDecimal getEstPrice() {
		return estPrice;
	}

	/**
	 * @return the mode
	 */
	public String getMode() {
		return mode;
	}

	/**
	 * @return the price
	 */
	public BigDecimal getPrice() {
		return price;
	}

	/**
	 * @return the taxInfo
	 */
	public TaxInfo getTaxInfo() {
		return taxInfo;
	}

	/**
	 * @param conversionRatio
	 *            the conversionRatio to set
	 */
	public void setConversionRatio(final BigDecimal conversionRatio) {
		this.conversionRatio = conversionRatio;
	}

	/**
	 * @param cost
	 *            the cost to set
	 */
	public void setCost(final BigDecimal cost) {
		this.cost = cost;
	}

	/**
	 * @param discountInfo
	 *            the discountInfo to set
	 */
	public void setDiscountInfo(final List<Discount> discountInfo) {
		// Keeps the caller's list, not a copy, so later changes to that list show up through
		// getDiscountInfo.
		this.discountInfo = discountInfo;
	}

	/**
	 * @param estCost
	 *            the estCost to set
	 */
	public void setEstCost(final BigDecimal estCost) {
		this.estCost = estCost;
	}

	/**
	 * @param estPrice
	 *            the estPrice to set
	 */
	public void setEstPrice(final BigDecimal estPrice) {
		this.estPrice = estPrice;
	}

	/**
	 * @param mode
	 *            the mode to set
	 */
	public void setMode(final String mode) {
		this.mode = mode;
	}

	/**
	 * @param price
	 *            the price to set
	 */
	public void setPrice(final BigDecimal price) {
		this.price = price;
	}

	/**
	 * @param taxInfo
	 *            the taxInfo to set
	 */
	public void setTaxInfo(final TaxInfo taxInfo) {
		this.taxInfo = taxInfo;
	}

}
