/*
 * Wraps a list of Users in a serializable bean for JSON: null fields are left out when it is
 * written, and unknown properties are skipped when it is read.
 */
package com.renvazo.user.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

/**
 * List of users sent to the user service.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class UsersList implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Users> users;

	public List<Users> getUsers() { return users; }

	public void setUsers(final List<Users> users) { this.users = users; }
}
