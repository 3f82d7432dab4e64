package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(description = "This model contains the overall computation outcome of all the items in the cart.")
public class CartMath implements Serializable {

	/** The serial version UID. */
	private static final long serialVersionUID = 7687913414761228702L;

	/** Indicates the number of items in the cart. It is a readonly field.*/
	@ApiModelProperty(value = "Indicates the number of items in the cart. It is a readonly field", example = "5.0" )
	@JsonProperty("count")
	private BigDecimal count;

	/** Indicates the original total price of all the SKUs and for all the quantities in the cart. It is a readonly field. */
	@ApiModelProperty(value = "Indicates the original total price of all the SKUs and for all the quantities in the cart. It is a readonly field", example = "132.12" )
	@JsonProperty("originalPrice")
	private BigDecimal originalPrice;

	/** Indicates the markdown value of all the SKUs and for all the quantities in the cart. A markdown is a reduction of the original price of skus to increase sales. It is a readonly field. */
	@ApiModelProperty(value = "Indicates the markdown value of all the SKUs and for all the quantities in the cart. A markdown is a reduction of the original price of skus to increase sales. It is a readonly field", example = "-4.12" )
	@JsonProperty("markdown")
	private BigDecimal markdown;

	/** Indicates the price after markdown for all the SKUs and for all the quantities in the cart. A markdown is a reduction of the original price of skus to increase sales. It is a readonly field. */
	@ApiModelProperty(value = "Indicates the price after markdown for all the SKUs and for all the quantities in the cart. A markdown is a reduction of the original price of skus to increase sales. It is a readonly field", example = "128.0" )
	@JsonProperty("priceAfterMarkdown")
	private BigDecimal priceAfterMarkdown;
	
	/** Specifies the item level discount for all the SKUs and for all the quantities in the cart. It is a readonly field. */
	@ApiModelProperty(value = "Specifies the item level discount for all the SKUs and for all the quantities in the cart. It is a readonly field", example = "-5.24" )
	@JsonProperty("itemDiscount")
	private BigDecimal itemDiscount;

	/** Specifies the cart level discounts for all the SKUs and for all the quantities in the cart. It is a readonly field. */
	@ApiModelProperty(value = "Specifies the cart level discounts for all the SKUs and for all the quantities in the cart. It is a readonly field", example = "-7.23" )
	@JsonProperty("cartDiscount")
	private BigDecimal cartDiscount;

	/** Specifies the total discount for all the SKUs and for all the quantities in the cart. It is a readonly field. */
	@ApiModelProperty(value = "Specifies the total discount for all the SKUs and for all the quantities in the cart. It is a readonly field", example = "-12.47" )
	@JsonProperty("totalDiscount")
	private BigDecimal totalDiscount;


	/** Specifies the price after discount for all the SKUs and for all the quantities in the cart. It is a readonly field. */
	@ApiModelProperty(value = "Specifies the price after discount for all the SKUs and for all the quantities in the cart. It is a readonly field", example = "115.53" )
	@JsonProperty("priceAfterDiscount")
	private BigDecimal priceAfterDiscount;

	/** Specifies the tax for all the SKUs and for all the quantities in the cart. It is a readonly field. */
	@ApiModelProperty(value = "Specifies the tax for all the SKUs and for all the quantities in the cart. It is a readonly field", example = "11.55" )
	@JsonProperty("taxOnPrice")
	private BigDecimal taxOnPrice;

	/** Specifies the price after discount including tax for all the SKUs and for all the quantities in the cart. It is a readonly field. */
	@ApiModelProperty(value = "Specifies the price after discount including tax for all the SKUs and for all the quantities in the cart. It is a readonly field", example = "127.08" )
	@JsonProperty("priceIncludingTax")
	private BigDecimal priceIncludingTax;

	/** Specifies the item level delivery charges for all the SKUs and for all the quantities in the cart. It is a readonly field. */
	@ApiModelProperty(value = "Specifies the item level delivery charges for all the SKUs and for all the quantities in the cart. It is a readonly field", example = "0.0" )
	@JsonProperty("itemDeliveryCharge")
	private BigDecimal itemDeliveryCharge;

	/** Specifies the item level delivery charges discount for all the SKUs and for all the quantities in the cart. It is a readonly field. */
	@ApiModelProperty(value = "Specifies the item level delivery charges discount for all the SKUs and for all the quantities in the cart. It is a readonly field", example = "0.0" )
	@JsonProperty("itemDeliveryChargeDiscount")
	private BigDecimal itemDeliveryChargeDiscount;

	/** Specifies the item level delivery charges after discount for all the SKUs and for all the quantities in the cart. It is a readonly field. */
	@ApiModelProperty(value = "Specifies the item level delivery charges after discount for all the SKUs and for all the quantities in the cart. It is a readonly field", example = "0.0" )
	@JsonProperty("itemDeliveryChargeAfterDiscount")
	private BigDecimal itemDeliveryChargeAfterDiscount;

