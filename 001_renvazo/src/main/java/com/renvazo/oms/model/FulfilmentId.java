/*
 * Pairs a fulfilment identifier with its status for JSON exchange by Jackson, omitting null fields
 * and ignoring unknown ones.
 */
package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * FulfilmentId class represents the fulfilment identifier and its status.
 */
@JsonInclude(JsonInclude.Include.NON_NULL) @JsonIgnoreProperties(ignoreUnknown = true)
public class FulfilmentId implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Long, so a missing id stays null and is left out of JSON.
	 */
	private Long id;
	/**
	 * Status is a free string with no fixed set of values enforced here.
	 */
	private String status;

	public Long getId() { return id; }
	public String getStatus() { return status; }

	public void setId(final Long id) { this.id = id; }
	public void setStatus(final String status) { this.status = status; }
}
