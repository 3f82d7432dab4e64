/*
 * Holds one named parameter of a feed job with its value as a string, bound to JSON with nulls
 * omitted and unknown keys skipped.
 */
package com.renvazo.feed.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Parameter of a feed job schedule.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobParamDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	/**
	 * The value is always a string; any other type must be converted by the caller.
	 */
	private String stringValue;

	public String getName() { return name; }
	public String getStringValue() { return stringValue; }

	public void setName(final String name) { this.name = name; }
	public void setStringValue(final String stringValue) { this.stringValue = stringValue; }
}
