package com.renvazo.promotion.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * This bean holds price and type details
 */
@ApiModel (value = "ProductPersonalization", description = "Contains product personalization data by which offer is calculated.")
public class ProductPersonalization extends PromotionOfferResponse {

	private static final long serialVersionUID = 1L;

	// price is a primitive double, so it reads 0.0 when not set. "required = false" only affects
	// the API docs, and nothing here checks that the price is positive.
	@ApiModelProperty(value = "Contains the price of the product, which can hold a positive value", required = false)
	private double price;

	@ApiModelProperty(value = "Contains the type of personalization, which holds a string value and can be null or empty", required = false)
	private String type;

	/**
	 * @return the price
	 */
	public double getPrice() {
		return price;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param price
	 *            the price to set
	 */
	public void setPrice(double price) {
		this.price = price;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

}
