/*
 * Stores the outcome of a tax calculation: totals for item and shipping tax, a shipping tax
 * amount, who provided the figures, a raw response string and the calculation time. Per-item
 * detail is kept twice, as ItemBreakUp entries and as a flat map of amounts keyed by string. Tax
 * exposes this object through taxDetails. Subclasses and classes in the same package can set the
 * protected fields directly, bypassing the setters.
 */
package com.renvazo.tax.model;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import org.springframework.validation.annotation.Validated;

@ApiModel(description = "ItemsSKU model for Tax service")
@Validated
public class TaxCalculation implements Serializable{
	
	private static final long serialVersionUID = -5131208016175101314L;
	
	
	protected BigDecimal totalItemTax;
	
	protected BigDecimal totalShippingTax;
	
	protected BigDecimal shippingTax;
	
	protected String providedBy;
	
	private String response;
	
	/**
	 * A primitive long, so an unset time reads as 0 and cannot be told apart from a measured 0.
	 */
	protected long calculationTime;
	
	private List<ItemBreakUp> itemBreakUp;
	
	/**
	 * Declared as HashMap rather than Map, so the setter accepts only a HashMap or a subclass; a
	 * TreeMap or an immutable Map must be copied into one first.
	 */
	private HashMap<String, BigDecimal> itemTaxBreakUp;
	
	public BigDecimal getTotalItemTax() {
		return totalItemTax;
	}
	
	public BigDecimal getTotalShippingTax() {
		return totalShippingTax;
	}

	public BigDecimal getShippingTax() {
		return shippingTax;
	}
	
	public String getProvidedBy() {
		return providedBy;
	}

	public String getResponse() {
		return response;
	}

	public long getCalculationTime() {
		return calculationTime;
	}

	public List<ItemBreakUp> getItemBreakUp() {
		return itemBreakUp;
	}

	public HashMap<String, BigDecimal> getItemTaxBreakUp() {
		return itemTaxBreakUp;
	}

	public void setTotalItemTax(BigDecimal totalItemTax) {
		this.totalItemTax = totalItemTax;
	}
	
	public void setTotalShippingTax(BigDecimal totalShippingTax) {
		this.totalShippingTax = totalShippingTax;
	}
	
	public void setShippingTax(BigDecimal shippingTax) {
		this.shippingTax = shippingTax;
	}

	public void setProvidedBy(String providedBy) {
		this.providedBy = providedBy;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public void setCalculationTime(long calculationTime) {
		this.calculationTime = calculationTime;
	}

	public void setItemBreakUp(List<ItemBreakUp> itemBreakUp) {
		this.itemBreakUp = itemBreakUp;
	}

	public void setItemTaxBreakUp(HashMap<String, BigDecimal> itemTaxBreakUp) {
		this.itemTaxBreakUp = itemTaxBreakUp;
	}

}
