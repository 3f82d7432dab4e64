/*
 * Holds a contact's name, email, phone, postal code and chosen contact method for JSON exchange;
 * null fields are left out and unknown keys ignored.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import com.renvazo.cart.constants.ContactMethod;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CommunicationPreference implements Serializable {

	private static final long serialVersionUID = 1L;
	private String firstName;
	private String lastName;
	/**
	 * Email and phone are stored as given; this class requires neither, even when the contact
	 * method points to one of them.
	 */
	private String email;
	private String phone;
	/**
	 * Typed as ContactMethod rather than a string, so the JSON value must map to that type when
	 * read; null drops the key.
	 */
	private ContactMethod contactMethod;
	/**
	 * Kept as a string, so leading zeros survive; no format check is made here.
	 */
	private String zipCode;

	public String getFirstName() { return firstName; }
	public String getLastName() { return lastName; }
	public String getEmail() { return email; }
	public String getPhone() { return phone; }
	public ContactMethod getContactMethod() { return contactMethod; }
	public String getZipCode() { return zipCode; }

	public void setFirstName(final String firstName) { this.firstName = firstName; }
	public void setLastName(final String lastName) { this.lastName = lastName; }
	public void setEmail(final String email) { this.email = email; }
	public void setPhone(final String phone) { this.phone = phone; }
	public void setContactMethod(final ContactMethod contactMethod) { this.contactMethod = contactMethod; }
	public void setZipCode(final String zipCode) { this.zipCode = zipCode; }
}
