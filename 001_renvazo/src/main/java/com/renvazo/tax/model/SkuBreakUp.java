/*
 * Holds the tax amount computed for one SKU, keyed by skuId; ItemBreakUp keeps a list of these per
 * item. Both fields are required. They are checked when an ItemBreakUp containing this entry is
 * validated, through its @Valid list.
 */
package com.renvazo.tax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;

@ApiModel(description = "ItemsSKU model for Tax service")
@Validated
public class SkuBreakUp implements Serializable{

	private static final long serialVersionUID = 6669270188869325027L;

	@Valid
	@ApiModelProperty(value = "Holds the decimal value. It refers to the itemTax.", required = true)
	@NotNull
	@JsonProperty("itemTax")
	private BigDecimal itemTax;
	
	/**
	 * Identifies which SKU the itemTax amount belongs to; a null value fails validation.
	 */
	@ApiModelProperty(value = "Holds the string value. It refers to the skuId.", required = true)
	@NotNull
	@JsonProperty("skuId")
	private String skuId;
		
	public BigDecimal getItemTax() {
		return itemTax;
	}

	public String getSkuId() {
		return skuId;
	}

	public void setItemTax(BigDecimal itemTax) {
		this.itemTax = itemTax;
	}

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

}
