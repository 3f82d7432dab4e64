/*
 * Groups all roles of one user under the user's id for JSON exchange; null fields are omitted and
 * unknown keys ignored.
 */
package com.renvazo.auth.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

/**
 * Roles of a user.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserRoles implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long userId;
	/**
	 * Each entry is a UserRole; the list is stored and returned as the same instance.
	 */
	private List<UserRole> roles;

	public Long getUserId() { return userId; }
	public List<UserRole> getRoles() { return roles; }

	public void setUserId(final Long userId) { this.userId = userId; }
	public void setRoles(final List<UserRole> roles) { this.roles = roles; }
}
