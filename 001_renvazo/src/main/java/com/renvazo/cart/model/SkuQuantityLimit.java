package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * All four bounds are nullable Integers, and nothing here checks that minValue is at most
 * maxValue.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkuQuantityLimit implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The associate bounds are separate from minValue and maxValue; setting one pair never changes
	 * the other. Unboxing a null bound into an int throws NullPointerException.
	 */
	private Integer associateMaxValue;
	private Integer associateMinValue;
	private Integer maxValue;
	private Integer minValue;
	/**
	 * @return the associateMaxValue
	 */
	public Integer getAssociateMaxValue() {
		return associateMaxValue;
	}
	/**
	 * @return the associateMinValue
	 */
	public Integer getAssociateMinValue() {
		return associateMinValue;
	}
	/**
	 * @return the maxValue
	 */
	public Integer getMaxValue() {
		return maxValue;
	}
	/**
	 * @return the minValue
	 */
	public Integer getMinValue() {
		return minValue;
	}
	/**
	 * @param associateMaxValue the associateMaxValue to set
	 */
	public void setAssociateMaxValue(Integer associateMaxValue) {
		this.associateMaxValue = associateMaxValue;
	}
	/**
	 * @param associateMinValue the associateMinValue to set
	 */
	public void setAssociateMinValue(Integer associateMinValue) {
		this.associateMinValue = associateMinValue;
	}
	/**
	 * @param maxValue the maxValue to set
	 */
	public void setMaxValue(Integer maxValue) {
		this.maxValue = maxValue;
	}
	/**
	 * @param minValue the minValue to set
	 */
	public void setMinValue(Integer minValue) {
		this.minValue = minValue;
	}

}
