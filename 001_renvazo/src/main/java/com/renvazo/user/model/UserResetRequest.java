/*
 * Request body with a reset parameter, a new password, an email and a phone number, all strings;
 * null fields are omitted on write and unknown ones ignored on read.
 */
package com.renvazo.user.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Request to reset the password of a user.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserResetRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * None of the four fields is required by this class, so any combination, including all null,
	 * can be built or deserialized.
	 */
	private String resetParam;
	private String password;
	private String email;
	private String phoneNumber;

	public String getResetParam() { return resetParam; }
	public String getPassword() { return password; }
	public String getEmail() { return email; }
	public String getPhoneNumber() { return phoneNumber; }

	public void setResetParam(final String resetParam) { this.resetParam = resetParam; }
	public void setPassword(final String password) { this.password = password; }
	public void setEmail(final String email) { this.email = email; }
	public void setPhoneNumber(final String phoneNumber) { this.phoneNumber = phoneNumber; }
}
