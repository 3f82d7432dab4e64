/*
 * Holds one named tax on an extra charge, with a per-unit and a total BigDecimal amount, as a
 * plain bean that Jackson maps through the explicit JSON names.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(description = "This model contains the taxes on other charges.")
public class OtherTaxes implements Serializable {
	
	private static final long serialVersionUID = 459378837316826775L;

	@ApiModelProperty(value = "${OtherTaxes.name.ApiModelProperty.value}", example = "Restocking Fees")
	@JsonProperty("name")
	private String name;

	/**
	 * Neither amount is derived from the other here. Callers set both, and either can stay null.
	 */
	@ApiModelProperty(value = "${OtherTaxes.unitTax.ApiModelProperty.value}", example = "40.5")
	@JsonProperty("unitTax")
	private BigDecimal unitTax;

	@ApiModelProperty(value = "${OtherTaxes.totalTax.ApiModelProperty.value}", example = "40.5")
	@JsonProperty("totalTax")
	private BigDecimal totalTax;
	
	

	public String getName() {
		return name;
	}

	public BigDecimal getUnitTax() {
		return unitTax;
	}

	public BigDecimal getTotalTax() {
		return totalTax;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setUnitTax(BigDecimal unitTax) {
		this.unitTax = unitTax;
	}

	public void setTotalTax(BigDecimal totalTax) {
		this.totalTax = totalTax;
	}
	
	
	
}
