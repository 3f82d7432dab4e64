package com.renvazo.inventory.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * The Class InventoryServiceResponse.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class InventoryServiceResponse implements Serializable {

	/**
	 * All three fields are plain strings, and timeStamp is not parsed or checked for format. Null
	 * fields are left out of the JSON and unknown incoming fields are ignored. Changing
	 * serialVersionUID makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The response code.
	 */
	private String responseCode;

	/**
	 * The response message.
	 */
	private String responseMessage;

	/**
	 * The time stamp.
	 */
	private String timeStamp;

	/**
	 * Gets the response code.
	 *
	 * @return the response code
	 */
	public String getResponseCode() {
		return this.responseCode;
	}

	/**
	 * Gets the response message.
	 *
	 * @return the response message
	 */
	public String getResponseMessage() {
		return this.responseMessage;
	}

	/**
	 * Gets the time stamp.
	 *
	 * @return the time stamp
	 */
	public String getTimeStamp() {
		return this.timeStamp;
	}

	/**
	 * Sets the response code.
	 *
	 * @param responseCode
	 *            the response code to set
	 */
	public void setResponseCode(final String responseCode) {
		this.responseCode = responseCode;
	}

	/**
	 * Sets the response message.
	 *
	 * @param responseMessage
	 *            the response message to set
	 */
	public void setResponseMessage(final String responseMessage) {
		this.responseMessage = responseMessage;
	}

	/**
	 * Sets the time stamp.
	 *
	 * @param timeStamp
	 *            the time stamp to set
	 */
	public void setTimeStamp(final String timeStamp) {
		this.timeStamp = timeStamp;
	}

}
