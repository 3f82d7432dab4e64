/*
 * A SKU weight as a BigDecimal value with its unit string, referenced by ItemsSKU as skuWeight;
 * null fields are omitted when written and unknown properties ignored when read.
 */
package com.renvazo.shipping.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ItemsSkuWeight implements Serializable {

	private static final long serialVersionUID = 1L;

	private String unit;
	private BigDecimal value;

	public String getUnit() { return unit; }
	public BigDecimal getValue() { return value; }

	public void setUnit(final String unit) { this.unit = unit; }
	public void setValue(final BigDecimal value) { this.value = value; }
}
