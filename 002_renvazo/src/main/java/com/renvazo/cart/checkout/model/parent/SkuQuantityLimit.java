/*
 * Holds a SKU's quantity bounds as two pairs of nullable Integers, bound to JSON by Jackson
 * through the @JsonProperty names and described for Swagger by the ${...} keys. Values are stored
 * exactly as set, with no default, no check that a min is at most its max, and no rule linking the
 * plain pair to the associate pair.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "This model specifies the quantity details of a SKU. The information is obtained from the Catalog microservice.")
public class SkuQuantityLimit implements Serializable{
	
	private static final long serialVersionUID = 2495100867234121883L;

	public SkuQuantityLimit() {
	}

	/**
	 * This is an Integer wrapper, so a missing bound stays null; unboxing it into int arithmetic
	 * throws NullPointerException.
	 */
	@ApiModelProperty(value = "${SkuQuantityLimit.minValue.ApiModelProperty.value}", example = "1")
	@JsonProperty("minValue")
	private Integer minValue;

	@ApiModelProperty(value = "${SkuQuantityLimit.maxValue.ApiModelProperty.value}", example = "100")
	@JsonProperty("maxValue")
	private Integer maxValue;

	/**
	 * This second min/max pair is kept separate from minValue and maxValue; nothing here chooses
	 * which pair applies.
	 */
	@ApiModelProperty(value = "${SkuQuantityLimit.associateMinValue.ApiModelProperty.value}", example = "2")
	@JsonProperty("associateMinValue")
	private Integer associateMinValue;

	@ApiModelProperty(value = "${SkuQuantityLimit.associateMaxValue.ApiModelProperty.value}", example = "5")
	@JsonProperty("associateMaxValue")
	private Integer associateMaxValue;

	/**
	 * @return the minValue
	 */
	public Integer getMinValue() {
		return minValue;
	}

	/**
	 * @return the maxValue
	 */
	public Integer getMaxValue() {
		return maxValue;
	}

	/**
	 * @return the associateMinValue
	 */
	public Integer getAssociateMinValue() {
		return associateMinValue;
	}

	/**
	 * @return the associateMaxValue
	 */
	public Integer getAssociateMaxValue() {
		return associateMaxValue;
	}

	/**
	 * @param minValue the minValue to set
	 */
	public void setMinValue(Integer minValue) {
		this.minValue = minValue;
	}

	/**
	 * @param maxValue the maxValue to set
	 */
	public void setMaxValue(Integer maxValue) {
		this.maxValue = maxValue;
	}

	/**
	 * @param associateMinValue the associateMinValue to set
	 */
	public void setAssociateMinValue(Integer associateMinValue) {
		this.associateMinValue = associateMinValue;
	}

	/**
	 * @param associateMaxValue the associateMaxValue to set
	 */
	public void setAssociateMaxValue(Integer associateMaxValue) {
		this.associateMaxValue = associateMaxValue;
	}

	
}
