/*
 * Holds one name/value pair of a store's settings for JSON exchange, dropping null values on
 * output and ignoring unknown input keys.
 */
package com.renvazo.foundation.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Property of a store.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class StoreProperty implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	/**
	 * Values are plain strings; nothing here parses or checks them.
	 */
	private String value;

	public String getName() { return name; }
	public String getValue() { return value; }

	public void setName(final String name) { this.name = name; }
	public void setValue(final String value) { this.value = value; }
}
