/*
 * Holds one buyer link: a record id, a user id, an account id and an optional team id. For JSON,
 * unknown properties are ignored and null fields are left out.
 */
package com.renvazo.account.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * @desc DTO contains list of all AccountBuyer attributes.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountBuyer implements Serializable {

	/**
	 * @fieldName serialVersionUID
	 * @typelong
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * id and accountId are primitives, so they default to 0 and are always written to JSON, since
	 * NON_NULL only drops nulls.
	 */
	private long id;
	/**
	 * Boxed, so a buyer without a team serializes with no teamId field at all.
	 */
	private Long teamId;
	private String userId;
	private long accountId;

	public AccountBuyer() {
	}

	public AccountBuyer(final long id, final Long teamId, final String userId, final long accountId) {
		super();
		this.id = id;
		this.teamId = teamId;
		this.userId = userId;
		this.accountId = accountId;
	}

	/*
	 * Getters
	 */

	public long getId() {
		return id;
	}

	public Long getTeamId() {
		return teamId;
	}

	public String getUserId() {
		return userId;
	}

	public long getAccountId() {
		return accountId;
	}

	/*
	 * Setters
	 */

	public void setId(final long id) {
		this.id = id;
	}

	public void setTeamId(final Long teamId) {
		this.teamId = teamId;
	}

	public void setUserId(final String userId) {
		this.userId = userId;
	}

	public void setAccountId(final long accountId) {
		this.accountId = accountId;
	}

}
