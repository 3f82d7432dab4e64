/*
 * Groups three optional flags: adding the payment to a profile, making it the profile default, and
 * using the default payment. Each is a nullable Boolean, so unset, true and false are three
 * distinct states, and unset flags are left out of the JSON.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;

@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentOptions implements Serializable {

	private static final long	serialVersionUID	= 1L;

	/**
	 * Unboxing a null value here throws NullPointerException, so read it with
	 * Boolean.TRUE.equals(...).
	 */
	private Boolean				addPaymentToProfile;

	private Boolean				setAsDefaultPaymentInProfile;

	private Boolean				useDefaultPayment;

	public Boolean getAddPaymentToProfile() {

		return addPaymentToProfile;
	}

	public Boolean getSetAsDefaultPaymentInProfile() {

		return setAsDefaultPaymentInProfile;
	}

	public Boolean getUseDefaultPayment() {

		return useDefaultPayment;
	}

	public void setAddPaymentToProfile(final Boolean addPaymentToProfile) {

		this.addPaymentToProfile = addPaymentToProfile;
	}

	public void setSetAsDefaultPaymentInProfile(final Boolean setAsDefaultPaymentInProfile) {

		this.setAsDefaultPaymentInProfile = setAsDefaultPaymentInProfile;
	}

	public void setUseDefaultPayment(final Boolean useDefaultPayment) {

		this.useDefaultPayment = useDefaultPayment;
	}
}
