/*
 * Serializable data holder for a SKU's alternate-currency pricing: cash and points bounds, a
 * cost-per-points object, offer-applied values, pay-only flags, a points amount and a type string.
 * Callers fill it through setters and read it back through getters. No method validates or relates
 * the fields, so a minimum above its maximum, or both pay-only flags set, is stored exactly as
 * given.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * With NON_NULL, Jackson leaves unset fields out of the JSON it writes. With ignoreUnknown,
 * reading skips properties this class lacks instead of failing.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkuAlternateCurrencyDetails implements Serializable {
	
	/**
	 * Fixed at 1 so Java serialization keeps accepting stored instances after compatible field
	 * changes; changing it makes earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private SkuAlternateCurrencyCostPerPoints costPerPoints;
	private BigDecimal maxCash;
	private BigDecimal maxPoints;
	private BigDecimal minCash;
	private BigDecimal minPoints;
	private SkuAlternateCurrencyOfferAppliedValues offerAppliedValues;
	/**
	 * These are wrapper Booleans, so an absent flag stays null and is dropped from output instead
	 * of reading as false.
	 */
	private Boolean payOnlyByCash;
	private Boolean payOnlyByPoints;
	private BigDecimal points;
	private String type;
	
	public SkuAlternateCurrencyCostPerPoints getCostPerPoints() {
		return costPerPoints;
	}
	public BigDecimal getMaxCash() {
		return maxCash;
	}
	public BigDecimal getMaxPoints() {
		return maxPoints;
	}
	public BigDecimal getMinCash() {
		return minCash;
	}
	public BigDecimal getMinPoints() {
		return minPoints;
	}
	public SkuAlternateCurrencyOfferAppliedValues getOfferAppliedValues() {
		return offerAppliedValues;
	}
	public Boolean getPayOnlyByCash() {
		return payOnlyByCash;
	}
	public Boolean getPayOnlyByPoints() {
		return payOnlyByPoints;
	}
	public BigDecimal getPoints() {
		return points;
	}
	public String getType() {
		return type;
	}
	public void setCostPerPoints(SkuAlternateCurrencyCostPerPoints costPerPoints) {
		this.costPerPoints = costPerPoints;
	}
	public void setMaxCash(BigDecimal maxCash) {
		this.maxCash = maxCash;
	}
	public void setMaxPoints(BigDecimal maxPoints) {
		this.maxPoints = maxPoints;
	}
	public void setMinCash(BigDecimal minCash) {
		this.minCash = minCash;
	}
	public void setMinPoints(BigDecimal minPoints) {
		this.minPoints = minPoints;
	}
	public void setOfferAppliedValues(SkuAlternateCurrencyOfferAppliedValues offerAppliedValues) {
		this.offerAppliedValues = offerAppliedValues;
	}
	public void setPayOnlyByCash(Boolean payOnlyByCash) {
		this.payOnlyByCash = payOnlyByCash;
	}
	public void setPayOnlyByPoints(Boolean payOnlyByPoints) {
		this.payOnlyByPoints = payOnlyByPoints;
	}
	public void setPoints(BigDecimal points) {
		this.points = points;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	

}
