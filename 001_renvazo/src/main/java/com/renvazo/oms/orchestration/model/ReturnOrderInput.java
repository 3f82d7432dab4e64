package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

/**
 * This object captures a reason for returning the order.
 */
@ApiModel(description = "This object captures a reason for returning the order.")
public class ReturnOrderInput {

	/**
	 * Indicates the reason code of the order which has to be returned.
	 */
	@ApiModelProperty(example = "R001", value = "Indicates the reason code of the order which has to be returned.")
	@Size(min = 0, max = 255)
	@JsonProperty("reasonCode")
	private String reasonCode;

	/**
	 * Indicates the reason message of the order which has to be returned.
	 */
	@ApiModelProperty(example = "Wrongly placed order.", value = "Indicates the reason message of the order which has to be returned.")
	@Size(min = 0, max = 255)
	@JsonProperty("reasonMessage")
	private String reasonMessage;

	/**
	 * 
	 * @return reasonCode
	 */
	public String getReasonCode() {
		// Same shape as Reason and as the reason fields of ReturnItemInput, but a separate type
		// that Jackson maps on its own.
		return this.reasonCode;
	}

	/**
	 * 
	 * @return reasonMessage
	 */
	public String getReasonMessage() {
		return this.reasonMessage;
	}

	/**
	 * 
	 * @param reasonCode the reasonCode to set
	 */
	public void setReasonCode(final String reasonCode) {
		// Null is stored as given, and the 255-character limit is checked only under bean
		// validation.
		this.reasonCode = reasonCode;
	}

	/**
	 * 
	 * @param reasonMessage the reasonMessage to set
	 */
	public void setReasonMessage(final String reasonMessage) {
		this.reasonMessage = reasonMessage;
	}

}
