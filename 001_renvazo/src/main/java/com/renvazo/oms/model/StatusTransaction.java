/*
 * Records one status an order item passed through together with its time, exchanged as JSON
 * through Jackson. Null fields are omitted on write and unknown properties are ignored on read.
 */
package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * StatusTransaction class represents a status an order item went through and its time.
 */
@JsonInclude(JsonInclude.Include.NON_NULL) @JsonIgnoreProperties(ignoreUnknown = true)
public class StatusTransaction implements Serializable {
	private static final long serialVersionUID = 1L;

	private String status;
	/**
	 * Boxed Long, so an absent time stays null and is left out of JSON.
	 */
	private Long timestamp;

	public String getStatus() { return status; }
	public Long getTimestamp() { return timestamp; }

	public void setStatus(final String status) { this.status = status; }
	public void setTimestamp(final Long timestamp) { this.timestamp = timestamp; }
}
