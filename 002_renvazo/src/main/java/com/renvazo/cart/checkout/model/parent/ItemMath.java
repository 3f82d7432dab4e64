package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;

/**
 * This model contains the calculated item values.
 *
 */
@ApiModel(description = "This model contains the calculated item values.")
public class ItemMath implements Serializable{
	/**
	 * Must stay unchanged to read previously serialized instances. Every amount here is stored as
	 * given, and this class computes none of the formulas in the field comments.
	 */
	private static final long serialVersionUID = -3574727616564831048L;

	/**
     * The item price before applying discounts.
     */
	@ApiModelProperty(value = "${ItemMath.originalPrice.ApiModelProperty.value}",example="49.99")
	@JsonProperty("originalPrice")
	private BigDecimal originalPrice;

	/**
     * Discount amount as defined by markdown.
     */
	@ApiModelProperty(value = "${ItemMath.markdown.ApiModelProperty.value}",example="5.0")
	@JsonProperty("markdown")
	private BigDecimal markdown;

	/**
     * Item price before applying other discounts. priceAfterMarkdown = originalPrice - markdown.
     */
	@ApiModelProperty(value = "${ItemMath.priceAfterMarkdown.ApiModelProperty.value}",example="44.99")
	@JsonProperty("priceAfterMarkdown")
	private BigDecimal priceAfterMarkdown;

	/**
     * Discount amount as defined by discounts.
     */
	@ApiModelProperty(value = "${ItemMath.discount.ApiModelProperty.value}",example="4.49")
	@JsonProperty("discount")
	private BigDecimal discount;

	/**
     * Item price after applying all discounts. priceAfterDiscount = originalPrice - markdown - discount.
     */
	@ApiModelProperty(value = "${ItemMath.priceAfterDiscount.ApiModelProperty.value}",example="40.5")
	@JsonProperty("priceAfterDiscount")
	private BigDecimal priceAfterDiscount;

	/**
     * Tax on item price.
     */
	@ApiModelProperty(value = "${ItemMath.taxOnPrice.ApiModelProperty.value}",example="4.05")
	@JsonProperty("taxOnPrice")
	private BigDecimal taxOnPrice;

	/**
     * Item price after applying tax. priceIncludingTax = priceAfterDiscount + taxOnPrice.
     */
	@ApiModelProperty(value = "${ItemMath.priceIncludingTax.ApiModelProperty.value}",example="44.55")
	@JsonProperty("priceIncludingTax")
	private BigDecimal priceIncludingTax;

	/**
     * The price of the delivery charge for this item before applying discount.
     */
	@ApiModelProperty(value = "${ItemMath.deliveryCharge.ApiModelProperty.value}",example="10.0")
	@JsonProperty("deliveryCharge")
	private BigDecimal deliveryCharge;

	/**
     * The delivery discount amount based on deliveryCharge and promotion.
     */
	@ApiModelProperty(value = "${ItemMath.deliveryChargeDiscount.ApiModelProperty.value}",example="2.0")
	@JsonProperty("deliveryChargeDiscount")
	private BigDecimal deliveryChargeDiscount;

	/**
     * The delivery charge amount after applying discount. deliveryChargeAfterDiscount = deliveryCharge - deliveryChargeDiscount.
     */
	@ApiModelProperty(value = "${ItemMath.deliveryChargeAfterDiscount.ApiModelProperty.value}",example="8.0")
	@JsonProperty("deliveryChargeAfterDiscount")
	private BigDecimal deliveryChargeAfterDiscount;

	/**
     * The calculated tax on deliveryCharge.
     */
	@ApiModelProperty(value = "${ItemMath.taxOnDeliveryCharge.ApiModelProperty.value}",example="0.8")
	@JsonProperty("taxOnDeliveryCharge")
	private BigDecimal taxOnDeliveryCharge;

	/**
     * The calculated amount of delivery charge after applying tax. deliveryChargeIncludingTax = deliveryChargeAfterDiscount + taxOnDeliveryCharge.
     */
	@ApiModelProperty(value = "${ItemMath.deliveryChargeIncludingTax.ApiModelProperty.value}",example="8.8")
	@JsonProperty("deliveryChargeIncludingTax")
	private BigDecimal deliveryChargeIncludingTax;

