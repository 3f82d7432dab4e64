package com.renvazo.orchestration.model.error;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.Size;

/**
 * <b> ResponseModel object</b>
 * 
 * <pre>
 *      This is a model that holds the response code and response message.
 *      
 *      Following are the error data details,
 *      <ol>
 *          <li>Parent of the error response model.</li>
 *      </ol>
 * </pre>
 * 
 */
@ApiModel(description = "ResponseModel object - This model is used capture response code and response message")
public class ResponseModel implements Serializable {

	/**
	 * Long
	 * Serial version UID
	 */
	private static final long serialVersionUID = 3775263889059606878L;

	/**
	 * Parent of EcommCustomErrorResponse. CommonErrorHandler reads a body with both responseCode
	 * and responseMessage null as not being in this shape and falls back to plain JSON parsing.
	 */
	@ApiModelProperty(value = "Indicates response for the service operation. It is a readonly field", example = "LIxxxxxxxx")
	@Size(min = 0, max = 255)
	protected String responseCode;

	/**
	 * When validated, the length must stay within 0 to 255 characters.
	 */
	@ApiModelProperty(value = "Indicates response message attached to the response code.It is a readonly field", example = "List Item created successfully")
	@Size(min = 0, max = 255)
	protected String responseMessage;

	/**
	 * No setter is declared, so only this class, its subclasses and its package can change the
	 * construction-time value in epoch milliseconds.
	 */
	@ApiModelProperty(value = "Indicates milliseconds representation of the current time. "
			+ "Indicates the time in milliseconds since the UNIX epoch (January 1, 1970 00:00:00 UTC). "
			+ "It is a readonly field", required = false, example = "2016-08-16T10:15:30+08:00")
	@Size(min = 0, max = 255)
	protected long timeStamp = new Date().getTime();

	/**
	 * @return the responseCode
	 */
	public String getResponseCode() {
		return responseCode;
	}

	/**
	 * @param responseCode
	 *            the responseCode to set
	 */
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	/**
	 * @return the responseMessage
	 */
	public String getResponseMessage() {
		return responseMessage;
	}

	/**
	 * @param responseMessage
	 *            the responseMessage to set
	 */
	public void setResponseMessage(String responseMessage) {
		this.responseMessage = responseMessage;
	}

	/**
	 * @return the timeStamp
	 */
	public long getTimeStamp() {
		return timeStamp;
	}
}
