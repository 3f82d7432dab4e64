/*
 * Carries eight per-item shipping amounts as a plain Jackson and Swagger data holder: estimated
 * and actual cost, sale and tax figures, plus a discount and a total sale. Each field has a getter
 * and setter pair that reads and writes it directly, with no computation, defaulting or check
 * between them. Any relation among the values, such as between a sale and its total, is left to
 * the code that fills the object. Every field stays null until a setter or Jackson deserialisation
 * assigns it.
 */
package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(description = "This object contains the estimated shipping price details.")
public class FulfilmentPriceInfo {

	/**
	 * The required flags and "not null" text below only feed the generated API documentation;
	 * nothing in this class rejects a null value, so readers of any getter must handle null.
	 */
	@ApiModelProperty(value = "Indicates the unit shipping price of the estimated cost price. This field should not be null or empty.", required = true, example = "100")
	@JsonProperty("estimatedFulfilmentCost")
	private BigDecimal estimatedFulfilmentCost;

	@ApiModelProperty(value = "Indicates the unit shipping price of the estimated sale price. This field should not be null or empty.", required = true, example = "100")
	@JsonProperty("estimatedFulfilmentSale")
	private BigDecimal estimatedFulfilmentSale;

	/**
	 * The two-decimal rounding described here is not applied by the setter; a value such as 0.055
	 * is stored with its scale unchanged.
	 */
	@ApiModelProperty(value = "Contains the estimated shipping tax of an item. The minimum value is 0.00. The sale price is rounded to"
			+ "a maximum of 2 decimal places. This field should not be null or empty.", required = true, example = "0.05")
	@JsonProperty("estimatedFulfilmentTax")
	private BigDecimal estimatedFulfilmentTax;

	@ApiModelProperty(value = "Indicates the shipping price for the cost price. This field should not be null or empty.", required = true, example = "0.05")
	@JsonProperty("fulfilmentCost")
	private BigDecimal fulfilmentCost;

	/**
	 * The discount is stored as given; the class does not subtract it from fulfilmentSale or fold
	 * it into totalFulfilmentSale.
	 */
	@ApiModelProperty(value = "Indicates the item level shipping discount. This field should not be null or empty.", required = true, example = "0.05")
	@JsonProperty("fulfilmentDiscount")
	private BigDecimal fulfilmentDiscount;

	@ApiModelProperty(value = "Indicates the shipping price for the sale price. This field should not be null or empty.", required = true, example = "0.05")
	@JsonProperty("fulfilmentSale")
	private BigDecimal fulfilmentSale;

	@ApiModelProperty(value = "Indicates the item level shipping tax.This field should not be null or empty.", required = true, example = "0.05")
	@JsonProperty("fulfilmentTax")
	private BigDecimal fulfilmentTax;

	/**
	 * totalFulfilmentSale is set on its own rather than computed from the sale, tax or discount
	 * fields, so it is not refreshed when any of those change.
	 */
	@ApiModelProperty(value = "Indicates the total sale of the item level shipping . This field should not be null or empty.", required = true, example = "0.05")
	@JsonProperty("totalFulfilmentSale")
	private BigDecimal totalFulfilmentSale;

	/**
	 * BigDecimal values keep their scale, so 100 and 100.00 are unequal under equals; compare
	 * amounts with compareTo.
	 */
	public BigDecimal getEstimatedFulfilmentCost() {
		return this.estimatedFulfilmentCost;
	}

	public BigDecimal getEstimatedFulfilmentSale() {
		return this.estimatedFulfilmentSale;
	}

	public BigDecimal getEstimatedFulfilmentTax() {
		return this.estimatedFulfilmentTax;
	}

	public BigDecimal getFulfilmentCost() {
		return this.fulfilmentCost;
	}

	public BigDecimal getFulfilmentDiscount() {
		return this.fulfilmentDiscount;
	}

	public BigDecimal getFulfilmentSale() {
		return this.fulfilmentSale;
	}

	public BigDecimal getFulfilmentTax() {
		return this.fulfilmentTax;
	}

	public BigDecimal getTotalFulfilmentSale() {
		return this.totalFulfilmentSale;
	}

	public void setEstimatedFulfilmentCost(final BigDecimal estimatedFulfilmentCost) {
		this.estimatedFulfilmentCost = estimatedFulfilmentCost;
	}

	public void setEstimatedFulfilmentSale(final BigDecimal estimatedFulfilmentSale) {
		this.estimatedFulfilmentSale = estimatedFulfilmentSale;
	}

	public void setEstimatedFulfilmentTax(final BigDecimal estimatedFulfilmentTax) {
		this.estimatedFulfilmentTax = estimatedFulfilmentTax;
	}

	public void setFulfilmentCost(final BigDecimal fulfilmentCost) {
		this.fulfilmentCost = fulfilmentCost;
	}

	public void setFulfilmentDiscount(final BigDecimal fulfilmentDiscount) {
		this.fulfilmentDiscount = fulfilmentDiscount;
	}

	public void setFulfilmentSale(final BigDecimal fulfilmentSale) {
		this.fulfilmentSale = fulfilmentSale;
	}

	public void setFulfilmentTax(final BigDecimal fulfilmentTax) {
		this.fulfilmentTax = fulfilmentTax;
	}

	public void setTotalFulfilmentSale(final BigDecimal totalFulfilmentSale) {
		this.totalFulfilmentSale = totalFulfilmentSale;
	}

}
