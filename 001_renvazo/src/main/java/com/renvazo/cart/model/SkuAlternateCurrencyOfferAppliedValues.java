/*
 * Serializable holder for three points figures (minimum, maximum and amount), stored as
 * BigDecimal. SkuAlternateCurrencyDetails carries one in its offerAppliedValues field, and this
 * class only stores what its setters receive.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkuAlternateCurrencyOfferAppliedValues implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * BigDecimal keeps fractional point amounts exact, which double would not.
	 */
	private BigDecimal maxPoints;
	private BigDecimal minPoints;
	private BigDecimal points;
	
	public BigDecimal getMaxPoints() {
		return maxPoints;
	}
	public BigDecimal getMinPoints() {
		return minPoints;
	}
	public BigDecimal getPoints() {
		return points;
	}
	public void setMaxPoints(BigDecimal maxPoints) {
		this.maxPoints = maxPoints;
	}
	public void setMinPoints(BigDecimal minPoints) {
		this.minPoints = minPoints;
	}
	public void setPoints(BigDecimal points) {
		this.points = points;
	}
	

}
