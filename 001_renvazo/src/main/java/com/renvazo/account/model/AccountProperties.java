/*
 * Holds one name/value setting tied to an account, read from and written to JSON by Jackson; null
 * fields are left out of the output and unknown input keys are skipped.
 */
package com.renvazo.account.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Property of an account.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountProperties implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A primitive, so it is never null and is always written, as 0 when unset.
	 */
	private long id;
	private String name;
	private String value;
	/**
	 * A Long, unlike id, so it can be absent; when null it is dropped from the JSON.
	 */
	private Long accountId;

	public long getId() { return id; }
	public String getName() { return name; }
	public String getValue() { return value; }
	public Long getAccountId() { return accountId; }

	public void setId(final long id) { this.id = id; }
	public void setName(final String name) { this.name = name; }
	public void setValue(final String value) { this.value = value; }
	public void setAccountId(final Long accountId) { this.accountId = accountId; }
}
