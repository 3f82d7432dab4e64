/*
 * Serializable holder for a box-shaped measure of a SKU: height, length and width as BigDecimal,
 * plus one unit string shared by all three. The unit is free text with no check. Any of the four
 * fields may be null, and Jackson then omits it on output.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkuFulfillmentDimension implements Serializable {
	private static final long serialVersionUID = 1L;
	private BigDecimal height;
	private BigDecimal length;
	private String unit;
	private BigDecimal width;
	
	public BigDecimal getHeight() {
		return height;
	}
	public BigDecimal getLength() {
		return length;
	}
	public String getUnit() {
		return unit;
	}
	public BigDecimal getWidth() {
		return width;
	}
	public void setHeight(BigDecimal height) {
		this.height = height;
	}
	public void setLength(BigDecimal length) {
		this.length = length;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public void setWidth(BigDecimal width) {
		this.width = width;
	}
	
}
