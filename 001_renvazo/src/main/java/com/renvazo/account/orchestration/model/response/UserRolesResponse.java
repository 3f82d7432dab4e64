/*
 * Pairs a user id with the list of that user's role associations as a response body. It has plain
 * getters and setters, and the same JSON rules as the other response models: nulls are left out
 * and unknown properties are ignored.
 */
package com.renvazo.account.orchestration.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.auth.model.UserRole;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserRolesResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "Holds the user's role association information like role name, business identifier, service, etc. This field should not be null or empty.", required = true)
	private List<UserRole> roles;

	@NotNull
	@ApiModelProperty(value = "Refers to the user identifier. This field should not be null or empty. Holds a valid authgroup identifier based on which a list of users are added.", required = true)
	private Long userId;

	/**
	 * @return the roles
	 */
	public List<UserRole> getRoles() {
		return roles;
	}

	/**
	 * @return the userId
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * @param roles
	 *            the roles to set
	 */
	public void setRoles(final List<UserRole> roles) {
		this.roles = roles;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(final Long userId) {
		this.userId = userId;
	}

}
