package com.renvazo.user.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Either field may be null and is then omitted, so a serialized response can carry only a token,
 * only users, or neither.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserAuthResponse implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String bearerToken;
	/**
	 * A single Users object despite the plural name.
	 */
	private Users users;
	/**
	 * @return the bearerToken
	 */
	public String getBearerToken() {
		return bearerToken;
	}
	/**
	 * @return the users
	 */
	public Users getUsers() {
		return users;
	}
	/**
	 * @param bearerToken the bearerToken to set
	 */
	public void setBearerToken(String bearerToken) {
		this.bearerToken = bearerToken;
	}
	/**
	 * @param users the users to set
	 */
	public void setUsers(Users users) {
		this.users = users;
	}

}
