/*
 * Holds the unit pricing of an item (conversion ratio, cost, regular, sale and saved prices, a
 * round-off adjustment, payment mode and tax details) for JSON exchange and Java serialisation.
 * Setters store each value as given and getters return it. The minimums, the two-decimal rounding
 * and the relation between regular, sale and save prices described in the annotations are
 * therefore not applied by this class.
 */
package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains the item price related information.")
public class ItemPriceInfo implements Serializable {

	/**
	 * Fixed version identifier: changing it makes previously serialised ItemPriceInfo bytes fail
	 * to deserialise with InvalidClassException.
	 */
	private static final long serialVersionUID = 7898637357298572578L;

	/**
	 * Only conversionRatio, costPrice and mode are flagged required, and only in the
	 * documentation; none is checked at runtime, so each may be null.
	 */
	@ApiModelProperty(value = "Contains the conversion ratio of the item. The minimum value is 0.01.", required = true, example = "0.05")
	@JsonProperty("conversionRatio")
	private BigDecimal conversionRatio;

	@ApiModelProperty(value = "Contains the cost price of an item.The cost price is the actual price of the item. The minimum value is 0.00. The estimated shipping price is is rounded to a maximum of 2 decimal places. This field should not be null or empty.", required = true, example = "0.05")
	@JsonProperty("costPrice")
	private BigDecimal costPrice;

	/**
	 * mode is a free string of up to 255 characters when validated; values such as CASH are not
	 * checked against a fixed set.
	 */
	@ApiModelProperty(value = "Indicates the mode in which the payment is made. This field should not be null or empty.", required = true, example = "CASH")
	@Size(min = 0, max = 255)
	@JsonProperty("mode")
	private String mode;

	@ApiModelProperty(value = "Contains the regular price of an item. A regular price is the actual original price of the product. The minimum value is 0.00. The regular price is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "0.05")
	@JsonProperty("regPrice")
	private BigDecimal regPrice;

	/**
	 * roundOff is kept as a separate adjustment; no getter adds it to salePrice or to any other
	 * amount.
	 */
	@ApiModelProperty(value = "Contains the adjustment value of the currency type. The lower bound of the currency type is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "0.05")
	@JsonProperty("roundOff")
	private BigDecimal roundOff;

	@ApiModelProperty(value = "Contains the sale price of an item. A sale price is the discounted price of an item from the regular selling price. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "0.05")
	@JsonProperty("salePrice")
	private BigDecimal salePrice;

	/**
	 * savePrice is not computed: with regPrice 100 and salePrice 90 it stays null until a caller
	 * sets it to 10.
	 */
	@ApiModelProperty(value = "Contains the total amount reduced from the original price of an item. The save price is the total amount reduced from the original price. The minimum value is 0.00. The save price is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "10")
	@JsonProperty("savePrice")
	private BigDecimal savePrice;

	/**
	 * Java serialisation of an instance also writes taxInfo, so it succeeds only if the referenced
	 * TaxInfo object is itself Serializable.
	 */
	@ApiModelProperty("TaxInfo object- This holds about the tax information for the order/orderItem with respective to the discount applied for. ")
	@JsonProperty("taxInfo")
	private TaxInfo taxInfo;

	public BigDecimal getConversionRatio() {
		return conversionRatio;
	}

	public BigDecimal getCostPrice() {
		return costPrice;
	}

	public String getMode() {
		return mode;
	}

	public BigDecimal getRegPrice() {
		return regPrice;
	}

	public BigDecimal getRoundOff() {
		return roundOff;
	}

	public BigDecimal getSalePrice() {
		return salePrice;
	}

	public BigDecimal getSavePrice() {
		return savePrice;
	}

	public TaxInfo getTaxInfo() {
		return taxInfo;
	}

	public void setConversionRatio(BigDecimal conversionRatio) {
		this.conversionRatio = conversionRatio;
	}

	public void setCostPrice(BigDecimal costPrice) {
		this.costPrice = costPrice;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setRegPrice(BigDecimal regPrice) {
		this.regPrice = regPrice;
	}

	public void setRoundOff(BigDecimal roundOff) {
		this.roundOff = roundOff;
	}

	public void setSalePrice(BigDecimal salePrice) {
		this.salePrice = salePrice;
	}

	public void setSavePrice(BigDecimal savePrice) {
		this.savePrice = savePrice;
	}

	public void setTaxInfo(TaxInfo taxInfo) {
		this.taxInfo = taxInfo;
	}

}
