package com.renvazo.promotion.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Contains discount information
 */

@ApiModel (value = "BaseDiscount", description = "This model contains attributes to hold the promotion discount information.")
public class BaseDiscount {

	// Both values are primitive doubles, so an unset discount reads as 0.0 and looks the same as
	// no discount. Unlike most promotion DTOs, this class does not implement Serializable.
	@ApiModelProperty(value = "Contains the discount of a product in the double notation. It is a readonly field")
	private double discount;

	@ApiModelProperty( value = "Contains the unit shipping discount in the double notation. It is a readonly field")
	private double shippingDiscount;

	/**
	 * @return the discount
	 */
	public double getDiscount() {
		return discount;
	}

	/**
	 * @return the shippingDiscount
	 */
	public double getShippingDiscount() {
		return shippingDiscount;
	}

	/**
	 * @param discount
	 *            the discount to set
	 */
	public void setDiscount(double discount) {
		this.discount = discount;
	}

	/**
	 * @param shippingDiscount
	 *            the shippingDiscount to set
	 */
	public void setShippingDiscount(double shippingDiscount) {
		this.shippingDiscount = shippingDiscount;
	}

}