	/** Specifies the cart level delivery charges for all the SKUs and for all the quantities in the cart. It is a readonly field. */
	@ApiModelProperty(value = "Specifies the cart level delivery charges for all the SKUs and for all the quantities in the cart. It is a readonly field", example = "9.99" )
	@JsonProperty("cartDeliveryCharge")
	private BigDecimal cartDeliveryCharge;

	/** Specifies the cart level delivery charges discount for all the SKUs and for all the quantities in the cart. It is a readonly field. */
	@ApiModelProperty(value = "Specifies the cart level delivery charges discount for all the SKUs and for all the quantities in the cart. It is a readonly field", example = "4.99" )
	@JsonProperty("cartDeliveryChargeDiscount")
	private BigDecimal cartDeliveryChargeDiscount;

	/** Specifies the cart level delivery charges after discount for all the SKUs and for all the quantities in the cart. It is a readonly field. */
	@ApiModelProperty(value = "Specifies the cart level delivery charges after discount for all the SKUs and for all the quantities in the cart. It is a readonly field", example = "5.0" )
	@JsonProperty("cartDeliveryChargeAfterDiscount")
	private BigDecimal cartDeliveryChargeAfterDiscount;

	/** Specifies the total delivery charges for all the SKUs and for all the quantities in the cart. It is a readonly field. */
	@ApiModelProperty(value = "Specifies the total delivery charges for all the SKUs and for all the quantities in the cart. It is a readonly field", example = "5.0" )
	@JsonProperty("totalDeliveryCharge")
	private BigDecimal totalDeliveryCharge;

	/** Specifies the tax on delivery charges for all the SKUs and for all the quantities in the cart. It is a readonly field. */
	@ApiModelProperty(value = "Specifies the tax on delivery charges for all the SKUs and for all the quantities in the cart. It is a readonly field", example = "0.5" )
	@JsonProperty("taxOnDeliveryCharge")
	private BigDecimal taxOnDeliveryCharge;

	/** Specifies the total delivery charges including tax for all the SKUs and for all the quantities in the cart. It is a readonly field. */
	@ApiModelProperty(value = "Specifies the total delivery charges including tax for all the SKUs and for all the quantities in the cart. It is a readonly field", example = "5.5" )
	@JsonProperty("deliveryChargeIncludingTax")
	private BigDecimal deliveryChargeIncludingTax;

	/** Specifies the overall discount for the cart. It is a readonly field. */
	@ApiModelProperty(value = "Specifies the overall discount for the cart. It is a readonly field", example = "17.46" )
	@JsonProperty("overAllDiscount")
	private BigDecimal overAllDiscount;

	/** Specifies the overall tax collected for the cart. It is a readonly field. */
	@ApiModelProperty(value = "Specifies the overall tax collected for the cart. It is a readonly field", example = "17.05" )
	@JsonProperty("overAllTax")
	private BigDecimal overAllTax;

	/** Specifies the overall value of the cart. It is a readonly field. */
	@ApiModelProperty(value = "Specifies the overall value of the cart. It is a readonly field", example = "132.58" )
	@JsonProperty("grandTotal")
	private BigDecimal grandTotal;

	/** CART MATH GETTER & SETTER. */

	public BigDecimal getCount() {
		// Count is a BigDecimal, and its example is 5.0. Compare it with compareTo rather than
		// equals, because equals treats 5 and 5.0 as different when their scales differ.
		return count;
	}

	public BigDecimal getOriginalPrice() {
		return originalPrice;
	}

	public BigDecimal getMarkdown() {
		return markdown;
	}

	/**
	 * In the examples, price after markdown is the original price plus the markdown: 132.12 +
	 * (-4.12) = 128.0. The markdown carries its own minus sign, so it is added, not subtracted.
	 */
	public BigDecimal getPriceAfterMarkdown() {
		return priceAfterMarkdown;
	}

	public BigDecimal getItemDiscount() {
		return itemDiscount;
	}

	public BigDecimal getCartDiscount() {
		return cartDiscount;
	}

	/**
	 * In the examples, the total discount is the item discount plus the cart discount: -5.24 +
	 * (-7.23) = -12.47.
	 */
	public BigDecimal getTotalDiscount() {
		return totalDiscount;
	}

	/**
	 * In the examples, 128.0 after markdown plus -12.47 total discount gives 115.53.
	 */
	public BigDecimal getPriceAfterDiscount() {
		return priceAfterDiscount;
	}

	public BigDecimal getTaxOnPrice() {
		return taxOnPrice;
	}

	/**
	 * In the examples, 115.53 after discount plus 11.55 tax gives 127.08.
	 */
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

