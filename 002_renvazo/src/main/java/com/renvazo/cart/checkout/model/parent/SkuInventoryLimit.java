/*
 * Carries a SKU's stock status between JSON and Java. Jackson binds each JSON property named by
 * @JsonProperty to a private field, and Swagger builds the API docs from the annotations, reading
 * each ${...} description from a property key. Every getter returns its stored field and every
 * setter replaces it, with no checks or derived values.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains the inventory details of the SKU.")
public class SkuInventoryLimit implements Serializable {
	
	/**
	 * Keep this value fixed so Java serialization stays compatible; changing it makes streams
	 * written with the old value fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 6407713533275660185L;

	/**
	 * The no-argument constructor lets Jackson create an empty instance before it fills the
	 * fields; each field starts as null, or as 0 for the two long fields.
	 */
	public SkuInventoryLimit() {
	}

	/**
	 * This is a Boolean wrapper rather than a boolean, so a property missing from the JSON stays
	 * null and can be told apart from an explicit false; the same holds for lowStock, backOrdered
	 * and preOrdered.
	 */
	@ApiModelProperty(value = "${SkuInventoryLimit.available.ApiModelProperty.value}", example = "true")	
	@JsonProperty("available")
	private Boolean available;
	
	@ApiModelProperty(value = "${SkuInventoryLimit.lowStock.ApiModelProperty.value}", example = "false")	
	@JsonProperty("lowStock")
	private Boolean lowStock;
	
	@ApiModelProperty(value = "${SkuInventoryLimit.binName.ApiModelProperty.value}", example = "ATBBIN")	
	@Size(min = 0, max = 255)
	@JsonProperty("binName")
	private String binName;
	
	@ApiModelProperty(value = "${SkuInventoryLimit.backOrdered.ApiModelProperty.value}", example = "true")	
	@JsonProperty("backOrdered")
	private Boolean backOrdered;
	
	/**
	 * This is a primitive long, so an absent JSON value leaves 0 and the field can never be null;
	 * the exponent-notation example only feeds the Swagger docs.
	 */
	@ApiModelProperty(value = "${SkuInventoryLimit.expectedBackOrderAvailabilityDate.ApiModelProperty.value}", example = "1.531623191514E12")	
	@JsonProperty("expectedBackOrderAvailabilityDate")
	private long expectedBackOrderAvailabilityDate;
	
	@ApiModelProperty(value = "${SkuInventoryLimit.preOrdered.ApiModelProperty.value}", example = "true")	
	@JsonProperty("preOrdered")
	private Boolean preOrdered;
	
	/**
	 * Like expectedBackOrderAvailabilityDate, this field defaults to 0 when the property is
	 * absent.
	 */
	@ApiModelProperty(value = "${SkuInventoryLimit.expectedPreOrderAvailabilityDate.ApiModelProperty.value}", example = "1.531623191514E12")	
	@JsonProperty("expectedPreOrderAvailabilityDate")
	private long expectedPreOrderAvailabilityDate;

	/**
	 * @return the available
	 */
	public Boolean getAvailable() {
		return available;
	}

	/**
	 * @return the lowStock
	 */
	public Boolean getLowStock() {
		return lowStock;
	}

	/**
	 * @return the binName
	 */
	public String getBinName() {
		return binName;
	}

	/**
	 * @return the backOrdered
	 */
	public Boolean getBackOrdered() {
		return backOrdered;
	}

	/**
	 * @return the expectedBackOrderAvailabilityDate
	 */
	public long getExpectedBackOrderAvailabilityDate() {
		return expectedBackOrderAvailabilityDate;
	}

	/**
	 * @return the preOrdered
	 */
	public Boolean getPreOrdered() {
		return preOrdered;
	}

	/**
	 * @return the expectedPreOrderAvailabilityDate
	 */
	public long getExpectedPreOrderAvailabilityDate() {
		return expectedPreOrderAvailabilityDate;
	}

	/**
	 * @param available the available to set
	 */
	public void setAvailable(Boolean available) {
		this.available = available;
	}

	/**
	 * @param lowStock the lowStock to set
	 */
	public void setLowStock(Boolean lowStock) {
		this.lowStock = lowStock;
	}

	/**
	 * @param binName the binName to set
	 */
	public void setBinName(String binName) {
		this.binName = binName;
	}

	/**
	 * @param backOrdered the backOrdered to set
	 */
	public void setBackOrdered(Boolean backOrdered) {
		this.backOrdered = backOrdered;
	}

	/**
	 * @param expectedBackOrderAvailabilityDate the expectedBackOrderAvailabilityDate to set
	 */
	public void setExpectedBackOrderAvailabilityDate(long expectedBackOrderAvailabilityDate) {
		this.expectedBackOrderAvailabilityDate = expectedBackOrderAvailabilityDate;
	}

	/**
	 * @param preOrdered the preOrdered to set
	 */
	public void setPreOrdered(Boolean preOrdered) {
		this.preOrdered = preOrdered;
	}

	/**
	 * @param expectedPreOrderAvailabilityDate the expectedPreOrderAvailabilityDate to set
	 */
	public void setExpectedPreOrderAvailabilityDate(long expectedPreOrderAvailabilityDate) {
		this.expectedPreOrderAvailabilityDate = expectedPreOrderAvailabilityDate;
	}

	
}
