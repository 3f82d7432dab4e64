/*
 * Links one named role to a business and optionally an account, with a category and an attribute
 * string, bound to JSON with nulls omitted and unknown keys skipped.
 */
package com.renvazo.auth.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Role of a user within a business.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserRole implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both businessId and accountId are Long wrappers, so either may be absent and is then dropped
	 * from the JSON.
	 */
	private Long businessId;
	private String category;
	/**
	 * Role names, categories and attributes are free strings; no lookup against defined roles
	 * happens here.
	 */
	private String roleName;
	private String attribute;
	private Long accountId;

	public Long getBusinessId() { return businessId; }
	public String getCategory() { return category; }
	public String getRoleName() { return roleName; }
	public String getAttribute() { return attribute; }
	public Long getAccountId() { return accountId; }

	public void setBusinessId(final Long businessId) { this.businessId = businessId; }
	public void setCategory(final String category) { this.category = category; }
	public void setRoleName(final String roleName) { this.roleName = roleName; }
	public void setAttribute(final String attribute) { this.attribute = attribute; }
	public void setAccountId(final Long accountId) { this.accountId = accountId; }
}
