/*
 * Describes an account type by id, name and description for JSON exchange, omitting null strings
 * on output and skipping unknown keys on input.
 */
package com.renvazo.account.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Type of an account, such as a business or a reseller account.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountType implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive long, so it is written even when unset, as 0.
	 */
	private long id;
	private String name;
	private String description;

	public long getId() { return id; }
	public String getName() { return name; }
	public String getDescription() { return description; }

	public void setId(final long id) { this.id = id; }
	public void setName(final String name) { this.name = name; }
	public void setDescription(final String description) { this.description = description; }
}
