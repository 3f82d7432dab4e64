/*
 * Holds the cart-level totals of a checkout computation as a serializable JSON and Swagger model.
 * It carries counts, prices before and after markdown and discounts, taxes, item and cart delivery
 * charges, other charges, the grand total, and a map of named amounts. Every field is a plain
 * value with a getter and setter, and no calculation happens here, so whatever fills the object
 * must keep the totals consistent with each other. Null fields are left out of the JSON, but the
 * map starts empty and is therefore written as an empty object unless it is replaced by null.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;

/**
 * NON_NULL drops only null values, so a BigDecimal zero is still written; a caller that wants a
 * zero total to appear must set it rather than leave it null.
 */
@ApiModel(description = "This model contains the overall computation outcome of all the items in the cart.")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CartMath implements Serializable {

	/**
	 * Fixed serial version for Java serialization; keep it unchanged when adding fields so
	 * existing serialized instances still load, and change it only for incompatible edits.
	 */
	private static final long serialVersionUID = 7687913414761228702L;

	/**
	 * Count is a BigDecimal rather than an integer, so fractional quantities such as 2.5 fit;
	 * compare with compareTo, since equals treats 5.0 and 5 as different because of scale.
	 * Descriptions are ${...} property placeholders resolved when the Swagger documentation is
	 * built, so their text lives outside this class.
	 */
	@ApiModelProperty(value = "${CartMath.count.ApiModelProperty.value}", example = "5.0")
	@JsonProperty(value = "count")
	private BigDecimal count;

	/**
	 * The documented examples chain together: originalPrice 132.12 plus markdown -4.12 gives
	 * priceAfterMarkdown 128.0, so markdowns are shown as negative amounts added to the price.
	 */
	@ApiModelProperty(value = "${CartMath.originalPrice.ApiModelProperty.value}", example = "132.12")
	@JsonProperty(value = "originalPrice")
	private BigDecimal originalPrice;

	@ApiModelProperty(value = "${CartMath.markdown.ApiModelProperty.value}", example = "-4.12")
	@JsonProperty("markdown")
	private BigDecimal markdown;

	@ApiModelProperty(value = "${CartMath.priceAfterMarkdown.ApiModelProperty.value}", example = "128.0")
	@JsonProperty("priceAfterMarkdown")
	private BigDecimal priceAfterMarkdown;

	/**
	 * In the examples, itemDiscount -5.24 plus cartDiscount -7.23 gives totalDiscount -12.47, and
	 * 128.0 plus -12.47 gives priceAfterDiscount 115.53.
	 */
	@ApiModelProperty(value = "${CartMath.itemDiscount.ApiModelProperty.value}", example = "-5.24")
	@JsonProperty("itemDiscount")
	private BigDecimal itemDiscount;

	@ApiModelProperty(value = "${CartMath.cartDiscount.ApiModelProperty.value}", example = "-7.23")
	@JsonProperty("cartDiscount")
	private BigDecimal cartDiscount;

	@ApiModelProperty(value = "${CartMath.totalDiscount.ApiModelProperty.value}", example = "-12.47")
	@JsonProperty("totalDiscount")
	private BigDecimal totalDiscount;

	@ApiModelProperty(value = "${CartMath.priceAfterDiscount.ApiModelProperty.value}", example = "115.53")
	@JsonProperty("priceAfterDiscount")
	private BigDecimal priceAfterDiscount;

	/**
	 * The example tax 11.55 is ten percent of 115.53 rounded to two places, and 115.53 plus 11.55
	 * gives priceIncludingTax 127.08.
	 */
	@ApiModelProperty(value = "${CartMath.taxOnPrice.ApiModelProperty.value}", example = "11.55")
	@JsonProperty("taxOnPrice")
	private BigDecimal taxOnPrice;

	@ApiModelProperty(value = "${CartMath.priceIncludingTax.ApiModelProperty.value}", example = "127.08")
	@JsonProperty("priceIncludingTax")
	private BigDecimal priceIncludingTax;

	@ApiModelProperty(value = "${CartMath.itemDeliveryCharge.ApiModelProperty.value}", example = "0.0")
	@JsonProperty("itemDeliveryCharge")
	private BigDecimal itemDeliveryCharge;

	@ApiModelProperty(value = "${CartMath.itemDeliveryChargeDiscount.ApiModelProperty.value}", example = "0.0")
	@JsonProperty("itemDeliveryChargeDiscount")
	private BigDecimal itemDeliveryChargeDiscount;

	@ApiModelProperty(value = "${CartMath.itemDeliveryChargeAfterDiscount.ApiModelProperty.value}", example = "0.0")
	@JsonProperty("itemDeliveryChargeAfterDiscount")
	private BigDecimal itemDeliveryChargeAfterDiscount;

	/**
	 * Unlike the price discounts, the delivery-charge discount examples are positive and
	 * subtracted: cartDeliveryCharge 9.99 minus 4.99 gives cartDeliveryChargeAfterDiscount 5.0.
	 */
	@ApiModelProperty(value = "${CartMath.cartDeliveryCharge.ApiModelProperty.value}", example = "9.99")
	@JsonProperty("cartDeliveryCharge")
	private BigDecimal cartDeliveryCharge;

	@ApiModelProperty(value = "${CartMath.cartDeliveryChargeDiscount.ApiModelProperty.value}", example = "4.99")
	@JsonProperty("cartDeliveryChargeDiscount")
	private BigDecimal cartDeliveryChargeDiscount;

	@ApiModelProperty(value = "${CartMath.cartDeliveryChargeAfterDiscount.ApiModelProperty.value}", example = "5.0")
	@JsonProperty("cartDeliveryChargeAfterDiscount")
	private BigDecimal cartDeliveryChargeAfterDiscount;

	@ApiModelProperty(value = "${CartMath.totalDeliveryChargeBeforeDiscount.ApiModelProperty.value}", example = "5.0")
	@JsonProperty("totalDeliveryChargeBeforeDiscount")
	private BigDecimal totalDeliveryChargeBeforeDiscount;

	@ApiModelProperty(value = "${CartMath.totalDeliveryChargeDiscount.ApiModelProperty.value}", example = "5.0")
	@JsonProperty("totalDeliveryChargeDiscount")
	private BigDecimal totalDeliveryChargeDiscount;

	@ApiModelProperty(value = "${CartMath.totalDeliveryCharge.ApiModelProperty.value}", example = "5.0")
	@JsonProperty("totalDeliveryCharge")
	private BigDecimal totalDeliveryCharge;

	/**
	 * The example tax 0.5 is ten percent of the 5.0 delivery charge, which gives
	 * deliveryChargeIncludingTax 5.5.
	 */
	@ApiModelProperty(value = "${CartMath.taxOnDeliveryCharge.ApiModelProperty.value}", example = "0.5")
	@JsonProperty("taxOnDeliveryCharge")
	private BigDecimal taxOnDeliveryCharge;

	@ApiModelProperty(value = "${CartMath.deliveryChargeIncludingTax.ApiModelProperty.value}", example = "5.5")
	@JsonProperty("deliveryChargeIncludingTax")
	private BigDecimal deliveryChargeIncludingTax;

	@ApiModelProperty(value = "${CartMath.otherCharges.ApiModelProperty.value}", example = "32.58")
	@JsonProperty("otherCharges")
	private BigDecimal otherCharges;

	/**
	 * The descriptions for taxOnOtherCharges and priceIncludingOtherCharges come from keys under
	 * the ItemMath prefix, so editing those item texts also changes the documentation shown here.
	 */
	@ApiModelProperty(value = "${ItemMath.taxOnOtherCharges.ApiModelProperty.value}", example = "32.58")
	@JsonProperty("taxOnOtherCharges")
	private BigDecimal taxOnOtherCharges;

	@ApiModelProperty(value = "${CartMath.otherChargesIncludingTax.ApiModelProperty.value}", example = "32.58")
	@JsonProperty("otherChargesIncludingTax")
	private BigDecimal otherChargesIncludingTax;

	@ApiModelProperty(value = "${ItemMath.priceIncludingOtherCharges.ApiModelProperty.value}", example = "32.58")
	@JsonProperty("priceIncludingOtherCharges")
	private BigDecimal priceIncludingOtherCharges;

	/**
	 * The example overAllDiscount 17.46 equals the 12.47 price discount plus the 4.99 cart
	 * delivery discount, written here as a positive amount.
	 */
	@ApiModelProperty(value = "${CartMath.overAllDiscount.ApiModelProperty.value}", example = "17.46")
	@JsonProperty("overAllDiscount")
	private BigDecimal overAllDiscount;

	@ApiModelProperty(value = "${CartMath.overAllTax.ApiModelProperty.value}", example = "17.05")
	@JsonProperty("overAllTax")
	private BigDecimal overAllTax;

	/**
	 * The example grandTotal 132.58 is priceIncludingTax 127.08 plus deliveryChargeIncludingTax
	 * 5.5.
	 */
	@ApiModelProperty(value = "${CartMath.grandTotal.ApiModelProperty.value}", example = "132.58")
	@JsonProperty("grandTotal")
	private BigDecimal grandTotal;
	
	/**
	 * Maps string keys to computed amounts; HashMap accepts a null key and null values and keeps
	 * no order, so the order of entries in the JSON output is not fixed.
	 */
	@ApiModelProperty(value = "${CartMath.calculatedOtherCharges.ApiModelProperty.value}")
	@JsonProperty("calculatedOtherCharges")
	private HashMap<String, BigDecimal> calculatedOtherCharges = new HashMap<>();

	/**
	 * The no-argument constructor lets Jackson and bean tooling create an empty instance: every
	 * BigDecimal field starts null and the charge map starts empty.
	 */
	public CartMath() {

	}

	public BigDecimal getCount() {
		return count;
	}

	public BigDecimal getOriginalPrice() {
		return originalPrice;
	}

	public BigDecimal getMarkdown() {
		return markdown;
	}

	public BigDecimal getPriceAfterMarkdown() {
		return priceAfterMarkdown;
	}

	public BigDecimal getItemDiscount() {
		return itemDiscount;
	}

	public BigDecimal getCartDiscount() {
		return cartDiscount;
	}

	public BigDecimal getTotalDiscount() {
		return totalDiscount;
	}

	public BigDecimal getPriceAfterDiscount() {
		return priceAfterDiscount;
	}

	public BigDecimal getTaxOnPrice() {
		return taxOnPrice;
	}

	public BigDecimal getPriceIncludingTax() {
		return priceIncludingTax;
	}

	public BigDecimal getItemDeliveryCharge() {
		return itemDeliveryCharge;
	}

	public BigDecimal getItemDeliveryChargeDiscount() {
		return itemDeliveryChargeDiscount;
	}

	public BigDecimal getItemDeliveryChargeAfterDiscount() {
		return itemDeliveryChargeAfterDiscount;
	}

	public BigDecimal getCartDeliveryCharge() {
		return cartDeliveryCharge;
	}

	public BigDecimal getCartDeliveryChargeDiscount() {
		return cartDeliveryChargeDiscount;
	}

	public BigDecimal getCartDeliveryChargeAfterDiscount() {
		return cartDeliveryChargeAfterDiscount;
	}

	public BigDecimal getTotalDeliveryChargeBeforeDiscount() {
		return totalDeliveryChargeBeforeDiscount;
	}

	public BigDecimal getTotalDeliveryChargeDiscount() {
		return totalDeliveryChargeDiscount;
	}

	public BigDecimal getTotalDeliveryCharge() {
		return totalDeliveryCharge;
	}

	public BigDecimal getTaxOnDeliveryCharge() {
		return taxOnDeliveryCharge;
	}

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

	public BigDecimal getOverAllTax() {
		return overAllTax;
	}

	public BigDecimal getGrandTotal() {
		return grandTotal;
	}
	
	/**
	 * Returns the live map, not a copy, so entries a caller puts into it change this object's
	 * state and its next JSON output.
	 */
	public HashMap<String, BigDecimal> getCalculatedOtherCharges() {
		return calculatedOtherCharges;
	}

	/**
	 * Setters store the given reference without checks; null is accepted and makes that field
	 * disappear from the JSON because of NON_NULL.
	 */
	public void setCount(BigDecimal count) {
		this.count = count;
	}

	public void setOriginalPrice(BigDecimal originalPrice) {
		this.originalPrice = originalPrice;
	}

	public void setMarkdown(BigDecimal markdown) {
		this.markdown = markdown;
	}

	public void setPriceAfterMarkdown(BigDecimal priceAfterMarkdown) {
		this.priceAfterMarkdown = priceAfterMarkdown;
	}

	public void setItemDiscount(BigDecimal itemDiscount) {
		this.itemDiscount = itemDiscount;
	}

	public void setCartDiscount(BigDecimal cartDiscount) {
		this.cartDiscount = cartDiscount;
	}

	public void setTotalDiscount(BigDecimal totalDiscount) {
		this.totalDiscount = totalDiscount;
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

	public void setItemDeliveryCharge(BigDecimal itemDeliveryCharge) {
		this.itemDeliveryCharge = itemDeliveryCharge;
	}

	public void setItemDeliveryChargeDiscount(BigDecimal itemDeliveryChargeDiscount) {
		this.itemDeliveryChargeDiscount = itemDeliveryChargeDiscount;
	}

	public void setItemDeliveryChargeAfterDiscount(BigDecimal itemDeliveryChargeAfterDiscount) {
		this.itemDeliveryChargeAfterDiscount = itemDeliveryChargeAfterDiscount;
	}

	public void setCartDeliveryCharge(BigDecimal cartDeliveryCharge) {
		this.cartDeliveryCharge = cartDeliveryCharge;
	}

	public void setCartDeliveryChargeDiscount(BigDecimal cartDeliveryChargeDiscount) {
		this.cartDeliveryChargeDiscount = cartDeliveryChargeDiscount;
	}

	public void setCartDeliveryChargeAfterDiscount(BigDecimal cartDeliveryChargeAfterDiscount) {
		this.cartDeliveryChargeAfterDiscount = cartDeliveryChargeAfterDiscount;
	}

	public void setTotalDeliveryChargeBeforeDiscount(BigDecimal totalDeliveryChargeBeforeDiscount) {
		this.totalDeliveryChargeBeforeDiscount = totalDeliveryChargeBeforeDiscount;
	}

	public void setTotalDeliveryChargeDiscount(BigDecimal totalDeliveryChargeDiscount) {
		this.totalDeliveryChargeDiscount = totalDeliveryChargeDiscount;
	}

	public void setTotalDeliveryCharge(BigDecimal totalDeliveryCharge) {
		this.totalDeliveryCharge = totalDeliveryCharge;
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
	 * Replaces the whole map; passing null removes calculatedOtherCharges from the JSON, and the
	 * getter then returns null instead of an empty map.
	 */
	public void setCalculatedOtherCharges(HashMap<String, BigDecimal> calculatedOtherCharges) {
		this.calculatedOtherCharges = calculatedOtherCharges;
	}
}
