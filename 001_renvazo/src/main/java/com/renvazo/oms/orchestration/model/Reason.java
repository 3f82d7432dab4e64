package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

/**
 * The model contains the reason code and the reason message of the order returns.
 */
@ApiModel(description = "The model contains the reason code and the reason message of the order returns.")
public class Reason {

	/**
	 * Indicates the reason code of the order which has to be returned.
	 */
	@ApiModelProperty(example = "R001", value = "Indicates the reason code of the order which has to be returned.")
	@Size(min = 0, max = 255)
	@JsonProperty("reasonCode")
	private String reasonCode;

	/**
	 * Indicates the reason message of the order which has to be canceled.
	 */
	@ApiModelProperty(example = "Returned the order.", value = "Indicates the reason message of the order which has to be canceled.")
	@Size(min = 0, max = 255)
	@JsonProperty("reasonMessage")
	private String reasonMessage;

	/**
	 * 
	 * @return reasonCode
	 */
	public String getReasonCode() {
		// Null when absent. The 255-character limit is enforced only when bean validation runs,
		// and null passes it.
		return this.reasonCode;
	}

	/**
	 * 
	 * @return reasonMessage
	 */
	public String getReasonMessage() {
		// Plain text with no link to the reason code; either field may be set without the other.
		return this.reasonMessage;
	}

	/**
	 * 
	 * @param reasonCode the reasonCode to set
	 */
	public void setReasonCode(final String reasonCode) {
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
