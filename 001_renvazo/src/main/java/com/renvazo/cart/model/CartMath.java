package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * These are monetary figures held as BigDecimal to avoid binary floating-point rounding. Null
 * amounts are left out of the JSON, and unknown incoming properties are ignored.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)

@JsonIgnoreProperties(ignoreUnknown = true)
public class CartMath implements Serializable {

	/**
	 * Keep this value only while the field set stays compatible with serialized copies that
	 * already exist.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each figure is set on its own, and nothing in this class derives one from another.
	 * grandTotal, for example, keeps whatever the caller set even if its parts change later.
	 */
	private BigDecimal cartDeliveryCharge;

	/**
	 * The before-discount, discount and after-discount values are stored side by side. This class
	 * does not check that 10.00 minus 2.00 really equals the 8.00 it holds.
	 */
	private BigDecimal cartDeliveryChargeAfterDiscount;

	private BigDecimal cartDeliveryChargeDiscount;

	private BigDecimal cartDiscount;

	/**
	 * The count is a BigDecimal like the amounts, so it can carry a fraction and a scale.
	 * Converting it to an int needs an explicit choice about truncation.
	 */
	private BigDecimal count;

	private BigDecimal deliveryChargeIncludingTax;

	/**
	 * Compare amounts with compareTo, not equals. BigDecimal equals also compares scale, so 10.0
	 * and 10.00 are unequal even though compareTo returns 0.
	 */
	private BigDecimal grandTotal;

	private BigDecimal itemDeliveryCharge;

	private BigDecimal itemDeliveryChargeAfterDiscount;

	private BigDecimal itemDeliveryChargeDiscount;

	private BigDecimal itemDiscount;

	/**
	 * Markdown, discount and tax fields are kept apart. Whichever code fills this object decides
	 * which of them sum into grandTotal.
	 */
	private BigDecimal markdown;

	private BigDecimal originalPrice;

	private BigDecimal overAllDiscount;

	private BigDecimal overAllTax;

	/**
	 * priceAfterMarkdown, priceAfterDiscount and priceIncludingTax are independent values. Setting
	 * one does not update the others.
	 */
	private BigDecimal priceAfterDiscount;

	private BigDecimal priceAfterMarkdown;

	private BigDecimal priceIncludingTax;

	private BigDecimal taxOnDeliveryCharge;

	private BigDecimal taxOnPrice;

	private BigDecimal totalDeliveryCharge;

	private BigDecimal totalDiscount;

	/**
	 * @return the cartDeliveryCharge
	 */
	public BigDecimal getCartDeliveryCharge() {
		return cartDeliveryCharge;
	}

	/**
	 * @return the cartDeliveryChargeAfterDiscount
	 */
	public BigDecimal getCartDeliveryChargeAfterDiscount() {
		return cartDeliveryChargeAfterDiscount;
	}

	/**
	 * @return the cartDeliveryChargeDiscount
	 */
	public BigDecimal getCartDeliveryChargeDiscount() {
		return cartDeliveryChargeDiscount;
	}

	/**
	 * @return the cartDiscount
	 */
	public BigDecimal getCartDiscount() {
		return cartDiscount;
	}

	/**
	 * @return the count
	 */
	public BigDecimal getCount() {
		return count;
	}

	/**
	 * @return the deliveryChargeIncludingTax
	 */
	public BigDecimal getDeliveryChargeIncludingTax() {
		return deliveryChargeIncludingTax;
	}

	/**
	 * @return the grandTotal
	 */
	public BigDecimal getGrandTotal() {
		return grandTotal;
	}

	/**
	 * @return the itemDeliveryCharge
	 */
	public BigDecimal getItemDeliveryCharge() {
		return itemDeliveryCharge;
	}

	/**
	 * @return the itemDeliveryChargeAfterDiscount
	 */
	public BigDecimal getItemDeliveryChargeAfterDiscount() {
		return itemDeliveryChargeAfterDiscount;
	}

	/**
	 * @return the itemDeliveryChargeDiscount
	 */
	public BigDecimal getItemDeliveryChargeDiscount() {
		return itemDeliveryChargeDiscount;
	}

	/**
	 * @return the itemDiscount
	 */
	public BigDecimal getItemDiscount() {
		return itemDiscount;
	}

	/**
	 * @return the markdown
	 */
	public BigDecimal getMarkdown() {
		return markdown;
	}

	/**
	 * @return the originalPrice
	 */
	public BigDecimal getOriginalPrice() {
		return originalPrice;
	}

	/**
	 * @return the overAllDiscount
	 */
	public BigDecimal getOverAllDiscount() {
		return overAllDiscount;
	}

	/**
	 * @return the overAllTax
	 */
	public BigDecimal getOverAllTax() {
		return overAllTax;
	}

	/**
	 * @return the priceAfterDiscount
	 */
	public BigDecimal getPriceAfterDiscount() {
		return priceAfterDiscount;
	}

	/**
	 * @return the priceAfterMarkdown
	 */
	public BigDecimal getPriceAfterMarkdown() {
		return priceAfterMarkdown;
	}

	/**
	 * @return the priceIncludingTax
	 */
	public BigDecimal getPriceIncludingTax() {
		return priceIncludingTax;
	}

	/**
	 * @return the taxOnDeliveryCharge
	 */
	public BigDecimal getTaxOnDeliveryCharge() {
		return taxOnDeliveryCharge;
	}

	/**
	 * @return the taxOnPrice
	 */
	public BigDecimal getTaxOnPrice() {
		return taxOnPrice;
	}

