/*
 * Carries the tokens and ids of a login session between JSON and Java objects; string fields that
 * are null are left out and unknown keys are skipped.
 */
package com.renvazo.auth.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Session of the auth service.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Session implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Tokens are opaque strings here; the class neither parses nor checks them.
	 */
	private String authToken;
	/**
	 * Jackson names this property userid, all lower case, after getUserid and setUserid.
	 */
	private String userid;
	private String sessionId;
	private String refreshToken;
	/**
	 * Primitive long, so it is always written and reads 0 when the JSON lacks it.
	 */
	private long businessId;

	public String getAuthToken() { return authToken; }
	public String getUserid() { return userid; }
	public String getSessionId() { return sessionId; }
	public String getRefreshToken() { return refreshToken; }
	public long getBusinessId() { return businessId; }

	public void setAuthToken(final String authToken) { this.authToken = authToken; }
	public void setUserid(final String userid) { this.userid = userid; }
	public void setSessionId(final String sessionId) { this.sessionId = sessionId; }
	public void setRefreshToken(final String refreshToken) { this.refreshToken = refreshToken; }
	public void setBusinessId(final long businessId) { this.businessId = businessId; }
}
