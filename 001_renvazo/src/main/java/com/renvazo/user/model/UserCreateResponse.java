/*
 * Carries the outcome of creating users as two lists of Users, those newly created and those that
 * already existed; the getters and setters pass list references through unchanged.
 */
package com.renvazo.user.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

/**
 * NON_NULL leaves a null list out of the JSON, and ignoreUnknown lets extra input properties be
 * read without error.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserCreateResponse implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private List<Users> createdUsers;
	private List<Users> existingUsers;
	/**
	 * @return the createdUsers
	 */
	public List<Users> getCreatedUsers() {
		return createdUsers;
	}
	/**
	 * @return the existingUsers
	 */
	public List<Users> getExistingUsers() {
		return existingUsers;
	}
	/**
	 * @param createdUsers the createdUsers to set
	 */
	public void setCreatedUsers(List<Users> createdUsers) {
		this.createdUsers = createdUsers;
	}
	/**
	 * @param existingUsers the existingUsers to set
	 */
	public void setExistingUsers(List<Users> existingUsers) {
		this.existingUsers = existingUsers;
	}

}
