/*
 * Holds one cart-level offer. It adds total, shipping and trade-in discount amounts to the id,
 * rule type, name, description, message and codes inherited from PromotionBaseOffer.
 * PromotionCartOfferResponse keeps a list of these offers, and PromotionCart inherits that list.
 */
package com.renvazo.promotion.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel (value = "PromotionCartOffer", description = "This model contains attributes to hold the promotion cart discount information.")
public class PromotionCartOffer extends PromotionBaseOffer {

	// Each Serializable class in the hierarchy has its own serialVersionUID. This value covers
	// only the fields declared here, so PromotionBaseOffer's id is independent of it.
	private static final long serialVersionUID = -3001584819243723466L;

	// The three discounts are primitive doubles. An unset discount is 0.0 and cannot be told apart
	// from a real zero discount.
	@ApiModelProperty(value = "Contains the total shipping discount of cart. It is a readonly field")
	private double totalShippingDiscount;

	// totalDiscount is stored exactly as given. Nothing here derives it from the shipping or
	// trade-in amounts, so callers must set each of the three separately.
	@ApiModelProperty( value = "Contains the total discount of cart. It is a readonly field")
	private double totalDiscount;

	@ApiModelProperty( value = "Contains the tradein discount of cart. It is a readonly field")
	private double tradeInDiscount;

	/**
	 * @return the totalShippingDiscount
	 */
	public double getTotalShippingDiscount() {
		return totalShippingDiscount;
	}

	/**
	 * @return the totalDiscount
	 */
	public double getTotalDiscount() {
		return totalDiscount;
	}

	/**
	 * @return the tradeInDiscount
	 */
	public double getTradeInDiscount() {
		return tradeInDiscount;
	}

	/**
	 * @param totalShippingDiscount the totalShippingDiscount to set
	 */
	public void setTotalShippingDiscount(double totalShippingDiscount) {
		this.totalShippingDiscount = totalShippingDiscount;
	}

	/**
	 * @param totalDiscount the totalDiscount to set
	 */
	public void setTotalDiscount(double totalDiscount) {
		this.totalDiscount = totalDiscount;
	}

	/**
	 * @param tradeInDiscount the tradeInDiscount to set
	 */
	public void setTradeInDiscount(double tradeInDiscount) {
		this.tradeInDiscount = tradeInDiscount;
	}

}
