/*
 * Carries three caller-supplied switches that steer how a cart's payment relates to the customer
 * profile: add the payment to the profile, use the profile's default payment, or make this payment
 * the new default. Each is a Boolean wrapper, so Jackson leaves it null when the JSON key is
 * absent. The class records the flags without checking how they combine.
 */
package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "This model contains payment option details of the cart. "
		+ "Based on the payment options, the payments are managed for the customer profile.")
public class PaymentOptions implements Serializable {

	private static final long serialVersionUID = 7240806882709847501L;

	/**
	 * Null means the client sent nothing. Code reading this must check for null before unboxing,
	 * since unboxing a null Boolean throws NullPointerException.
	 */
	@ApiModelProperty(value = "Indicates whether to add the payment to the customer\u2019s profile"
			+ " or not. The value true indicates adding the payment to the customer\u2019s profile."
			+ " This field is used only for input purpose.", example = "false")
	@JsonProperty("addPaymentToProfile")
	private Boolean addPaymentToProfile;

	/**
	 * A request can set both this flag and addPaymentToProfile; nothing here rejects or resolves
	 * such a combination.
	 */
	@ApiModelProperty(value = "Indicates whether to use the customer\u2019s default payment or not."
			+ " The value true indicates to use the customer\u2019s default payment."
			+ " This field is used only for input purpose.", example = "false")
	@JsonProperty("useDefaultPayment")
	private Boolean useDefaultPayment;

	@ApiModelProperty(value = "Indicates whether to set this payment as default in the customer's profile"
			+ " or not. The value true indicates to set the payment as default in the profile."
			+ " This field is used only for input purpose.", example = "false")
	@JsonProperty("setAsDefaultPaymentInProfile")
	private Boolean setAsDefaultPaymentInProfile;

	/**
	 * @return the addPaymentToProfile
	 */
	public Boolean getAddPaymentToProfile() {
		// Returns the wrapper itself, so an absent flag comes back as null rather than false.
		return addPaymentToProfile;
	}

	/**
	 * @return the useDefaultPayment
	 */
	public Boolean getUseDefaultPayment() {
		return useDefaultPayment;
	}

	/**
	 * @return the setAsDefaultPaymentInProfile
	 */
	public Boolean getSetAsDefaultPaymentInProfile() {
		return setAsDefaultPaymentInProfile;
	}

	/**
	 *@param addPaymentToProfile the addPaymentToProfile to set
	 */
	public void setAddPaymentToProfile(final Boolean addPaymentToProfile) {
		this.addPaymentToProfile = addPaymentToProfile;
	}

	/**
	 *@param useDefaultPayment the useDefaultPayment to set
	 */
	public void setUseDefaultPayment(final Boolean useDefaultPayment) {
		this.useDefaultPayment = useDefaultPayment;
	}

	/**
	 *@param setAsDefaultPaymentInProfile the setAsDefaultPaymentInProfile to set
	 */
	public void setSetAsDefaultPaymentInProfile(final Boolean setAsDefaultPaymentInProfile) {
		// Stored as given, including null.
		this.setAsDefaultPaymentInProfile = setAsDefaultPaymentInProfile;
	}

}
