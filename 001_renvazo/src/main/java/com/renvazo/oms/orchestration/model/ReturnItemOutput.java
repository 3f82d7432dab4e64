package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * This model contains the reason details of the order item returned.
 */
@ApiModel(description = "This model contains the reason details of the order item returned.")
public class ReturnItemOutput {

	/**
	 * Indicates the request send
	 */
	@ApiModelProperty(example = "", value = "Indicates the request send")
	@JsonProperty("reason")
	private ReturnItemInput reason;

	/**
	 * Indicates the response code of the API call.
	 */
	@ApiModelProperty(example = "", value = "Indicates the response code of the API call.")
	@JsonProperty("responseCode")
	private String responseCode;

	/**
	 * Indicates the response message of the API call.
	 */
	@ApiModelProperty(example = "", value = "Indicates the response message of the API call.")
	@JsonProperty("responseMessage")
	private String responseMessage;

	/**
	 * 
	 * @return reason
	 */
	public ReturnItemInput getReason() {
		// Holds the request input (quantity and reasons) echoed back with the response. It is null
		// when no reason was set.
		return this.reason;
	}

	/**
	 * 
	 * @return responseCode
	 */
	public String getResponseCode() {
		// Free text with no default. Both the code and the message are set by whoever builds the
		// response and are not derived here.
		return this.responseCode;
	}

	/**
	 * 
	 * @return responseMessage
	 */
	public String getResponseMessage() {
		return this.responseMessage;
	}

	/**
	 * 
	 * @param reason the reason to set
	 */
	public void setReason(final ReturnItemInput reason) {
		this.reason = reason;
	}

	/**
	 * 
	 * @param responseCode the responseCode to set
	 */
	public void setResponseCode(final String responseCode) {
		this.responseCode = responseCode;
	}

	/**
	 * 
	 * @param responseMessage the responseMessage to set
	 */
	public void setResponseMessage(final String responseMessage) {
		this.responseMessage = responseMessage;
	}

}
