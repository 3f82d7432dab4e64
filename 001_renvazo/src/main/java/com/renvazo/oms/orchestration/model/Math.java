/*
 * Holds the monetary figures of an order or an order item in a plain bean that Jackson binds to
 * and from JSON. Each @JsonProperty name matches its field name. Nothing here computes anything:
 * each getter returns its stored field and each setter overwrites it, so every amount is whatever
 * the caller or the JSON supplied. The Swagger annotations only describe fields for the API model
 * docs, and the length bound on mode is the one Bean Validation constraint. OrderFinancials keeps
 * a list of these objects as an order's price information.
 */
package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.Size;

/**
 * Inside this package an unqualified Math means this class, not java.lang.Math, so code here that
 * needs the standard math functions must write java.lang.Math in full. OrderFinancials relies on
 * the short name meaning this bean.
 */
@ApiModel(description = "This model performs various mathematical calculations on an order item or an order.")
public class Math {

	/**
	 * Has no required flag, unlike most amounts here, and has no default, so it stays null when
	 * the JSON omits it.
	 */
	@ApiModelProperty(value = "Indicates the conversion ratio of an order or an order item.", example = "1")
	@JsonProperty("conversionRatio")
	private BigDecimal conversionRatio;

	/**
	 * Every BigDecimal amount keeps the scale it arrives with, and nothing here rounds it, so
	 * 50.005 stays 50.005 whatever the two-decimal note says. Compare amounts with compareTo,
	 * because BigDecimal.equals treats 50.0 and 50.00 as different.
	 */
	@ApiModelProperty(value = "Contains the cost price of an item. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "0.05", required = true)
	@JsonProperty("cost")
	private BigDecimal cost;

	@ApiModelProperty(value = "Contains the discount of an item. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "0.05", required = true)
	@JsonProperty("discount")
	private BigDecimal discount;

	@ApiModelProperty(value = "Contains the discount cost of an item. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "50.00", required = true)
	@JsonProperty("discountCost")
	private BigDecimal discountCost;

	@ApiModelProperty(value = "Contains the estimated tax of an item. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "50.00", required = true)
	@JsonProperty("estimatedTax")
	private BigDecimal estimatedTax;

	/**
	 * Stored beside unitTax rather than derived from it. No code here chooses between the two, so
	 * the reader decides when to fall back to this value.
	 */
	@ApiModelProperty(value = "Indicates the estimated unit tax of the ordered Item. It is used when the unitTax does not exist.", example = "50", required = true)
	@JsonProperty("estimatedUnitTax")
	private BigDecimal estimatedUnitTax;

	/**
	 * Nested object that Jackson binds from the fulfilmentPriceInfo JSON object; it is null when
	 * that property is missing.
	 */
	@ApiModelProperty(value = "The FulfilmentPriceInfo object contains estimated shipping price details")
	@JsonProperty("fulfilmentPriceInfo")
	private FulfilmentPriceInfo fulfilmentPriceInfo;

	@ApiModelProperty(value = "Indicates the mode in which the payment is made. This field should not be null or empty.")
	@Size(min = 0, max = 255)
	@JsonProperty("mode")
	private String mode;

	/**
	 * Kept as a String with no length constraint, so a numeric-looking identifier such as 12 is
	 * carried as text.
	 */
	@ApiModelProperty(value = "Contains the payment identifier of an item.", example = "12", required = true)
	@JsonProperty("paymentId")
	private String paymentId;

	@ApiModelProperty(value = "Contains the personalization cost of an item. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "0.05", required = true)
	@JsonProperty("personalizationCost")
	private BigDecimal personalizationCost;

	@ApiModelProperty(value = "Contains the personalization discount of an item. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "0.05", required = true)
	@JsonProperty("personalizationDiscount")
	private BigDecimal personalizationDiscount;

	@ApiModelProperty(value = "Contains the personalization sale of an item. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "0.05", required = true)
	@JsonProperty("personalizationSale")
	private BigDecimal personalizationSale;

	/**
	 * Nothing here checks the sign or range of this value, so any BigDecimal is accepted, a
	 * negative one included.
	 */
	@ApiModelProperty(value = "Contains the adjustment value of the currency type. The lower bound of the currency type is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "0.05", required = true)
	@JsonProperty("roundOff")
	private BigDecimal roundOff;

	@ApiModelProperty(value = "Contains the sale price of an item. A sale price is the discounted price of an item from the regular selling price. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "0.05", required = true)
	@JsonProperty("sale")
	private BigDecimal sale;

	@ApiModelProperty(value = "Contains the tax levied on an item. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "0.05", required = true)
	@JsonProperty("tax")
	private BigDecimal tax;

	@ApiModelProperty(value = "Contains the taxable amount of an item. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "0.05", required = true)
	@JsonProperty("taxable")
	private BigDecimal taxable;

	@ApiModelProperty(value = "Contains the total sale amount of an item. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places. This field should not be null or empty.", example = "0.05", required = true)
	@JsonProperty("totalSale")
	private BigDecimal totalSale;

	/**
	 * Starts null, not as an empty list, so callers must check for null before iterating when the
	 * JSON had no transaction array.
	 */
	@ApiModelProperty(value = "This model contains about the payment transaction details.")
	@JsonProperty("transaction")
	private List<PaymentTransaction> transaction;

	@ApiModelProperty(value = "Indicates the unit tax of the item. The minimum value is 0.00. The sale price is rounded to a maximum of 2 decimal places.This field should not be null or empty.", example = "0.05", required = true)
	@JsonProperty("unitTax")
	private BigDecimal unitTax;

	/**
	 * Each getter and setter follows the JavaBean naming that Jackson and Swagger expect, and none
	 * adds conversion or checks.
	 */
	public BigDecimal getConversionRatio() {
		return this.conversionRatio;
	}

	public BigDecimal getCost() {
		return this.cost;
	}

	public BigDecimal getDiscount() {
		return this.discount;
	}

	public BigDecimal getDiscountCost() {
		return this.discountCost;
	}

	public BigDecimal getEstimatedTax() {
		return this.estimatedTax;
	}

	public BigDecimal getEstimatedUnitTax() {
		return this.estimatedUnitTax;
	}

	public FulfilmentPriceInfo getFulfilmentPriceInfo() {
		return this.fulfilmentPriceInfo;
	}

	public String getMode() {
		return this.mode;
	}

	public String getPaymentId() {
		return this.paymentId;
	}

	public BigDecimal getPersonalizationCost() {
		return this.personalizationCost;
	}

	public BigDecimal getPersonalizationDiscount() {
		return this.personalizationDiscount;
	}

	public BigDecimal getPersonalizationSale() {
		return this.personalizationSale;
	}

	public BigDecimal getRoundOff() {
		return this.roundOff;
	}

	public BigDecimal getSale() {
		return this.sale;
	}

	public BigDecimal getTax() {
		return this.tax;
	}

	public BigDecimal getTaxable() {
		return this.taxable;
	}

	public BigDecimal getTotalSale() {
		return this.totalSale;
	}

	/**
	 * Returns the stored list itself rather than a copy, so adding to or clearing the result
	 * changes this object's transactions.
	 */
	public List<PaymentTransaction> getTransaction() {
		return this.transaction;
	}

	public BigDecimal getUnitTax() {
		return this.unitTax;
	}

	/**
	 * Each setter stores its argument as given, null included, so passing null clears a value set
	 * earlier.
	 */
	public void setConversionRatio(final BigDecimal conversionRatio) {
		this.conversionRatio = conversionRatio;
	}

	public void setCost(final BigDecimal cost) {
		this.cost = cost;
	}

	public void setDiscount(final BigDecimal discount) {
		this.discount = discount;
	}

	public void setDiscountCost(final BigDecimal discountCost) {
		this.discountCost = discountCost;
	}

	public void setEstimatedTax(final BigDecimal estimatedTax) {
		this.estimatedTax = estimatedTax;
	}

	public void setEstimatedUnitTax(final BigDecimal estimatedUnitTax) {
		this.estimatedUnitTax = estimatedUnitTax;
	}

	public void setFulfilmentPriceInfo(final FulfilmentPriceInfo fulfilmentPriceInfo) {
		this.fulfilmentPriceInfo = fulfilmentPriceInfo;
	}

	public void setMode(final String mode) {
		this.mode = mode;
	}

	public void setPaymentId(final String paymentId) {
		this.paymentId = paymentId;
	}

	public void setPersonalizationCost(final BigDecimal personalizationCost) {
		this.personalizationCost = personalizationCost;
	}

	public void setPersonalizationDiscount(final BigDecimal personalizationDiscount) {
		this.personalizationDiscount = personalizationDiscount;
	}

	public void setPersonalizationSale(final BigDecimal personalizationSale) {
		this.personalizationSale = personalizationSale;
	}

	public void setRoundOff(final BigDecimal roundOff) {
		this.roundOff = roundOff;
	}

	public void setSale(final BigDecimal sale) {
		this.sale = sale;
	}

	public void setTax(final BigDecimal tax) {
		this.tax = tax;
	}

	public void setTaxable(final BigDecimal taxable) {
		this.taxable = taxable;
	}

	public void setTotalSale(final BigDecimal totalSale) {
		this.totalSale = totalSale;
	}

	/**
	 * Keeps the caller's list reference, so later changes the caller makes to that list show up
	 * through getTransaction.
	 */
	public void setTransaction(final List<PaymentTransaction> transaction) {
		this.transaction = transaction;
	}

	public void setUnitTax(final BigDecimal unitTax) {
		this.unitTax = unitTax;
	}
}
