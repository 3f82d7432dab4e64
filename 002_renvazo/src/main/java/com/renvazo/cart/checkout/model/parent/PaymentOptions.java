/*
 * Holds three optional Boolean switches attached to a payment through PaymentCheckout.option, with
 * no logic of its own. NON_NULL drops any switch left unset from the JSON output.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "This model contains payment option details of the cart. "
		+ "Based on the payment options, the payments are managed for the customer profile.")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class PaymentOptions implements Serializable {

	private static final long serialVersionUID = 7240806882709847501L;

	/**
	 * A boxed Boolean gives three states: true, false, and null when not sent. Code reading these
	 * switches must handle null explicitly, since unboxing it throws NullPointerException.
	 */
	@ApiModelProperty(value = "${PaymentOptions.addPaymentToProfile.ApiModelProperty.value}", example = "false")
	@JsonProperty("addPaymentToProfile")
	private Boolean addPaymentToProfile; // -- Optional

	@ApiModelProperty(value = "${PaymentOptions.useDefaultPayment.ApiModelProperty.value}", example = "false")
	@JsonProperty("useDefaultPayment")
	private Boolean useDefaultPayment; // -- Optional

	/**
	 * The class sets no rule between the switches, so any mix is stored as given, such as this one
	 * and useDefaultPayment both true.
	 */
	@ApiModelProperty(value = "${PaymentOptions.setAsDefaultPaymentInProfile.ApiModelProperty.value}", example = "false")
	@JsonProperty("setAsDefaultPaymentInProfile")
	private Boolean setAsDefaultPaymentInProfile; // -- Optional

	public Boolean getAddPaymentToProfile() {
		return addPaymentToProfile;
	}

	public Boolean getUseDefaultPayment() {
		return useDefaultPayment;
	}

	public Boolean getSetAsDefaultPaymentInProfile() {
		return setAsDefaultPaymentInProfile;
	}

	public void setAddPaymentToProfile(Boolean addPaymentToProfile) {
		this.addPaymentToProfile = addPaymentToProfile;
	}

	public void setUseDefaultPayment(Boolean useDefaultPayment) {
		this.useDefaultPayment = useDefaultPayment;
	}

	/**
	 * The doubled "Set" comes from the JavaBeans rule of prefixing the field name, which lets
	 * Jackson map the setAsDefaultPaymentInProfile key to this setter.
	 */
	public void setSetAsDefaultPaymentInProfile(Boolean setAsDefaultPaymentInProfile) {
		this.setAsDefaultPaymentInProfile = setAsDefaultPaymentInProfile;
	}

}
