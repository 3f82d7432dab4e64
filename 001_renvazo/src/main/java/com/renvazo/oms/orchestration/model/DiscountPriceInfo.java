/*
 * Holds the money side of a discount: unit and total cost, unit and total discount, and a nested
 * TaxInfo, all as BigDecimal so amounts keep exact decimal scale through Jackson binding. The
 * figures are stored as sent, and no calculation links them. Plain getters and void setters with
 * no validation annotations.
 */
package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(description= "This model contains the discount price details.")
public class DiscountPriceInfo  {

	/**
	 * Tax details travel nested under "taxInfo"; a missing key leaves this null.
	 */
	@ApiModelProperty("TaxInfo object- This holds about the tax information for the order/orderItem with respective to the discount applied for. ")
	@JsonProperty("taxInfo")
	private TaxInfo taxInfo;

	/**
	 * Not computed from the unit figures; a unitCost of 25 and a totalCost of 100 sit side by side
	 * unchecked, with nothing here knowing the quantity.
	 */
	@ApiModelProperty(value= "Contains the total discounted cost of an item or an order item. This field should not be null or empty.", example= "100")
	@JsonProperty("totalCost")
	private BigDecimal totalCost;

	/**
	 * Likewise independent of unitDiscount; any sign or scale is accepted, since nothing bounds
	 * it.
	 */
	@ApiModelProperty(value= "Contains the total discount of an item or an order item. This field should not be null or empty.", example= "100")
	@JsonProperty("totalDiscount")
	private BigDecimal totalDiscount;

	@ApiModelProperty(value= "Contains the unit cost discount of an item or an order item. This field should not be null or empty.", example= "100")
	@JsonProperty("unitCost")
	private BigDecimal unitCost;

	@ApiModelProperty(value= "Contains the unit discount of an item or an order item. This field should not be null or empty.", example= "100")
	@JsonProperty("unitDiscount")
	private BigDecimal unitDiscount;

	public TaxInfo getTaxInfo(){
		return taxInfo;
	}
	public BigDecimal getTotalCost(){
		return totalCost;
	}
	public BigDecimal getTotalDiscount(){
		return totalDiscount;
	}
	public BigDecimal getUnitCost(){
		return unitCost;
	}
	public BigDecimal getUnitDiscount(){
		return unitDiscount;
	}

	public void setTaxInfo(final TaxInfo taxInfo){
	    this.taxInfo = taxInfo;
	}
	public void setTotalCost(final BigDecimal totalCost){
	    this.totalCost = totalCost;
	}
	public void setTotalDiscount(final BigDecimal totalDiscount){
	    this.totalDiscount = totalDiscount;
	}
	public void setUnitCost(final BigDecimal unitCost){
	    this.unitCost = unitCost;
	}
	public void setUnitDiscount(final BigDecimal unitDiscount){
	    this.unitDiscount = unitDiscount;
	}

}
