/*
 * Carries an order-level update request, bound by Jackson from JSON: the target status string and
 * a Reason. Nothing here checks the status against any set of allowed values.
 */
package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains the order level update details.")
public class OrderUpdate {
	@ApiModelProperty(value = "Indicates the order status to be updated.", example = "MANAGERAPPROVED", required = true)
	@Size(min = 0, max = 255)
	@JsonProperty("status")
	private String status;

	/**
	 * Required only in the Swagger docs, so a missing reason binds as null.
	 */
	@ApiModelProperty(value = "The model contains the reason code and the reason message of order returns.", required = true)
	@JsonProperty("reason")
	private Reason reason;

	public String getStatus() {
		return this.status;
	}

	public Reason getReason() {
		return this.reason;
	}

	public void setStatus(final String status) {
		this.status = status;
	}

	public void setReason(final Reason reason) {
		this.reason = reason;
	}
}
