/*
 * Wraps a bare list of privilege strings for JSON exchange, dropping the list when null and
 * ignoring other input keys.
 */
package com.renvazo.auth.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

/**
 * Standard role; its privileges are written as service/action/.../entity.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Roles implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The strings are kept as received; nothing here splits or validates their parts.
	 */
	private List<String> privileges;

	public List<String> getPrivileges() { return privileges; }

	public void setPrivileges(final List<String> privileges) { this.privileges = privileges; }
}