	/**
     * The total of other charges before applying discounts.
     */
	@ApiModelProperty(value = "${ItemMath.otherCharges.ApiModelProperty.value}",example="32.58")
	@JsonProperty("otherCharges")
	private BigDecimal otherCharges;

	/**
     * The tax on other charges.
     */
	@ApiModelProperty(value = "${ItemMath.taxOnOtherCharges.ApiModelProperty.value}",example="32.58")
	@JsonProperty("taxOnOtherCharges")
	private BigDecimal taxOnOtherCharges;

	/**
     * The total amount of other charges after applying discount and tax.
     */
	@ApiModelProperty(value = "${ItemMath.otherChargesIncludingTax.ApiModelProperty.value}",example="32.58")
	@JsonProperty("otherChargesIncludingTax")
	private BigDecimal otherChargesIncludingTax;

	/**
     * The total amount paid for this item and its corresponding additional charges including discounts and tax.
     */
	@ApiModelProperty(value = "${ItemMath.priceIncludingOtherCharges.ApiModelProperty.value}",example="32.58")
	@JsonProperty("priceIncludingOtherCharges")
	private BigDecimal priceIncludingOtherCharges;

	/**
     * The total amount discounted on this item and corresponding additional charges. overAllDiscount = markdown + discount + deliveryChargeDiscount.
     */
	@ApiModelProperty(value = "${ItemMath.overAllDiscount.ApiModelProperty.value}",example="6.49")
	@JsonProperty("overAllDiscount")
	private BigDecimal overAllDiscount;

	/**
     * Total tax on this item. Sum of taxOnPrice and taxOnDeliveryCharge.
     */
	@ApiModelProperty(value = "${ItemMath.overAllTax.ApiModelProperty.value}",example="4.85")
	@JsonProperty("overAllTax")
	private BigDecimal overAllTax;

	/**
     * The total grand total for this item after taking into consideration all taxes, delivery charges and discounts. grandTotal = overAllTax + deliveryChargeAfterDiscount + priceAfterDiscount.
     */
	@ApiModelProperty(value = "${ItemMath.grandTotal.ApiModelProperty.value}",example="53.35")
	@JsonProperty("grandTotal")
	private BigDecimal grandTotal;

	/**
     * The calculated other charge amounts for this item.
     */
	@ApiModelProperty(value = "${ItemMath.calculatedOtherCharges.ApiModelProperty.value}",example="53.35")
	@JsonProperty("calculatedOtherCharges")
	private HashMap<String, BigDecimal> calculatedOtherCharges = new HashMap<String, BigDecimal>();

	/**
	 * Null until set. Only calculatedOtherCharges has a non-null default.
	 */
	public BigDecimal getOriginalPrice() {
		return originalPrice;
	}

	public BigDecimal getMarkdown() {
		return markdown;
	}

	/**
	 * With the sample values, 49.99 - 5.0 = 44.99.
	 */
	public BigDecimal getPriceAfterMarkdown() {
		return priceAfterMarkdown;
	}

	public BigDecimal getDiscount() {
		return discount;
	}

	/**
	 * With the sample values, 49.99 - 5.0 - 4.49 = 40.50. BigDecimal.equals treats 40.5 and 40.50
	 * as different because their scale differs, so compare amounts with compareTo.
	 */
	public BigDecimal getPriceAfterDiscount() {
		return priceAfterDiscount;
	}

	public BigDecimal getTaxOnPrice() {
		return taxOnPrice;
	}

	/**
	 * With the sample values, 40.5 + 4.05 = 44.55.
	 */
	public BigDecimal getPriceIncludingTax() {
		return priceIncludingTax;
	}

	public BigDecimal getDeliveryCharge() {
		return deliveryCharge;
	}

	public BigDecimal getDeliveryChargeDiscount() {
		return deliveryChargeDiscount;
	}

	public BigDecimal getDeliveryChargeAfterDiscount() {
		return deliveryChargeAfterDiscount;
	}

	public BigDecimal getTaxOnDeliveryCharge() {
		return taxOnDeliveryCharge;
	}

	/**
	 * With the sample values, 10.0 - 2.0 = 8.0 after discount, and adding 0.8 tax gives 8.8.
	 */
	public BigDecimal getDeliveryChargeIncludingTax() {
		return deliveryChargeIncludingTax;
	}

	public BigDecimal getOtherCharges() {
		return otherCharges;
	}

