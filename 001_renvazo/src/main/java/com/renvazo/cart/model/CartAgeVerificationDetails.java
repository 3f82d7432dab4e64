/*
 * Holds a cart's age verification state in a JSON-bound, serializable bean with no logic. It
 * records whether verification is required and done, the required and verified limits, and what
 * was used to verify.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CartAgeVerificationDetails implements Serializable {
  
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Booleans allow null, meaning the value was not provided, which also keeps the field
	 * out of the written JSON.
	 */
	private Boolean required;

	/**
	 * This class never compares verifiedLimit with requiredLimit; it only stores both.
	 */
	private BigDecimal requiredLimit;

	private Boolean verified;

	private BigDecimal verifiedLimit;

	private String verifiedUsing;

	private String verifierIdNumber;

	public Boolean getRequired() {
		return required;
	}

	public BigDecimal getRequiredLimit() {
		return requiredLimit;
	}

	public Boolean getVerified() {
		return verified;
	}

	public BigDecimal getVerifiedLimit() {
		return verifiedLimit;
	}

	public String getVerifiedUsing() {
		return verifiedUsing;
	}

	public String getVerifierIdNumber() {
		return verifierIdNumber;
	}

	public void setRequired(final Boolean required) {
		this.required = required;
	}

	public void setRequiredLimit(final BigDecimal requiredLimit) {
		this.requiredLimit = requiredLimit;
	}

	public void setVerified(final Boolean verified) {
		this.verified = verified;
	}

	public void setVerifiedLimit(final BigDecimal verifiedLimit) {
		this.verifiedLimit = verifiedLimit;
	}

	public void setVerifiedUsing(final String verifiedUsing) {
		this.verifiedUsing = verifiedUsing;
	}

	public void setVerifierIdNumber(final String verifierIdNumber) {
		this.verifierIdNumber = verifierIdNumber;
	}
}
