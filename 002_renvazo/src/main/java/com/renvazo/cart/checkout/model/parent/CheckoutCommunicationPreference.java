/*
 * Holds the contact details a checkout uses for communication (name, email, phone and zip code)
 * together with a preferred contact method, as a JSON and Swagger model. The personal fields carry
 * length limits for bean validation and audit4j de-identification markers, and null fields are
 * left out of the JSON.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

import org.audit4j.core.annotation.DeIdentify;

@ApiModel(description = "This model captures the communication preference for the cart.")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CheckoutCommunicationPreference implements Serializable {

	private static final long serialVersionUID = 8044774406459857470L;

	@ApiModelProperty(value = "${CheckoutCommunicationPreference.firstName.ApiModelProperty.value}", example = "John")
	@Size(min = 0, max = 255)
	@JsonProperty(value = "firstName")
	@DeIdentify
	private String firstName;

	@ApiModelProperty(value = "${CheckoutCommunicationPreference.lastName.ApiModelProperty.value}", example = "Doe")
	@Size(min = 0, max = 255)
	@JsonProperty(value = "lastName")
	@DeIdentify
	private String lastName;

	@ApiModelProperty(value = "${CheckoutCommunicationPreference.email.ApiModelProperty.value}", example = "john.doe@somemail.com")
	@Size(min = 0, max = 255)
	@JsonProperty(value = "email")
	@DeIdentify
	private String email;

	/**
	 * Phone and zip code are strings, so leading zeros and formatting characters survive, and no
	 * pattern check is applied to either one.
	 */
	@ApiModelProperty(value = "${CheckoutCommunicationPreference.phone.ApiModelProperty.value}", example = "2334365465655")
	@Size(min = 0, max = 255)
	@JsonProperty(value = "phone")
	@DeIdentify
	private String phone;

	@ApiModelProperty(value = "${CheckoutCommunicationPreference.zipCode.ApiModelProperty.value}", example = "641004")
	@Size(min = 0, max = 255)
	@JsonProperty(value = "zipCode")
	@DeIdentify
	private String zipCode;

	/**
	 * Unlike the personal fields, the contact method has no size limit and no de-identification
	 * marker; with default Jackson settings its JSON value must match a PreferredContactMethod
	 * constant name.
	 */
	@ApiModelProperty(value = "${CheckoutCommunicationPreference.preferredContactMethod.ApiModelProperty.value}", example = "EMAIL")
	@JsonProperty(value = "preferredContactMethod")
	private PreferredContactMethod preferredContactMethod;

	public CheckoutCommunicationPreference() {

	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getEmail() {
		return email;
	}

	public String getPhone() {
		return phone;
	}

	public String getZipCode() {
		return zipCode;
	}

	public PreferredContactMethod getPreferredContactMethod() {
		return preferredContactMethod;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public void setPreferredContactMethod(PreferredContactMethod preferredContactMethod) {
		this.preferredContactMethod = preferredContactMethod;
	}
}
