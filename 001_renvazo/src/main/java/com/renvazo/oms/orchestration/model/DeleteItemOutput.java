/*
 * Response for an item cancellation: it echoes the request body that was sent, next to a response
 * code and message. No validation annotations are present, so any values bind.
 */
package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description= "This model contains the reason for order item cancellation.")
public class DeleteItemOutput  {

	/**
	 * Holds the DeleteItemInput itself, so the JSON nests the quantity and reason under "reason".
	 */
	@ApiModelProperty("Indicates the request send")
	@JsonProperty("reason")
	private DeleteItemInput reason;

	/**
	 * Code and message are free text; nothing here ties a code to a message.
	 */
	@ApiModelProperty("Indicates the response code of the API call.")
	@JsonProperty("responseCode")
	private String responseCode;

	@ApiModelProperty("Indicates the response message of the API call.")
	@JsonProperty("responseMessage")
	private String responseMessage;

	public DeleteItemInput getReason(){
		return reason;
	}
	public String getResponseCode(){
		return responseCode;
	}
	public String getResponseMessage(){
		return responseMessage;
	}

	public void setReason(final DeleteItemInput reason){
	    this.reason = reason;
	}
	public void setResponseCode(final String responseCode){
	    this.responseCode = responseCode;
	}
	public void setResponseMessage(final String responseMessage){
	    this.responseMessage = responseMessage;
	}

}
