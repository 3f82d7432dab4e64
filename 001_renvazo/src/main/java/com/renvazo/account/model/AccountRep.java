/*
 * Carries a seller's name and contact details as plain strings for JSON exchange; each field that
 * is null is left out when written, and keys the class lacks are ignored when read.
 */
package com.renvazo.account.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Representative (seller) of an account.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountRep implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * None of the four fields is checked or formatted here; whatever string is set is what Jackson
	 * writes.
	 */
	private String firstName;
	private String lastName;
	private String email;
	private String phoneNumber;

	public String getFirstName() { return firstName; }
	public String getLastName() { return lastName; }
	public String getEmail() { return email; }
	public String getPhoneNumber() { return phoneNumber; }

	public void setFirstName(final String firstName) { this.firstName = firstName; }
	public void setLastName(final String lastName) { this.lastName = lastName; }
	public void setEmail(final String email) { this.email = email; }
	public void setPhoneNumber(final String phoneNumber) { this.phoneNumber = phoneNumber; }
}
