package com.renvazo.user.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserResponse implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Set on its own, so nothing here keeps count equal to the size of users. A Long, so it is
	 * omitted when unset.
	 */
	private Long count;
	/**
	 * Code and message are free-form strings with no fixed set of values here.
	 */
	private String responseCode;
	private String responseMessage;
	/**
	 * A String, so its format is whatever the caller sets, and it is not parsed.
	 */
	private String timeStamp;
	private List<Users> users;
	/**
	 * @return the count
	 */
	public Long getCount() {
		return count;
	}
	/**
	 * @return the responseCode
	 */
	public String getResponseCode() {
		return responseCode;
	}
	/**
	 * @return the responseMessage
	 */
	public String getResponseMessage() {
		return responseMessage;
	}
	/**
	 * @return the timeStamp
	 */
	public String getTimeStamp() {
		return timeStamp;
	}
	/**
	 * @return the users
	 */
	public List<Users> getUsers() {
		return users;
	}
	/**
	 * @param count the count to set
	 */
	public void setCount(Long count) {
		this.count = count;
	}
	/**
	 * @param responseCode the responseCode to set
	 */
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}
	/**
	 * @param responseMessage the responseMessage to set
	 */
	public void setResponseMessage(String responseMessage) {
		this.responseMessage = responseMessage;
	}
	/**
	 * @param timeStamp the timeStamp to set
	 */
	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}
	/**
	 * @param users the users to set
	 */
	public void setUsers(List<Users> users) {
		this.users = users;
	}

}
