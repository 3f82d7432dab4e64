/*
 * Carries one item's tax result: the item id, the tax on its shipping, and a list of per-SKU tax
 * amounts held as SkuBreakUp entries. Jackson reads and writes each field under the name given in
 * @JsonProperty. Bean Validation enforces the @NotNull rules only when the object is actually
 * validated.
 */
package com.renvazo.tax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;

@ApiModel(description = "ItemBreakUp model for Tax service")
@Validated
public class ItemBreakUp implements Serializable{

	private static final long serialVersionUID = 855700736960071284L;
	
	@ApiModelProperty(value = "Holds the List of skuBreakUp details.")
	@Valid
	@JsonProperty("skuBreakUp")
	private List<SkuBreakUp> skuBreakUp;
	
	/**
	 * Required: a null itemId fails validation.
	 */
	@ApiModelProperty(value = "Holds the string value. It refers to the itemId.", required = true)
	@NotNull
	@JsonProperty("itemId")
	private String itemId;
	
	/**
	 * Also required: a null shippingTax fails validation even when the SKU list is empty.
	 */
	@Valid
	@ApiModelProperty(value = "Holds the decimal value. It refers to the shippingTax.", required = true)
	@NotNull
	@JsonProperty("shippingTax")
	private BigDecimal shippingTax;
	
	public List<SkuBreakUp> getSkuBreakUp() {
		return skuBreakUp;
	}

	public void setSkuBreakUp(List<SkuBreakUp> skuBreakUp) {
		this.skuBreakUp = skuBreakUp;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public BigDecimal getShippingTax() {
		return shippingTax;
	}

	public void setShippingTax(BigDecimal shippingTax) {
		this.shippingTax = shippingTax;
	}

	
}
