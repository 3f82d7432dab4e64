/*
 * Holds the computed money figures for one cart item in the orchestration API. Jackson maps each
 * BigDecimal field to the JSON key in its @JsonProperty, and the Swagger annotations document each
 * field in the published model. The class computes nothing, so whatever fills it must set every
 * figure, and any field left unset stays null. The documented examples form one chain: the price
 * drops by the markdown, then by the promotional discount, and tax is added. The delivery charge
 * goes through the same discount and tax steps, and both tracks add into the grand total.
 */
package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Swagger shows this description for the model. The readonly wording on each field is only
 * documentation, since every field has a public setter and no check is made here.
 */
@ApiModel(description = "This model contains the calculated item values.")
public class ItemMath implements Serializable {

	/**
	 * Fixed so that serialized copies stay readable; changing it makes Java serialization reject
	 * instances written with the old value.
	 */
	private static final long serialVersionUID = -3574727616564831048L;

	/**
	 * Start of the item price chain; in the documented example, 49.99 is the figure before any
	 * reduction.
	 */
	@ApiModelProperty(value = "Indicates the original or regular price of the item."
			+ " It is a readonly field", example = "49.99")
	@JsonProperty("originalPrice")
	private BigDecimal originalPrice;

	/**
	 * Example trace: 49.99 minus this 5.0 gives the 44.99 shown for priceAfterMarkdown.
	 */
	@ApiModelProperty(value = "Indicates mark down value of the item in the cart which will get from catalog service."
			+ " A markdown is a reduction of the original price of skus to increase sales."
			+ " It is a readonly field", example = "5.0")
	@JsonProperty("markdown")
	private BigDecimal markdown;

	@ApiModelProperty(value = "Indicates the item price after the markdown."
			+ " A markdown is a reduction of the original price of skus to increase sales."
			+ " It is a readonly field", example = "44.99")
	@JsonProperty("priceAfterMarkdown")
	private BigDecimal priceAfterMarkdown;
	

	/**
	 * Example trace: 44.99 minus this 4.49 gives the 40.5 documented for priceAfterDiscount.
	 */
	@ApiModelProperty(
			value = "Indicates the discount on the item based on the promotions."
			+ " It is a readonly field", example = "4.49")
	@JsonProperty("discount")
	private BigDecimal discount;

	@ApiModelProperty(value = "Indicates the item price after the promotional discount."
			+ " It is a readonly field", example = "40.5")
	@JsonProperty("priceAfterDiscount")
	private BigDecimal priceAfterDiscount;

	/**
	 * In the examples the tax is ten percent of priceAfterDiscount: 40.5 gives 4.05, and 40.5 plus
	 * 4.05 gives the 44.55 of priceIncludingTax.
	 */
	@ApiModelProperty(value = "Indicates the tax on the item price after the promotional discount."
			+ " It is a readonly field", example = "4.05")
	@JsonProperty("taxOnPrice")
	private BigDecimal taxOnPrice;

	@ApiModelProperty(value = "Indicates the price of the item after applying the discount. "
			+ "It includes the tax."
			+ " It is a readonly field", example = "44.55")
	@JsonProperty("priceIncludingTax")
	private BigDecimal priceIncludingTax;

	/**
	 * The delivery charge runs a parallel chain in the examples: 10.0 minus the 2.0 discount gives
	 * 8.0, and adding 0.8 tax gives 8.8.
	 */
	@ApiModelProperty(value = "Indicates the delivery charge for the item."
			+ " It is a readonly field", example = "10.0")
	@JsonProperty("deliveryCharge")
	private BigDecimal deliveryCharge;

	@ApiModelProperty(value = "Indicates the promotional discount on the delivery charge."
			+ " It is a readonly field", example = "2.0")
	@JsonProperty("deliveryChargeDiscount")
	private BigDecimal deliveryChargeDiscount;

	@ApiModelProperty(value = "Indicates the delivery charge for the item after promotional discount."
			+ " It is a readonly field", example = "8.0")
	@JsonProperty("deliveryChargeAfterDiscount")
	private BigDecimal deliveryChargeAfterDiscount;

	@ApiModelProperty(value = "Indicates the tax on the item delivery charge."
			+ " It is a readonly field It is a readonly field", example = "0.8")
	@JsonProperty("taxOnDeliveryCharge")
	private BigDecimal taxOnDeliveryCharge;

	@ApiModelProperty(value = " Indicates the delivery charge for the item after promotional discount "
			+ "including tax."
			+ "It is a readonly field", example = "8.8")
	@JsonProperty("deliveryChargeIncludingTax")
	private BigDecimal deliveryChargeIncludingTax;

	/**
	 * Example: the item discount 4.49 plus the delivery discount 2.0 gives 6.49; the markdown of
	 * 5.0 is not part of this sum in the documented values.
	 */
	@ApiModelProperty(value = "Indicates the sum of all discounts, including the item discount and "
			+ "the delivery charge discount."
			+ " It is a readonly field", example = "6.49")
	@JsonProperty("overAllDiscount")
	private BigDecimal overAllDiscount;

	/**
	 * Example: the item tax 4.05 plus the delivery tax 0.8 gives 4.85.
	 */
	@ApiModelProperty(value = "Indicates the sum of all the taxes, including the item tax and the"
			+ " delivery charge discount."
			+ " It is a readonly field", example = "4.85")
	@JsonProperty("overAllTax")
	private BigDecimal overAllTax;

