/*
 * Holds four BigDecimal tax figures for an order or order item, exposed as a Serializable Jackson
 * bean with one getter and setter per field and no calculation between them. tax, taxable and
 * taxRate are stored independently, so nothing here keeps tax equal to taxable times taxRate.
 */
package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(description = "This model holds the tax information of the order or the order item based on the discount applied.")
public class TaxInfo implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java-serialized TaxInfo streams readable as long as it stays
	 * unchanged.
	 */
	private static final long serialVersionUID = 2812010717735444291L;

	/**
	 * required = true only marks the field as required in the generated Swagger model; Jackson and
	 * the setters still accept a missing or null value.
	 */
	@ApiModelProperty(value = "Contains the estimated tax of an item. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "0.05", required = true)
	@JsonProperty("estimatedTax")
	private BigDecimal estimatedTax;

	@ApiModelProperty(value = "Contains the tax levied on an item. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "0.05", required = true)
	@JsonProperty("tax")
	private BigDecimal tax;

	@ApiModelProperty(value = "Contains the taxable amount of an item. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "0.05", required = true)
	@JsonProperty("taxable")
	private BigDecimal taxable;

	/**
	 * No scale is set here, so 0.05 and 0.050 are both kept as sent, and BigDecimal.equals treats
	 * those two as different.
	 */
	@ApiModelProperty(value = "Contains the tax percentage of an item. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "0.05", required = true)
	@JsonProperty("taxRate")
	private BigDecimal taxRate;

	/**
	 * @return the estimatedTax
	 */
	public BigDecimal getEstimatedTax() {
		return estimatedTax;
	}

	/**
	 * @return the tax
	 */
	public BigDecimal getTax() {
		return tax;
	}

	/**
	 * @return the taxable
	 */
	public BigDecimal getTaxable() {
		return taxable;
	}

	/**
	 * @return the taxRate
	 */
	public BigDecimal getTaxRate() {
		return taxRate;
	}

	/**
	 * @param estimatedTax
	 *            the estimatedTax to set
	 */
	public void setEstimatedTax(final BigDecimal estimatedTax) {
		this.estimatedTax = estimatedTax;
	}

	/**
	 * @param tax
	 *            the tax to set
	 */
	public void setTax(final BigDecimal tax) {
		this.tax = tax;
	}

	/**
	 * @param taxable
	 *            the taxable to set
	 */
	public void setTaxable(final BigDecimal taxable) {
		this.taxable = taxable;
	}

	/**
	 * @param taxRate
	 *            the taxRate to set
	 */
	public void setTaxRate(final BigDecimal taxRate) {
		this.taxRate = taxRate;
	}

}
