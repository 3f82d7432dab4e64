/*
 * Carries the age-verification state for a cart: whether a check is required and done, the
 * required and verified age limits, and which document and number were used. The two flags are
 * primitive booleans, so they default to false and are always written, even under the class's
 * NON_NULL rule. The limits and strings are omitted from the JSON when null.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains the age verification details.")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CartAgeVerificationDetails implements Serializable {

	private static final long serialVersionUID = 8712930015542353556L;

	/**
	 * A JSON body without this key leaves the flag false, so a missing flag cannot be told apart
	 * from an explicit false.
	 */
	@ApiModelProperty(value = "${CartAgeVerificationDetails.required.ApiModelProperty.value}", example = "true")
	@JsonProperty("required")
	private boolean required;

	@ApiModelProperty(value = "${CartAgeVerificationDetails.verified.ApiModelProperty.value}", example = "true")
	@JsonProperty("verified")
	private boolean verified;

	/**
	 * Comparing requiredLimit with verifiedLimit is left to callers. Use compareTo, since 21.0 and
	 * 21 are unequal under BigDecimal.equals.
	 */
	@ApiModelProperty(value = "${CartAgeVerificationDetails.requiredLimit.ApiModelProperty.value}", example = "21.0")
	@JsonProperty("requiredLimit")
	private BigDecimal requiredLimit;

	@ApiModelProperty(value = "${CartAgeVerificationDetails.verifiedLimit.ApiModelProperty.value}", example = "45.0")
	@JsonProperty("verifiedLimit")
	private BigDecimal verifiedLimit;

	/**
	 * The 255-character limit applies only when Bean Validation runs, and a null value passes it.
	 */
	@ApiModelProperty(value = "${CartAgeVerificationDetails.verifiedUsing.ApiModelProperty.value}", example = "State Id")
	@Size(min = 0, max = 255)
	@JsonProperty("verifiedUsing")
	private String verifiedUsing;

	@ApiModelProperty(value = "${CartAgeVerificationDetails.verifierIdNumber.ApiModelProperty.value}", example = "R21324-12433-124")
	@Size(min = 0, max = 255)
	@JsonProperty("verifierIdNumber")
	private String verifierIdNumber;

	public boolean isRequired() {
		return required;
	}

	public boolean isVerified() {
		return verified;
	}

	public BigDecimal getRequiredLimit() {
		return requiredLimit;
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

	public void setRequired(boolean required) {
		this.required = required;
	}

	public void setVerified(boolean verified) {
		this.verified = verified;
	}

	public void setRequiredLimit(BigDecimal requiredLimit) {
		this.requiredLimit = requiredLimit;
	}

	public void setVerifiedLimit(BigDecimal verifiedLimit) {
		this.verifiedLimit = verifiedLimit;
	}

	public void setVerifiedUsing(String verifiedUsing) {
		this.verifiedUsing = verifiedUsing;
	}

	public void setVerifierIdNumber(String verifierIdNumber) {
		this.verifierIdNumber = verifierIdNumber;
	}

}
