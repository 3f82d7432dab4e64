/*
 * Holds a SKU's length, width and height as BigDecimal values with one unit string shared by all
 * three; ItemsSKU references it as skuDimension. Null fields are omitted on write and unknown
 * properties ignored on read.
 */
package com.renvazo.shipping.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ItemsSkuDimension implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal length;
	private BigDecimal width;
	private BigDecimal height;
	/**
	 * The single unit applies to every measure here; this class does no conversion.
	 */
	private String unit;

	public BigDecimal getLength() { return length; }
	public BigDecimal getWidth() { return width; }
	public BigDecimal getHeight() { return height; }
	public String getUnit() { return unit; }

	public void setLength(final BigDecimal length) { this.length = length; }
	public void setWidth(final BigDecimal width) { this.width = width; }
	public void setHeight(final BigDecimal height) { this.height = height; }
	public void setUnit(final String unit) { this.unit = unit; }
}
