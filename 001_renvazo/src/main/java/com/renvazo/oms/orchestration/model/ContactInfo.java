/*
 * Holds a customer's email, phone and preferred contact channel for the API, with Swagger text
 * describing each field and Bean Validation length limits on the two strings. Plain getters and
 * void setters, so calls cannot be chained.
 */
package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

@ApiModel(description= "This model contains customer\u2019s contact details.")
public class ContactInfo  {

	@ApiModelProperty(value= "Indicates the email ID of the customer. This field should not be null or empty.", example= "customer@mail.example")
	@Size(min=0,max=255)
	@JsonProperty("email")
	private String email;

	/**
	 * Whether a phone is present is not tied to preferredContact in this class; any such rule has
	 * to live in the caller.
	 */
	@ApiModelProperty(value= "Indicates the phone number of the customer. This field should not be null or empty if the preferred contact is PHONE or EMAIL.", example= "123456789 ")
	@Size(min=0,max=255)
	@JsonProperty("phone")
	private String phone;

	/**
	 * Bound to PreferredContactEnum, so a value Jackson cannot map to one of its constants fails
	 * binding instead of being stored as text.
	 */
	@ApiModelProperty(value= "Indicates the preferred contact of the customer. The value can be EMAIL, TEXT/SMS, or PHONE. This field should not be null or empty. <br><ul><li>The Email - Email will be used for contacting the customer.</li> <li>The Phone - By calling the customer for his/her phone.</li><li>The SMS/Text - By sending the letter through SMS/Text , the customer are contacted.</li></ul>", example= "EMAIL")
	@JsonProperty("preferredContact")
	private PreferredContactEnum preferredContact;

	public String getEmail(){
		return email;
	}
	public String getPhone(){
		return phone;
	}
	public PreferredContactEnum getPreferredContact(){
		return preferredContact;
	}

	public void setEmail(final String email){
	    this.email = email;
	}
	public void setPhone(final String phone){
	    this.phone = phone;
	}
	public void setPreferredContact(final PreferredContactEnum preferredContact){
	    this.preferredContact = preferredContact;
	}

}
