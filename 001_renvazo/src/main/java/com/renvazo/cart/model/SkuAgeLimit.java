/*
 * Pairs an age-limit value with a flag saying whether the limit is required. Both are nullable and
 * omitted from the JSON when unset.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;
import java.math.BigDecimal;

@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkuAgeLimit implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private BigDecimal limit;

	/**
	 * Unboxing a null value throws NullPointerException; Boolean.TRUE.equals(getRequired()) treats
	 * null as false.
	 */
	private Boolean required;

	public BigDecimal getLimit() {

		return limit;
	}

	public Boolean getRequired() {

		return required;
	}

	public void setLimit(final BigDecimal limit) {

		this.limit = limit;
	}

	public void setRequired(final Boolean required) {

		this.required = required;
	}
}