	/**
	 * @return the totalDeliveryCharge
	 */
	public BigDecimal getTotalDeliveryCharge() {
		return totalDeliveryCharge;
	}

	/**
	 * @return the totalDiscount
	 */
	public BigDecimal getTotalDiscount() {
		return totalDiscount;
	}

	/**
	 * @param cartDeliveryCharge the cartDeliveryCharge to set
	 */
	public void setCartDeliveryCharge(final BigDecimal cartDeliveryCharge) {
		this.cartDeliveryCharge = cartDeliveryCharge;
	}

	/**
	 * @param cartDeliveryChargeAfterDiscount the cartDeliveryChargeAfterDiscount to set
	 */
	public void setCartDeliveryChargeAfterDiscount(final BigDecimal cartDeliveryChargeAfterDiscount) {
		this.cartDeliveryChargeAfterDiscount = cartDeliveryChargeAfterDiscount;
	}

	/**
	 * @param cartDeliveryChargeDiscount the cartDeliveryChargeDiscount to set
	 */
	public void setCartDeliveryChargeDiscount(final BigDecimal cartDeliveryChargeDiscount) {
		this.cartDeliveryChargeDiscount = cartDeliveryChargeDiscount;
	}

	/**
	 * @param cartDiscount the cartDiscount to set
	 */
	public void setCartDiscount(final BigDecimal cartDiscount) {
		this.cartDiscount = cartDiscount;
	}

	/**
	 * @param count the count to set
	 */
	public void setCount(final BigDecimal count) {
		this.count = count;
	}

	/**
	 * @param deliveryChargeIncludingTax the deliveryChargeIncludingTax to set
	 */
	public void setDeliveryChargeIncludingTax(final BigDecimal deliveryChargeIncludingTax) {
		this.deliveryChargeIncludingTax = deliveryChargeIncludingTax;
	}

	/**
	 * @param grandTotal the grandTotal to set
	 */
	public void setGrandTotal(final BigDecimal grandTotal) {
		this.grandTotal = grandTotal;
	}

	/**
	 * @param itemDeliveryCharge the itemDeliveryCharge to set
	 */
	public void setItemDeliveryCharge(final BigDecimal itemDeliveryCharge) {
		this.itemDeliveryCharge = itemDeliveryCharge;
	}

	/**
	 * @param itemDeliveryChargeAfterDiscount the itemDeliveryChargeAfterDiscount to set
	 */
	public void setItemDeliveryChargeAfterDiscount(final BigDecimal itemDeliveryChargeAfterDiscount) {
		this.itemDeliveryChargeAfterDiscount = itemDeliveryChargeAfterDiscount;
	}

	/**
	 * @param itemDeliveryChargeDiscount the itemDeliveryChargeDiscount to set
	 */
	public void setItemDeliveryChargeDiscount(final BigDecimal itemDeliveryChargeDiscount) {
		this.itemDeliveryChargeDiscount = itemDeliveryChargeDiscount;
	}

	/**
	 * @param itemDiscount the itemDiscount to set
	 */
	public void setItemDiscount(final BigDecimal itemDiscount) {
		this.itemDiscount = itemDiscount;
	}

	/**
	 * @param markdown the markdown to set
	 */
	public void setMarkdown(final BigDecimal markdown) {
		this.markdown = markdown;
	}

	/**
	 * @param originalPrice the originalPrice to set
	 */
	public void setOriginalPrice(final BigDecimal originalPrice) {
		this.originalPrice = originalPrice;
	}

	/**
	 * @param overAllDiscount the overAllDiscount to set
	 */
	public void setOverAllDiscount(final BigDecimal overAllDiscount) {
		this.overAllDiscount = overAllDiscount;
	}

	/**
	 * @param overAllTax the overAllTax to set
	 */
	public void setOverAllTax(final BigDecimal overAllTax) {
		this.overAllTax = overAllTax;
	}

	/**
	 * @param priceAfterDiscount the priceAfterDiscount to set
	 */
	public void setPriceAfterDiscount(final BigDecimal priceAfterDiscount) {
		this.priceAfterDiscount = priceAfterDiscount;
	}

	/**
	 * @param priceAfterMarkdown the priceAfterMarkdown to set
	 */
	public void setPriceAfterMarkdown(final BigDecimal priceAfterMarkdown) {
		this.priceAfterMarkdown = priceAfterMarkdown;
	}

	/**
	 * @param priceIncludingTax the priceIncludingTax to set
	 */
	public void setPriceIncludingTax(final BigDecimal priceIncludingTax) {
		this.priceIncludingTax = priceIncludingTax;
	}

	/**
	 * @param taxOnDeliveryCharge the taxOnDeliveryCharge to set
	 */
	public void setTaxOnDeliveryCharge(final BigDecimal taxOnDeliveryCharge) {
		this.taxOnDeliveryCharge = taxOnDeliveryCharge;
	}

	/**
	 * @param taxOnPrice the taxOnPrice to set
	 */
	public void setTaxOnPrice(final BigDecimal taxOnPrice) {
		this.taxOnPrice = taxOnPrice;
	}

	/**
	 * @param totalDeliveryCharge the totalDeliveryCharge to set
	 */
	public void setTotalDeliveryCharge(final BigDecimal totalDeliveryCharge) {
		this.totalDeliveryCharge = totalDeliveryCharge;
	}

	/**
	 * @param totalDiscount the totalDiscount to set
	 */
	public void setTotalDiscount(final BigDecimal totalDiscount) {
		this.totalDiscount = totalDiscount;
	}

}
