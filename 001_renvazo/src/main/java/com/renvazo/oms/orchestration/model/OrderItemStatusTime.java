/*
 * Pairs an order item status string with a Long timestamp for when the item reached that status,
 * bound by Jackson under status and timeStamp.
 */
package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

@ApiModel(description = "This object contains the item status information.")
public class OrderItemStatusTime {
	@ApiModelProperty(value = "Indicates the status of the order item.", example = "SHIPPED")
	@Size(min = 0, max = 255)
	@JsonProperty("status")
	private String status;

	/**
	 * Boxed Long, so it stays null when the JSON omits it. The status field has a 0 to 255 length
	 * bound, but this value has no range check.
	 */
	@ApiModelProperty(value = "Contains the time stamp on which the item had moved to this status. It is represented in milliseconds since the UNIX epoch (January 1, 1970 00:00:00 UTC).", example = "1537096108")
	@JsonProperty("timeStamp")
	private Long timeStamp;

	public String getStatus() {
		return this.status;
	}

	public Long getTimeStamp() {
		return this.timeStamp;
	}

	public void setStatus(final String status) {
		this.status = status;
	}

	public void setTimeStamp(final Long timeStamp) {
		this.timeStamp = timeStamp;
	}
}
