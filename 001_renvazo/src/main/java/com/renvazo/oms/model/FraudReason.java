/*
 * Carries the code and text of one reason an order was flagged as fraud, read from and written to
 * JSON by Jackson. Null fields are omitted on write and unknown properties are ignored on read.
 */
package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * FraudReason class represents a reason for which an order was flagged as fraud.
 */
@JsonInclude(JsonInclude.Include.NON_NULL) @JsonIgnoreProperties(ignoreUnknown = true)
public class FraudReason implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Both fields are free strings; nothing here ties code to description.
	 */
	private String code;
	private String description;

	public String getCode() { return code; }
	public String getDescription() { return description; }

	public void setCode(final String code) { this.code = code; }
	public void setDescription(final String description) { this.description = description; }
}