	/**
	 * In the examples, this discount is a positive 4.99, while the item and cart discounts are
	 * negative. The after-discount charge is therefore charge minus discount: 9.99 - 4.99 = 5.0.
	 * Anyone summing these fields has to check the sign of each one.
	 */
	public BigDecimal getCartDeliveryChargeDiscount() {
		return cartDeliveryChargeDiscount;
	}

	public BigDecimal getCartDeliveryChargeAfterDiscount() {
		return cartDeliveryChargeAfterDiscount;
	}

	/**
	 * In the examples, this is the cart after-discount charge 5.0 plus the item after-discount
	 * charge 0.0.
	 */
	public BigDecimal getTotalDeliveryCharge() {
		return totalDeliveryCharge;
	}

	public BigDecimal getTaxOnDeliveryCharge() {
		return taxOnDeliveryCharge;
	}

	/**
	 * In the examples, 5.0 delivery plus 0.5 tax gives 5.5.
	 */
	public BigDecimal getDeliveryChargeIncludingTax() {
		return deliveryChargeIncludingTax;
	}

	/**
	 * In the examples, this is 12.47 + 4.99 = 17.46, a positive magnitude, unlike the negative
	 * totalDiscount of -12.47.
	 */
	public BigDecimal getOverAllDiscount() {
		return overAllDiscount;
	}

	public BigDecimal getOverAllTax() {
		return overAllTax;
	}

	/**
	 * In the examples, 127.08 price including tax plus 5.5 delivery including tax gives 132.58.
	 */
	public BigDecimal getGrandTotal() {
		return grandTotal;
	}

	/**
	 * Setters store the value as given, null included. No rounding or scale is applied, so the
	 * scale passed in is the scale that gets serialized.
	 */
	public void setCount(final BigDecimal count) {
		this.count = count;
	}

	public void setOriginalPrice(final BigDecimal originalPrice) {
		this.originalPrice = originalPrice;
	}

	public void setMarkdown(final BigDecimal markdown) {
		this.markdown = markdown;
	}

	public void setPriceAfterMarkdown(final BigDecimal priceAfterMarkdown) {
		this.priceAfterMarkdown = priceAfterMarkdown;
	}

	public void setItemDiscount(final BigDecimal itemDiscount) {
		this.itemDiscount = itemDiscount;
	}

	public void setCartDiscount(final BigDecimal cartDiscount) {
		this.cartDiscount = cartDiscount;
	}

	public void setTotalDiscount(final BigDecimal totalDiscount) {
		this.totalDiscount = totalDiscount;
	}

	public void setPriceAfterDiscount(final BigDecimal priceAfterDiscount) {
		this.priceAfterDiscount = priceAfterDiscount;
	}

	public void setTaxOnPrice(final BigDecimal taxOnPrice) {
		this.taxOnPrice = taxOnPrice;
	}

	public void setPriceIncludingTax(final BigDecimal priceIncludingTax) {
		this.priceIncludingTax = priceIncludingTax;
	}

	public void setItemDeliveryCharge(final BigDecimal itemDeliveryCharge) {
		this.itemDeliveryCharge = itemDeliveryCharge;
	}

	public void setItemDeliveryChargeDiscount(final BigDecimal itemDeliveryChargeDiscount) {
		this.itemDeliveryChargeDiscount = itemDeliveryChargeDiscount;
	}

	public void setItemDeliveryChargeAfterDiscount(final BigDecimal itemDeliveryChargeAfterDiscount) {
		this.itemDeliveryChargeAfterDiscount = itemDeliveryChargeAfterDiscount;
	}

	public void setCartDeliveryCharge(final BigDecimal cartDeliveryCharge) {
		this.cartDeliveryCharge = cartDeliveryCharge;
	}

	public void setCartDeliveryChargeDiscount(final BigDecimal cartDeliveryChargeDiscount) {
		this.cartDeliveryChargeDiscount = cartDeliveryChargeDiscount;
	}

	public void setCartDeliveryChargeAfterDiscount(final BigDecimal cartDeliveryChargeAfterDiscount) {
		this.cartDeliveryChargeAfterDiscount = cartDeliveryChargeAfterDiscount;
	}

	public void setTotalDeliveryCharge(final BigDecimal totalDeliveryCharge) {
		this.totalDeliveryCharge = totalDeliveryCharge;
	}

	public void setTaxOnDeliveryCharge(final BigDecimal taxOnDeliveryCharge) {
		this.taxOnDeliveryCharge = taxOnDeliveryCharge;
	}

	public void setDeliveryChargeIncludingTax(final BigDecimal deliveryChargeIncludingTax) {
		this.deliveryChargeIncludingTax = deliveryChargeIncludingTax;
	}

	public void setOverAllDiscount(final BigDecimal overAllDiscount) {
		this.overAllDiscount = overAllDiscount;
	}

	public void setOverAllTax(final BigDecimal overAllTax) {
		this.overAllTax = overAllTax;
	}

	public void setGrandTotal(final BigDecimal grandTotal) {
		this.grandTotal = grandTotal;
	}

}
