/*
 * Describes whether a SKU takes a variable price, and between which bounds, as three nullable
 * fields mapped to JSON by @JsonProperty and documented for Swagger. The getters and setters pass
 * values straight through, with no parsing or checks.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "This models specifies the variable price details of the SKU")
public class SkuVariablePriceLimit implements Serializable {

	private static final long serialVersionUID = -5203077175356674201L;

	public SkuVariablePriceLimit() {
	}
	@ApiModelProperty(value = "${SkuVariablePriceLimit.isVariablePriceSku.ApiModelProperty.value}", example = "true")
	@JsonProperty("isVariablePriceSku")
	private Boolean isVariablePriceSku;

	/**
	 * The bounds are Strings, not numbers, so compare them only after parsing: as text, "100"
	 * sorts before "25".
	 */
	@ApiModelProperty(value = "${SkuVariablePriceLimit.minValue.ApiModelProperty.value}", example = "25")
	@JsonProperty("minValue")
	private String minValue;

	@ApiModelProperty(value = "${SkuVariablePriceLimit.maxValue.ApiModelProperty.value}", example = "100")
	@JsonProperty("maxValue")
	private String maxValue;
	/**
	 * @return the isVariablePriceSku
	 */
	public Boolean getIsVariablePriceSku() {
		return isVariablePriceSku;
	}
	/**
	 * @return the minValue
	 */
	public String getMinValue() {
		return minValue;
	}
	/**
	 * @return the maxValue
	 */
	public String getMaxValue() {
		return maxValue;
	}
	/**
	 * @param isVariablePriceSku the isVariablePriceSku to set
	 */
	public void setIsVariablePriceSku(Boolean isVariablePriceSku) {
		this.isVariablePriceSku = isVariablePriceSku;
	}
	/**
	 * @param minValue the minValue to set
	 */
	public void setMinValue(String minValue) {
		this.minValue = minValue;
	}
	/**
	 * @param maxValue the maxValue to set
	 */
	public void setMaxValue(String maxValue) {
		this.maxValue = maxValue;
	}

	 
}
