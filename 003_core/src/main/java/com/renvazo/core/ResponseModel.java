/*
 * Models the code, message and timestamp that an API returns, on top of OutputModel; the Swagger
 * annotations mark all three fields read-only in the generated API docs.
 */
package com.renvazo.core;

import com.renvazo.core.validation.OutputModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "This model holds the response data.")
public class ResponseModel extends OutputModel {
	/**
	 * Keep unchanged while previously serialized instances must stay readable.
	 */
	private static final long serialVersionUID = 3775263889059606878L;

	/**
	 * Leaves timeStamp null; it is set separately through setTimeStamp.
	 */
	public ResponseModel(String responseCode, String responseMessage) {
		super();
		this.responseCode = responseCode;
		this.responseMessage = responseMessage;
	}

	/**
	 * Leaves all three fields null until the setters fill them.
	 */
	public ResponseModel() {
		super();
	}

	@ApiModelProperty(value = "Holds the error response code of this API.", readOnly = true)
	protected String responseCode;

	@ApiModelProperty(value = "Holds the error response message of this API.", readOnly = true)
	protected String responseMessage;

	/**
	 * Kept as a plain String, so nothing here checks or parses the date format.
	 */
	@ApiModelProperty(value = "Indicates timestamp of when the item was created. It should be specified in the date and time format. For example, 2016-11-09T11:44:44.797", readOnly = true)
	protected String timeStamp;

	public String getResponseCode() {
		return responseCode;
	}

	public String getResponseMessage() {
		return responseMessage;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public void setResponseMessage(String responseMessage) {
		this.responseMessage = responseMessage;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

}
