package com.renvazo.promotion.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * This bean holds discount and type for personalization
 */

@ApiModel (value = "PersonalizationDiscount", description = "This model contains attributes to hold the Personalization discount information.")
public class PersonalizationDiscount {

	// discount is a primitive double that defaults to 0.0. type is free text, with no fixed set of
	// values enforced here, and this class does not implement Serializable.
	@ApiModelProperty(value = "Contains the discount of a product in the double notation. It is a readonly field ")
	private double discount;

	@ApiModelProperty(value = "Contains the type of the personalization. It is a readonly field")
	private String type;

	/**
	 * @return the discount
	 */
	public double getDiscount() {
		return discount;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param discount
	 *            the discount to set
	 */
	public void setDiscount(double discount) {
		this.discount = discount;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

}