	public BigDecimal getTaxOnOtherCharges() {
		return taxOnOtherCharges;
	}

	public BigDecimal getOtherChargesIncludingTax() {
		return otherChargesIncludingTax;
	}

	public BigDecimal getPriceIncludingOtherCharges() {
		return priceIncludingOtherCharges;
	}

	public BigDecimal getOverAllDiscount() {
		return overAllDiscount;
	}

	/**
	 * With the sample values, taxOnPrice 4.05 + taxOnDeliveryCharge 0.8 = 4.85.
	 */
	public BigDecimal getOverAllTax() {
		return overAllTax;
	}

	/**
	 * With the sample values, 4.85 + 8.0 + 40.5 = 53.35. The documented formula uses
	 * priceAfterDiscount and deliveryChargeAfterDiscount, so markdown and both discounts are
	 * already taken out before tax is added.
	 */
	public BigDecimal getGrandTotal() {
		return grandTotal;
	}

	/**
	 * Starts as an empty map, so it is never null unless set to null. The map itself is returned,
	 * and entries put through it change this item.
	 */
	public HashMap<String, BigDecimal> getCalculatedOtherCharges() {
		return calculatedOtherCharges;
	}

	/**
	 * Setters store values only. Setting one amount does not update the amounts derived from it,
	 * so callers must set every affected field to keep the formulas consistent.
	 */
	public void setOriginalPrice(BigDecimal originalPrice) {
		this.originalPrice = originalPrice;
	}

	public void setMarkdown(BigDecimal markdown) {
		this.markdown = markdown;
	}

	public void setPriceAfterMarkdown(BigDecimal priceAfterMarkdown) {
		this.priceAfterMarkdown = priceAfterMarkdown;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	public void setPriceAfterDiscount(BigDecimal priceAfterDiscount) {
		this.priceAfterDiscount = priceAfterDiscount;
	}

	public void setTaxOnPrice(BigDecimal taxOnPrice) {
		this.taxOnPrice = taxOnPrice;
	}

	public void setPriceIncludingTax(BigDecimal priceIncludingTax) {
		this.priceIncludingTax = priceIncludingTax;
	}

	public void setDeliveryCharge(BigDecimal deliveryCharge) {
		this.deliveryCharge = deliveryCharge;
	}

	public void setDeliveryChargeDiscount(BigDecimal deliveryChargeDiscount) {
		this.deliveryChargeDiscount = deliveryChargeDiscount;
	}

	public void setDeliveryChargeAfterDiscount(BigDecimal deliveryChargeAfterDiscount) {
		this.deliveryChargeAfterDiscount = deliveryChargeAfterDiscount;
	}

	public void setTaxOnDeliveryCharge(BigDecimal taxOnDeliveryCharge) {
		this.taxOnDeliveryCharge = taxOnDeliveryCharge;
	}

	public void setDeliveryChargeIncludingTax(BigDecimal deliveryChargeIncludingTax) {
		this.deliveryChargeIncludingTax = deliveryChargeIncludingTax;
	}

	public void setOtherCharges(BigDecimal otherCharges) {
		this.otherCharges = otherCharges;
	}

	public void setTaxOnOtherCharges(BigDecimal taxOnOtherCharges) {
		this.taxOnOtherCharges = taxOnOtherCharges;
	}

	public void setOtherChargesIncludingTax(BigDecimal otherChargesIncludingTax) {
		this.otherChargesIncludingTax = otherChargesIncludingTax;
	}

	public void setPriceIncludingOtherCharges(BigDecimal priceIncludingOtherCharges) {
		this.priceIncludingOtherCharges = priceIncludingOtherCharges;
	}

	public void setOverAllDiscount(BigDecimal overAllDiscount) {
		this.overAllDiscount = overAllDiscount;
	}

	public void setOverAllTax(BigDecimal overAllTax) {
		this.overAllTax = overAllTax;
	}

	public void setGrandTotal(BigDecimal grandTotal) {
		this.grandTotal = grandTotal;
	}

	/**
	 * The parameter type is HashMap, not Map, so other map types need copying first. The given map
	 * is kept by reference and may replace the empty default with null.
	 */
	public void setCalculatedOtherCharges(HashMap<String, BigDecimal> calculatedOtherCharges) {
		this.calculatedOtherCharges = calculatedOtherCharges;
	}

}
