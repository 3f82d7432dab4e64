package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Item monetary details
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ItemMath implements Serializable {

	/**
	 * No field here is computed from another. Each holds whatever the caller set, so totals and
	 * their parts can disagree. Unset amounts are null, not zero; they are omitted from JSON and
	 * will throw if used in arithmetic.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * applicable delivery costs for the item
	 */
	private BigDecimal deliveryCharge;

	/**
	 * delivery charge applicable for the item after the item discount is applied
 	 */
	private BigDecimal deliveryChargeAfterDiscount;

	/**
	 * discount applicable for the delivery charge of the item
 	 */
	private BigDecimal deliveryChargeDiscount;

	/**
	 * delivery charge of the item including applicable tax
 	 */
	private BigDecimal deliveryChargeIncludingTax;

	/**
	 * applicable discount on the product
 	 */
	private BigDecimal discount;

	/**
	 * total value of the item
 	 */
	private BigDecimal grandTotal;

	/**
	 * applicable markdowns on the product
 	 */
	private BigDecimal markdown;

	/**
	 * product price of the item including all the markdowns
 	 */
	private BigDecimal originalPrice;

	/**
	 * total discount applicable for the item
	 * <p>
	 * includes both delivery and product discounts
 	 */
	private BigDecimal overAllDiscount;

	/**
	 * total tax applicable for the item
	 * <p>
	 * includes both delivery and product taxes
 	 */
	private BigDecimal overAllTax;

	/**
	 * product price of the item including the applied discount
 	 */
	private BigDecimal priceAfterDiscount;

	/**
	 * product price of the item including the applied markdown on the product
 	 */
	private BigDecimal priceAfterMarkdown;

	/**
	 * product price of the item including the applied discount and tax
 	 */
	private BigDecimal priceIncludingTax;

	/**
	 * tax applicable for the delivery charge
 	 */
	private BigDecimal taxOnDeliveryCharge;

	/**
	 * tax applicable for the product price
 	 */
	private BigDecimal taxOnPrice;

	/**
	 * @return applicable delivery costs for the item
	 */
	public BigDecimal getDeliveryCharge() {
		// Compare amounts with compareTo, not equals: 5.0 and 5.00 are equal by compareTo but not
		// by equals, because equals also compares scale.
		return deliveryCharge;
	}

	/**
	 * @return delivery charge applicable for the item after the item discount is applied
	 */
	public BigDecimal getDeliveryChargeAfterDiscount() {
		// Not recomputed when deliveryCharge or deliveryChargeDiscount change; callers must set it
		// again themselves.
		return deliveryChargeAfterDiscount;
	}

	/**
	 * @return discount applicable for the delivery charge of the item
	 */
	public BigDecimal getDeliveryChargeDiscount() {
		return deliveryChargeDiscount;
	}

	/**
	 * @return delivery charge of the item including applicable tax
	 */
	public BigDecimal getDeliveryChargeIncludingTax() {
		return deliveryChargeIncludingTax;
	}

	/**
	 * @return applicable discount on the product
	 */
	public BigDecimal getDiscount() {
		return discount;
	}

	/**
	 * @return total value of the item
	 */
	public BigDecimal getGrandTotal() {
		// Setting discount, markdown or any tax does not update this value; it changes only
		// through setGrandTotal.
		return grandTotal;
	}

	/**
	 * @return applicable markdowns on the product
	 */
	public BigDecimal getMarkdown() {
		return markdown;
	}

	/**
	 * @return product price of the item including all the markdowns
	 */
	public BigDecimal getOriginalPrice() {
		return originalPrice;
	}

	/**
	 * @return total discount applicable for the item
	 */
	public BigDecimal getOverAllDiscount() {
		// Not kept in sync with discount plus deliveryChargeDiscount. For example, setting those
		// to 3 and 2 leaves this field as it was, not 5.
		return overAllDiscount;
	}

	/**
	 * @return total tax applicable for the item
	 */
	public BigDecimal getOverAllTax() {
		// Likewise not derived from taxOnPrice plus taxOnDeliveryCharge.
		return overAllTax;
	}

	/**
	 * @return product price of the item including the applied discount
	 */
	public BigDecimal getPriceAfterDiscount() {
		return priceAfterDiscount;
	}

	/**
	 * @return product price of the item including the applied markdown on the product
	 */
	public BigDecimal getPriceAfterMarkdown() {
		return priceAfterMarkdown;
	}

	/**
	 * @return product price of the item including the applied discount and tax
	 */
	public BigDecimal getPriceIncludingTax() {
		return priceIncludingTax;
	}

	/**
	 * @return tax applicable for the delivery charge
	 */
	public BigDecimal getTaxOnDeliveryCharge() {
		return taxOnDeliveryCharge;
	}

	/**
	 * @return tax applicable for the product price
	 */
	public BigDecimal getTaxOnPrice() {
		return taxOnPrice;
	}

	/**
	 * applicable delivery costs for the item
 	 * @param deliveryCharge
	 */
	public void setDeliveryCharge(final BigDecimal deliveryCharge) {
		this.deliveryCharge = deliveryCharge;
	}

	/**
	 * delivery charge applicable for the item after the item discount is applied
 	 * @param deliveryChargeAfterDiscount
	 */
	public void setDeliveryChargeAfterDiscount(final BigDecimal deliveryChargeAfterDiscount) {
		this.deliveryChargeAfterDiscount = deliveryChargeAfterDiscount;
	}

	/**
	 * discount applicable for the delivery charge of the item
 	 * @param deliveryChargeDiscount
	 */
	public void setDeliveryChargeDiscount(final BigDecimal deliveryChargeDiscount) {
		this.deliveryChargeDiscount = deliveryChargeDiscount;
	}

	/**
	 * delivery charge of the item including applicable tax
 	 * @param deliveryChargeIncludingTax
	 */
	public void setDeliveryChargeIncludingTax(final BigDecimal deliveryChargeIncludingTax) {
		this.deliveryChargeIncludingTax = deliveryChargeIncludingTax;
	}

	/**
	 * applicable discount on the product
 	 * @param discount
	 */
	public void setDiscount(final BigDecimal discount) {
		this.discount = discount;
	}

	/**
	 * total value of the item
 	 * @param grandTotal
	 */
	public void setGrandTotal(final BigDecimal grandTotal) {
		this.grandTotal = grandTotal;
	}

	/**
	 * applicable markdowns on the product
 	 * @param markdown
	 */
	public void setMarkdown(final BigDecimal markdown) {
		this.markdown = markdown;
	}

	/**
	 * product price of the item including all the markdowns
 	 * @param originalPrice
	 */
	public void setOriginalPrice(final BigDecimal originalPrice) {
		this.originalPrice = originalPrice;
	}

	/**
	 * total discount applicable for the item
 	 * @param overAllDiscount
	 */
	public void setOverAllDiscount(final BigDecimal overAllDiscount) {
		this.overAllDiscount = overAllDiscount;
	}

	/**
	 * total tax applicable for the item
	 * <p>
	 * includes both delivery and product taxes
 	 * @param overAllTax
	 */
	public void setOverAllTax(final BigDecimal overAllTax) {
		this.overAllTax = overAllTax;
	}

	/**
	 * product price of the item including the applied discount
 	 * @param priceAfterDiscount
	 */
	public void setPriceAfterDiscount(final BigDecimal priceAfterDiscount) {
		this.priceAfterDiscount = priceAfterDiscount;
	}

	/**
	 * product price of the item including the applied markdown on the product
 	 * @param priceAfterMarkdown
	 */
	public void setPriceAfterMarkdown(final BigDecimal priceAfterMarkdown) {
		this.priceAfterMarkdown = priceAfterMarkdown;
	}

	/**
	 * product price of the item including the applied discount and tax
 	 * @param priceIncludingTax
	 */
	public void setPriceIncludingTax(final BigDecimal priceIncludingTax) {
		this.priceIncludingTax = priceIncludingTax;
	}

	/**
	 * tax applicable for the delivery charge
 	 * @param taxOnDeliveryCharge
	 */
	public void setTaxOnDeliveryCharge(final BigDecimal taxOnDeliveryCharge) {
		this.taxOnDeliveryCharge = taxOnDeliveryCharge;
	}

	/**
	 * tax applicable for the product price
 	 * @param taxOnPrice
	 */
	public void setTaxOnPrice(final BigDecimal taxOnPrice) {
		this.taxOnPrice = taxOnPrice;
	}

}
