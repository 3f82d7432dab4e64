/*
 * Holds one seller link between a user id and an account id, plus its own record id; it has the
 * same shape as AccountBuyer without a team id.
 */
package com.renvazo.account.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * @desc DTO contains list of all AccountSelller attributes.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountSeller implements Serializable{

	/**
	 * @fieldName serialVersionUID
	 * @typelong
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primitive longs default to 0, so an unset id or accountId still appears in JSON as 0 despite
	 * NON_NULL, while a null userId is dropped.
	 */
	private long id;
	private String userId;
	private long accountId;
	
	public AccountSeller() {
		
	}
	
	public AccountSeller(final long id, final String userId, final long accountId) {
		super();
		this.id = id;
		this.userId = userId;
		this.accountId = accountId;
	}
	/*
	 * Getters
	 */
	
	public long getId() {
		return id;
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
	public void setUserId(final String userId) {
		this.userId = userId;
	}
	public void setAccountId(final long accountId) {
		this.accountId = accountId;
	}

}
