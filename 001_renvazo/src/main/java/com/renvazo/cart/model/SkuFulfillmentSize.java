/*
 * Serializable holder pairing a BigDecimal size value with a free-text unit string;
 * SkuFulfillmentDetails holds one as skuSize. The value has no meaning without the unit, yet
 * nothing here requires the unit to be set.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkuFulfillmentSize implements Serializable {
	private static final long serialVersionUID = 1L;
	private String unit;
	private BigDecimal value;
	
	public String getUnit() {
		return unit;
	}
	public BigDecimal getValue() {
		return value;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public void setValue(BigDecimal value) {
		this.value = value;
	}
	

}