	/**
	 * Example: priceIncludingTax 44.55 plus deliveryChargeIncludingTax 8.8 gives 53.35, which
	 * matches this field's example.
	 */
	@ApiModelProperty(value = "Indicates the grand total of the item."
			+ " It is a readonly field", example = "53.35")
	@JsonProperty("grandTotal")
	private BigDecimal grandTotal;

	
	
	/**
	 * @return the originalPrice
	 */
	public BigDecimal getOriginalPrice() {
		// Returns the stored reference as it is, which is null if never set; BigDecimal is
		// immutable, so callers cannot alter this object through the returned value.
		return originalPrice;
	}

	/**
	 * @return the markdown
	 */
	public BigDecimal getMarkdown() {
		return markdown;
	}

	/**
	 * @return the priceAfterMarkdown
	 */
	public BigDecimal getPriceAfterMarkdown() {
		return priceAfterMarkdown;
	}

	/**
	 * @return the discount
	 */
	public BigDecimal getDiscount() {
		return discount;
	}

	/**
	 * @return the priceAfterDiscount
	 */
	public BigDecimal getPriceAfterDiscount() {
		return priceAfterDiscount;
	}

	/**
	 * @return the taxOnPrice
	 */
	public BigDecimal getTaxOnPrice() {
		return taxOnPrice;
	}

	/**
	 * @return the priceIncludingTax
	 */
	public BigDecimal getPriceIncludingTax() {
		return priceIncludingTax;
	}

	/**
	 * @return the deliveryCharge
	 */
	public BigDecimal getDeliveryCharge() {
		return deliveryCharge;
	}

	/**
	 * @return the deliveryChargeDiscount
	 */
	public BigDecimal getDeliveryChargeDiscount() {
		return deliveryChargeDiscount;
	}

	/**
	 * @return the deliveryChargeAfterDiscount
	 */
	public BigDecimal getDeliveryChargeAfterDiscount() {
		return deliveryChargeAfterDiscount;
	}

	/**
	 * @return the taxOnDeliveryCharge
	 */
	public BigDecimal getTaxOnDeliveryCharge() {
		return taxOnDeliveryCharge;
	}

	/**
	 * @return the deliveryChargeIncludingTax
	 */
	public BigDecimal getDeliveryChargeIncludingTax() {
		return deliveryChargeIncludingTax;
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
	 * @return the grandTotal
	 */
	public BigDecimal getGrandTotal() {
		return grandTotal;
	}

	/**
	 * @param originalPrice the originalPrice to set
	 */
	public void setOriginalPrice(final BigDecimal originalPrice) {
		// Setters store the value unchecked, with no null, sign or scale rules, so keeping the
		// chain consistent is up to the code that fills this object.
		this.originalPrice = originalPrice;
	}

	/**
	 * @param markdown the markdown to set
	 */
	public void setMarkdown(final BigDecimal markdown) {
		this.markdown = markdown;
	}

	/**
	 * @param priceAfterMarkdown the priceAfterMarkdown to set
	 */
	public void setPriceAfterMarkdown(final BigDecimal priceAfterMarkdown) {
		this.priceAfterMarkdown = priceAfterMarkdown;
	}

	/**
	 * @param discount the discount to set
	 */
	public void setDiscount(final BigDecimal discount) {
		this.discount = discount;
	}

	/**
	 * @param priceAfterDiscount the priceAfterDiscount to set
	 */
	public void setPriceAfterDiscount(final BigDecimal priceAfterDiscount) {
		this.priceAfterDiscount = priceAfterDiscount;
	}

	/**
	 * @param taxOnPrice the taxOnPrice to set
	 */
	public void setTaxOnPrice(final BigDecimal taxOnPrice) {
		this.taxOnPrice = taxOnPrice;
	}

	/**
	 * @param priceIncludingTax the priceIncludingTax to set
	 */
	public void setPriceIncludingTax(final BigDecimal priceIncludingTax) {
		this.priceIncludingTax = priceIncludingTax;
	}

	/**
	 * @param deliveryCharge the deliveryCharge to set
	 */
	public void setDeliveryCharge(final BigDecimal deliveryCharge) {
		this.deliveryCharge = deliveryCharge;
	}

	/**
	 * @param deliveryChargeDiscount the deliveryChargeDiscount to set
	 */
	public void setDeliveryChargeDiscount(final BigDecimal deliveryChargeDiscount) {
		this.deliveryChargeDiscount = deliveryChargeDiscount;
	}

	/**
	 * @param deliveryChargeAfterDiscount the deliveryChargeAfterDiscount to set
	 */
	public void setDeliveryChargeAfterDiscount(final BigDecimal deliveryChargeAfterDiscount) {
		this.deliveryChargeAfterDiscount = deliveryChargeAfterDiscount;
	}

	/**
	 * @param taxOnDeliveryCharge the taxOnDeliveryCharge to set
	 */
	public void setTaxOnDeliveryCharge(final BigDecimal taxOnDeliveryCharge) {
		this.taxOnDeliveryCharge = taxOnDeliveryCharge;
	}

	/**
	 * @param deliveryChargeIncludingTax the deliveryChargeIncludingTax to set
	 */
	public void setDeliveryChargeIncludingTax(final BigDecimal deliveryChargeIncludingTax) {
		this.deliveryChargeIncludingTax = deliveryChargeIncludingTax;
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
	 * @param grandTotal the grandTotal to set
	 */
	public void setGrandTotal(final BigDecimal grandTotal) {
		// The grand total is set directly like every other field and is never recomputed from its
		// parts, so changing one figure on its own leaves this total stale.
		this.grandTotal = grandTotal;
	}

}
