package com.renvazo.user;

import com.renvazo.orchestration.model.common.CustomerOrchestration;

import java.nio.charset.Charset;
import java.util.Base64;
import java.util.Date;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 
 * This Class is used for performing operations on response object for user
 * orchestration
 *
 */
@Service("userCookieProcessor")
public class UserUtils {

	/* Expiry Time of Cookie */
	@Value("${renvazo.loginCookieExpirationTime:3600}")
	private long loginCookieExpirationTime; // 1 hour
	/**
	 * Defaults are in seconds: 3600 is one hour for logins, 604800 is one week for guests.
	 */
	@Value("${renvazo.guestCookieExpirationTime:604800}")
	private long guestCookieExpirationTime; // 1 week

	/* User Cookie Specification */
	private String origin;
	/**
	 * Shared flags read by getCookieConstruction; callers set them just before each call, which is
	 * why the public methods are synchronized on this singleton.
	 */
	private boolean secure;
	private boolean httpOnly;
	private boolean preventCSRFAttacks;

	private String textSetCookie = "set-cookie";

	public synchronized void setSessionCookieinResponse(HttpServletResponse httpResponse, String origin,
			CustomerOrchestration customer, String sessionId, String refreshId) {

		this.setOrigin(origin);
		// The signed-user cookie is built with every flag off, so it gets no SameSite, Secure or
		// HttpOnly attribute; the flags must be switched on before the next construction.
		this.setSecure(false);
		this.setHttpOnly(false);
		this.setPreventCSRFAttacks(false);
		String sessionCookie;

		// A non-null email means a logged-in user, who gets three cookies with the login expiry; a
		// guest gets only the session cookie with the guest expiry.
		if (customer.getEmail() != null) {
			
			// add Key-Value pair User in Header
			String usr = "SignedUser-" + new Date().getTime();
			String userCookie = getCookieConstruction("x-sk-signed-user",
					Base64.getEncoder().encodeToString(usr.getBytes(Charset.defaultCharset())),
					getLoginCookieExpirationTime());
			httpResponse.addHeader(textSetCookie, userCookie);

			this.setSecure(true);
			this.setHttpOnly(true);
			this.setPreventCSRFAttacks(true);

			// Write refresh-key cookie
			String refreshCookie = getCookieConstruction("x-sk-refresh-id", refreshId,
					getLoginCookieExpirationTime());
			httpResponse.addHeader(textSetCookie, refreshCookie);

			// session key
			sessionCookie = getCookieConstruction("x-sk-session-id", sessionId, getLoginCookieExpirationTime());

		} else {
			// guest-session
			this.setSecure(true);
			this.setHttpOnly(true);
			this.setPreventCSRFAttacks(true);
			sessionCookie = getCookieConstruction("x-sk-session-id", sessionId, getGuestCookieExpirationTime());
		}

		// add session cookie in the header
		httpResponse.addHeader(textSetCookie, sessionCookie);

	}

	public synchronized void removeSessionCookieinResponse(HttpServletResponse httpResponse, String origin) {

		this.setOrigin(origin);
		this.setSecure(false);
		this.setHttpOnly(false);
		this.setPreventCSRFAttacks(false);

		// removing the signed-user cookie in the header
		httpResponse.addHeader(textSetCookie, getCookieConstruction("x-sk-signed-user", null, 0));

		// The flags match those used when each cookie was set, so the remaining removals carry the
		// same attributes.
		this.setSecure(true);
		this.setHttpOnly(true);
		this.setPreventCSRFAttacks(true);

		// removing the existing session cookie in the header
		httpResponse.addHeader(textSetCookie, getCookieConstruction("x-sk-session-id", null, 0));

		// removing the existing refresh-key cookie in the header
		httpResponse.addHeader(textSetCookie, getCookieConstruction("x-sk-refresh-id", null, 0));

	}

	// Cookie construction
	public synchronized String getCookieConstruction(String cookieName, String cookieValue, long expiry) {

		// Example with all flags on: ("x-sk-session-id", "abc", 3600) gives
		// "x-sk-session-id=abc;Path=/;Max-Age=3600;SameSite=Lax;Secure=true;HttpOnly;".
		StringBuilder strCookie = new StringBuilder(cookieName);
		String endDelimitter = ";";

		strCookie.append("=").append(cookieValue).append(endDelimitter).append("Path=/").append(endDelimitter)
				.append("Max-Age=").append(expiry).append(endDelimitter);

		

		if (isPreventCSRFAttacks()) {
			strCookie.append("SameSite=Lax").append(endDelimitter);
		}
		  if (isSecure()) { 
			  strCookie.append("Secure=true").append(endDelimitter); 
		  } 
		  if (isHttpOnly()) {

			  strCookie.append("HttpOnly").append(endDelimitter); 
			}
		 

		return strCookie.toString();

	}

	/*
	 * Getters And Setter
	 */
	/**
	 * @return the loginCookieExpirationTime
	 */
	public long getLoginCookieExpirationTime() {
		return loginCookieExpirationTime;
	}

	/**
	 * @return the guestCookieExpirationTime
	 */
	public long getGuestCookieExpirationTime() {
		return guestCookieExpirationTime;
	}

	/**
	 * @return the origin
	 */
	public String getOrigin() {
		return origin;
	}

	/**
	 * @param origin the origin to set
	 */
	public void setOrigin(final String origin) {
		this.origin = origin;
	}

	/**
	 * @return the secure
	 */
	public boolean isSecure() {
		return secure;
	}

	/**
	 * @param secure the secure to set
	 */
	public void setSecure(final boolean secure) {
		this.secure = secure;
	}

	/**
	 * @return the httpOnly
	 */
	public boolean isHttpOnly() {
		return httpOnly;
	}

	/**
	 * @param httpOnly the httpOnly to set
	 */
	public void setHttpOnly(final boolean httpOnly) {
		this.httpOnly = httpOnly;
	}

	/**
	 * @return the preventCSRFAttacks
	 */
	public boolean isPreventCSRFAttacks() {
		return preventCSRFAttacks;
	}

	/**
	 * @param preventCSRFAttacks the preventCSRFAttacks to set
	 */
	public void setPreventCSRFAttacks(final boolean preventCSRFAttacks) {
		this.preventCSRFAttacks = preventCSRFAttacks;
	}

}
