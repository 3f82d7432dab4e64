/*
 * Captures how the cart's customer can be contacted: names, email, phone, zip code and a preferred
 * contact method, bound to JSON under the @JsonProperty names and described through Swagger. Each
 * accessor reads or replaces one field with no checks.
 */
package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

@ApiModel(description = "This model captures the communication preference for the cart.")
public class SFCommunicationPreference implements Serializable {

	private static final long serialVersionUID = 8044774406459857470L;

	@ApiModelProperty(value = "Indicates the first name of the customer. There is no validation occurs on the length and the value.", example = "John")
	@Size(min = 0, max = 255)
	@JsonProperty("firstName")
	private String firstName;

	@ApiModelProperty(value = "Indicates the last name of the customer. There is no validation occurs on the length and the value.", example = "Doe")
	@Size(min = 0, max = 255)
	@JsonProperty("lastName")
	private String lastName;

	/**
	 * Only length is constrained here; this class applies no email format check.
	 */
	@ApiModelProperty(value = "Indicates the email address for communication from the customer. The value should be a valid email address.", example = "john.doe@somemail.com")
	@Size(min = 0, max = 255)
	@JsonProperty("email")
	private String email;

	/**
	 * Held as a String, so leading zeros and long digit runs survive; this class does not check
	 * that it is numeric.
	 */
	@ApiModelProperty(value = "Indicates the phone number of the customer. It should be numeric value only.", example = "2334365465655")
	@Size(min = 0, max = 255)
	@JsonProperty("phone")
	private String phone;

	@ApiModelProperty(value = "Indicates the zip code of the customer. There is no validation occurs on the length and the value.", example = "641004")
	@Size(min = 0, max = 255)
	@JsonProperty("zipCode")
	private String zipCode;

	/**
	 * Starts as null because this class sets no default, and JSON text must match a
	 * PreferredContactMethod constant name.
	 */
	@ApiModelProperty(value = "Indicates the preferred communication method for the customer. The accepted values are SMS, PHONE, and EMAIL. The default value is EMAIL.", example = "PHONE")
	@JsonProperty("preferredContactMethod")
	private PreferredContactMethod preferredContactMethod;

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

	public void setFirstName(final String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(final String lastName) {
		this.lastName = lastName;
	}

	public void setEmail(final String email) {
		this.email = email;
	}

	public void setPhone(final String phone) {
		this.phone = phone;
	}

	public void setZipCode(final String zipCode) {
		this.zipCode = zipCode;
	}

	public void setPreferredContactMethod(final PreferredContactMethod preferredContactMethod) {
		this.preferredContactMethod = preferredContactMethod;
	}

}
