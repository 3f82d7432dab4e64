package com.renvazo.ratingsreviews.constants;

/**
 * <code> GuestUserConstants </code> This Class contains the constants related to guest used operations.
 */
public final class GuestUserConstants {
	
	//Private Constructor to prevent instance creation.
	private GuestUserConstants() {}

	/**
	 * Keys naming the guest user request and response values.
	 */
	public static final String CREATE_USER_REQUEST = "createGuestUserRequest";
	public static final String CREATE_USER_RESPONSE = "createdGuestUserResponse";
	public static final String SESSION_ID = "sessionId";
	public static final String ACT_ON_USER_ID = "actOnUserId";
	public static final String REFRESH_TOKEN = "refreshToken";
	public static final String USER_RESPONSE = "userResponse";
	public static final String SESSION_RESPONSE = "sessionResponse";
	/**
	 * The SF_ names hold x-sk- prefixed keys for the session, refresh and signed-user values.
	 */
	public static final String SF_SESSION_ID = "x-sk-session-id";
	public static final String SF_REFRESH_ID = "x-sk-refresh-id";
	public static final String SF_USER_NAME = "x-sk-signed-user";

}
