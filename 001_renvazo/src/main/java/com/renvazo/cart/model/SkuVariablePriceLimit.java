/*
 * Serializable holder marking whether a SKU has a variable price and, if so, its lower and upper
 * bounds.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkuVariablePriceLimit implements Serializable {

	private static final long serialVersionUID = 1L;

	private Boolean isVariablePriceSku;
	/**
	 * The bounds are Strings, unlike the BigDecimal amounts elsewhere in this package, so callers
	 * must parse them before comparing. Compared as text, "9" sorts after "10".
	 */
	private String maxValue;
	private String minValue;
	
	public Boolean getIsVariablePriceSku() {
		return isVariablePriceSku;
	}
	public String getMaxValue() {
		return maxValue;
	}
	public String getMinValue() {
		return minValue;
	}
	public void setIsVariablePriceSku(Boolean isVariablePriceSku) {
		this.isVariablePriceSku = isVariablePriceSku;
	}
	public void setMaxValue(String maxValue) {
		this.maxValue = maxValue;
	}
	public void setMinValue(String minValue) {
		this.minValue = minValue;
	}
	

}
