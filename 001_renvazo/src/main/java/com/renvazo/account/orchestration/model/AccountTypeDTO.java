/*
 * Mirrors the account type fields as a plain bean without Jackson annotations or Serializable, so
 * no annotation here drops null values.
 */
package com.renvazo.account.orchestration.model;

/**
 * Type of an account.
 */
public class AccountTypeDTO {

	/**
	 * Primitive, so it reads 0 until set.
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
