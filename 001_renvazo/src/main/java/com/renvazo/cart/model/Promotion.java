/*
 * Names a promotion by its code, with an optional display name and creator, for JSON exchange
 * through Jackson with nulls omitted and unknown properties ignored.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Promotion implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private String createdBy;

	private String name;

	@NotNull
	private String promoCode;

	public String getCreatedBy() {

		return createdBy;
	}

	public String getName() {

		return name;
	}

	public String getPromoCode() {

		return promoCode;
	}

	public void setCreatedBy(final String createdBy) {

		this.createdBy = createdBy;
	}

	public void setName(final String name) {

		this.name = name;
	}

	public void setPromoCode(final String promoCode) {

		this.promoCode = promoCode;
	}
}
