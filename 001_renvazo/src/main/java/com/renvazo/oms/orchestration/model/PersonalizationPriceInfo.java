package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.Size;

/**
 * This model contains the price details of the personalized gift(s) or product(s).
 */
@ApiModel(description = "This model contains the price details of the personalized gift(s) or product(s).")
public class PersonalizationPriceInfo {
	
	/**
	 * Contains the conversion ratio of the item. The minimum value is 0.01.
	 */
	@ApiModelProperty(example = "0.05", value = "Contains the conversion ratio of the item. The minimum value is 0.01.")
	@JsonProperty("conversionRatio")
	private BigDecimal conversionRatio;

	/**
	 * Serialized as "discount". The list has no default, so it stays null when absent even though
	 * the description says it should not be.
	 */
	@ApiModelProperty(example = "", value = "Contains the discount information of the personalization. This field should not be null or empty.")
	@JsonProperty("discount")
	private List<Discount> discount;

	/**
	 * Indicates the mode in which the payment is made. This field should not be null or empty.
	 */
	@ApiModelProperty(example = "CASH", value = "Indicates the mode in which the payment is made. This field should not be null or empty.")
	@Size(min = 0, max = 255)
	@JsonProperty("mode")
	private String mode;

	/**
	 * Serialized as "taxInfo". It is null when absent from the JSON, so callers reading nested tax
	 * fields must check for that first.
	 */
	@ApiModelProperty(example = "", value = "This model contains about the tax information for the order/orderItem with respective to the discount applied for. ")
	@JsonProperty("taxInfo")
	private TaxInfo taxInfo;

	/**
	 * Contains the total personalization cost of an item. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.
	 */
	@ApiModelProperty(example = "0.05", value = "Contains the total personalization cost of an item. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.")
	@JsonProperty("totalPersonalizationCost")
	private BigDecimal totalPersonalizationCost;

	/**
	 * Contains the total personalization price of an item. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.
	 */
	@ApiModelProperty(example = "0.05", value = "Contains the total personalization price of an item. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.")
	@JsonProperty("totalPersonalizationPrice")
	private BigDecimal totalPersonalizationPrice;

	/**
	 * Contains the unit personalization cost of an item. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.
	 */
	@ApiModelProperty(example = "0.05", value = "Contains the unit personalization cost of an item. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.")
	@JsonProperty("unitPersonalizationCost")
	private BigDecimal unitPersonalizationCost;

	/**
	 * Contains the unit personalization price of an item. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.
	 */
	@ApiModelProperty(example = "0.05", value = "Contains the unit personalization price of an item. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.")
	@JsonProperty("unitPersonalizationPrice")
	private BigDecimal unitPersonalizationPrice;

	/**
	 * 
	 * @return conversionRatio
	 */
	public BigDecimal getConversionRatio() {
		// The 0.01 minimum is stated only in the description. Any value, including zero or null,
		// is stored as given.
		return this.conversionRatio;
	}

	/**
	 * 
	 * @return discount
	 */
	public List<Discount> getDiscount() {
		// Returns the stored list itself, not a copy.
		return this.discount;
	}

	/**
	 * 
	 * @return mode
	 */
	public String getMode() {
		// The mode text is limited to 255 characters only when bean validation runs.
		return this.mode;
	}

	/**
	 * 
	 * @return taxInfo
	 */
	public TaxInfo getTaxInfo() {
		return this.taxInfo;
	}

	/**
	 * 
	 * @return totalPersonalizationCost
	 */
	public BigDecimal getTotalPersonalizationCost() {
		// Amounts keep the scale they arrived with, and no two-decimal rounding is applied here.
		// For example, 0.055 stays 0.055.
		return this.totalPersonalizationCost;
	}

	/**
	 * 
	 * @return totalPersonalizationPrice
	 */
	public BigDecimal getTotalPersonalizationPrice() {
		return this.totalPersonalizationPrice;
	}

	/**
	 * 
	 * @return unitPersonalizationCost
	 */
	public BigDecimal getUnitPersonalizationCost() {
		return this.unitPersonalizationCost;
	}

	/**
	 * 
	 * @return unitPersonalizationPrice
	 */
	public BigDecimal getUnitPersonalizationPrice() {
		// As with the other amounts, this class applies no minimum and no rounding.
		return this.unitPersonalizationPrice;
	}

	/**
	 * 
	 * @param conversionRatio the conversionRatio to set
	 */
	public void setConversionRatio(final BigDecimal conversionRatio) {
		this.conversionRatio = conversionRatio;
	}

	/**
	 * 
	 * @param discount the discount to set
	 */
	public void setDiscount(final List<Discount> discount) {
		// Stores the caller's list reference, so a later change to that list is seen through this
		// object.
		this.discount = discount;
	}

	/**
	 * 
	 * @param mode the mode to set
	 */
	public void setMode(final String mode) {
		this.mode = mode;
	}

	/**
	 * 
	 * @param taxInfo the taxInfo to set
	 */
	public void setTaxInfo(final TaxInfo taxInfo) {
		this.taxInfo = taxInfo;
	}

	/**
	 * 
	 * @param totalPersonalizationCost the totalPersonalizationCost to set
	 */
	public void setTotalPersonalizationCost(final BigDecimal totalPersonalizationCost) {
		this.totalPersonalizationCost = totalPersonalizationCost;
	}

	/**
	 * 
	 * @param totalPersonalizationPrice the totalPersonalizationPrice to set
	 */
	public void setTotalPersonalizationPrice(final BigDecimal totalPersonalizationPrice) {
		this.totalPersonalizationPrice = totalPersonalizationPrice;
	}

	/**
	 * 
	 * @param unitPersonalizationCost the unitPersonalizationCost to set
	 */
	public void setUnitPersonalizationCost(final BigDecimal unitPersonalizationCost) {
		this.unitPersonalizationCost = unitPersonalizationCost;
	}

	/**
	 * 
	 * @param unitPersonalizationPrice the unitPersonalizationPrice to set
	 */
	public void setUnitPersonalizationPrice(final BigDecimal unitPersonalizationPrice) {
		this.unitPersonalizationPrice = unitPersonalizationPrice;
	}

}
