/*
 * Serializable holder for a SKU's stock state: availability, back-order, pre-order and low-stock
 * flags, a bin name, and expected availability values for back-ordered and pre-ordered stock. All
 * flags are independent, nullable Booleans, and no check links one to another.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkuInventoryLimit implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Null means no value was supplied, which differs from false. Callers must null-check before
	 * unboxing, since unboxing null throws NullPointerException.
	 */
	private Boolean available;
	private Boolean backOrdered;
	private String binName;
	/**
	 * Held as a Long rather than a date type, so Jackson reads it straight from a JSON number. No
	 * unit or epoch is fixed here, so readers must match whatever produced the value.
	 */
	private Long expectedBackOrderAvailabilityDate;
	private Long expectedPreOrderAvailabilityDate;
	private Boolean lowStock;
	private Boolean preOrdered;
	
	public Boolean getAvailable() {
		return available;
	}
	public Boolean getBackOrdered() {
		return backOrdered;
	}
	public String getBinName() {
		return binName;
	}
	public Long getExpectedBackOrderAvailabilityDate() {
		return expectedBackOrderAvailabilityDate;
	}
	public Long getExpectedPreOrderAvailabilityDate() {
		return expectedPreOrderAvailabilityDate;
	}
	public Boolean getLowStock() {
		return lowStock;
	}
	public Boolean getPreOrdered() {
		return preOrdered;
	}
	public void setAvailable(Boolean available) {
		this.available = available;
	}
	public void setBackOrdered(Boolean backOrdered) {
		this.backOrdered = backOrdered;
	}
	public void setBinName(String binName) {
		this.binName = binName;
	}
	public void setExpectedBackOrderAvailabilityDate(Long expectedBackOrderAvailabilityDate) {
		this.expectedBackOrderAvailabilityDate = expectedBackOrderAvailabilityDate;
	}
	public void setExpectedPreOrderAvailabilityDate(Long expectedPreOrderAvailabilityDate) {
		this.expectedPreOrderAvailabilityDate = expectedPreOrderAvailabilityDate;
	}
	public void setLowStock(Boolean lowStock) {
		this.lowStock = lowStock;
	}
	public void setPreOrdered(Boolean preOrdered) {
		this.preOrdered = preOrdered;
	}

}
