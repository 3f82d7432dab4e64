/*
 * A plain name/value pair with no Jackson annotations and no Serializable marker, so any JSON
 * mapping of it uses the mapper's defaults.
 */
package com.renvazo.account.orchestration.model;

/**
 * Property of the account collection.
 */
public class AccountCollectionPropertyDTO {

	private String name;
	private String value;

	public String getName() { return name; }
	public String getValue() { return value; }

	public void setName(final String name) { this.name = name; }
	public void setValue(final String value) { this.value = value; }
}
