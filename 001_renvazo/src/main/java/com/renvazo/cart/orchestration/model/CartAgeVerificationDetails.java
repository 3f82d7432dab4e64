package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Size;

/**
 * Represents the age verification details of the cart.
 */
@ApiModel(description = "This model contains the age verification details.")
public class CartAgeVerificationDetails implements Serializable {
	/**
	 * Fixed serialization version; changing it breaks deserialization of previously serialized
	 * instances.
	 */
	private static final long serialVersionUID = 8712930015542353556L;

	/**
	 * Indicates the age verification for the items in the cart is required or
	 * not.
	 */
	@ApiModelProperty(value = "Specifies whether the age verification is "
			+ "required or not. The value true indicates the age verification"
			+ " is required; otherwise, false. It is a readonly field", 
			example = "true")
	@JsonProperty("required")
	private boolean required;

	/**
	 * Represents the age verification details are provided by the customer.
	 */
	@ApiModelProperty(value = "Specifies whether the age verification is "
			+ "provided or not. The value:<br/><ul><li>true indicates the age "
			+ "verification is provided</li><li>false indicates the age "
			+ "verification is not "
			+ "provided</li></ul>", example = "true")
	@JsonProperty("verified")
	private boolean verified;

	/**
	 * Indicates the age verification limit required for the items in the cart.
	 */
	@ApiModelProperty(value = "Specifies the age limit for buying the items "
			+ "in the cart. This value is retrieved from the Catalog service. "
			+ "It is a readonly field", example = "21.0")
	@JsonProperty("requiredLimit")
	private BigDecimal requiredLimit;

	/**
	 * Indicates the age verification limit provided by the customer.
	 */
	@ApiModelProperty(value = "Specifies the age limit verified by the buyer.",
			example = "45.0")
	@JsonProperty("verifiedLimit")
	private BigDecimal verifiedLimit;

	/**
	 * Indicates the identity card used by customer to verify age.
	 */
	@ApiModelProperty(value = "Specifies the name of the identity card of"
			+ " the customer used to verify the age.", example = "State Id")
	@Size(min = 0, max = 255)
	@JsonProperty("verifiedUsing")
	private String verifiedUsing;

	/**
	 * Indicates the identity card number of the identity card used by
	 * customer to verify the age.
	 */
	@ApiModelProperty(value = "Specifies the identification number of the"
			+ " identity card provided by the customer for age verification."
			+ " There is no validation occurs on the length and the value.",
			example = "R21324-12433-124")
	@Size(min = 0, max = 255)
	@JsonProperty("verifierIdNumber")
	private String verifierIdNumber;

	/**
	 * Returns the indicator whether age verification is required for the
	 * items in the cart.
	 * 
	 * @return Indicator for age verification requirement.
	 */
	public boolean isRequired() {
		// Primitive boolean, so it reads false when the JSON omitted it, unlike the Boolean flags
		// in the other models.
		return required;
	}

	/**
	 * Returns a boolean value of whether age has been verified for items
	 * in the cart.
	 * 
	 * @return status of age verification.
	 */
	public boolean isVerified() {
		// False when omitted from the JSON. It is not derived from comparing verifiedLimit with
		// requiredLimit.
		return verified;
	}

	/**
	 * Returns the age limit required for the items in the cart.
	 * 
	 * @return Age limit required for the cart.
	 */
	public BigDecimal getRequiredLimit() {
		// Null until set. BigDecimal equals compares scale, so 21.0 and 21 differ under equals;
		// use compareTo.
		return requiredLimit;
	}

	/**
	 * Return the actual limit verified using the identity card of the
	 * customer.
	 * 
	 * @return Age verified limit.
	 */
	public BigDecimal getVerifiedLimit() {
		// Null until set. Nothing here checks it against requiredLimit.
		return verifiedLimit;
	}

	/**
	 * Returns the identity card information that is used to verify the
	 * age of the customer.
	 * 
	 * @return Identity card used by customer to verify age.
	 */
	public String getVerifiedUsing() {
		// @Size allows 0 to 255 characters, but only when bean validation runs on this object.
		// Null passes @Size.
		return verifiedUsing;
	}

	/**
	 * Returns the identity number of the identity card provided by the
	 * customer to verify the age.
	 * 
	 * @return Identity number of the identity card provided by customer in the
	 * cart to verify age.
	 */
	public String getVerifierIdNumber() {
		// @Size caps it at 255 characters only under bean validation. Null passes, and the content
		// is not otherwise checked.
		return verifierIdNumber;
	}

	/**
	 * Sets a boolean value representing whether age verification of items
	 * in the cart is required or not.
	 * 
	 * @param isRequired Boolean value to indicate age verification requirement.
	 */
	public void setRequired(final boolean isRequired) {
		// Stored as given; there is no link to requiredLimit.
		this.required = isRequired;
	}

	/**
	 * Sets a boolean value of whether age has been verified for the items
	 * in the cart.
	 * 
	 * @param verifiedStatus Age verification status value.
	 */
	public void setVerified(final boolean verifiedStatus) {
		// Stored as given; verifiedLimit is not consulted.
		this.verified = verifiedStatus;
	}

	/**
	 * Sets the age limit required for the items in the cart.
	 * 
	 * @param requiredLimit Age limit required for the cart.
	 */
	public void setRequiredLimit(final BigDecimal requiredLimit) {
		// Stored as given, including null.
		this.requiredLimit = requiredLimit;
	}

	/**
	 * Sets the limit used by the customer to verify the age.
	 * 
	 * @param verifiedLimit Age limit verified by customer.
	 */
	public void setVerifiedLimit(final BigDecimal verifiedLimit) {
		// Stored as given, with no comparison against requiredLimit.
		this.verifiedLimit = verifiedLimit;
	}

	/**
	 * Sets the identity card information that is used by the customer
	 * to verify age.
	 * 
	 * @param verifiedUsing Identity card used by customer to verify age.
	 */
	public void setVerifiedUsing(final String verifiedUsing) {
		// The 255-character limit is not checked here, so a longer string is stored until
		// validation runs.
		this.verifiedUsing = verifiedUsing;
	}

	/**
	 * Sets the Identity card number of the identity card that is used by the
	 * customer to verify the age.
	 * 
	 * @param verifierIdNumber Identity card number for the identity card of the
	 * customer used to verify age.
	 */
	public void setVerifierIdNumber(final String verifierIdNumber) {
		// The 255-character limit is not checked here, so a longer string is stored until
		// validation runs.
		this.verifierIdNumber = verifierIdNumber;
	}
}
