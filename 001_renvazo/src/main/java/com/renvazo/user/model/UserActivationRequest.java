/*
 * Request body with an activation parameter string and a password string; null fields are left out
 * when written and unknown properties are skipped when read.
 */
package com.renvazo.user.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Request to activate an invited user.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserActivationRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Opaque to this class: it is stored and returned unchanged, with no parsing.
	 */
	private String activationParam;
	private String password;

	public String getActivationParam() { return activationParam; }
	public String getPassword() { return password; }

	public void setActivationParam(final String activationParam) { this.activationParam = activationParam; }
	public void setPassword(final String password) { this.password = password; }
}
