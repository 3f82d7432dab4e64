/*
 * Holds fixed string keys and names as constants in a class that cannot be subclassed or
 * instantiated, so other code refers to them by constant instead of repeating literals.
 */
package com.renvazo.user.constants;

public final class UserConstants {

	public static final String CREATE_USER_REQUEST = "createUserRequest";
	public static final String CREATE_USER_RESPONSE = "createUserResponse";
	public static final String SESSION_ID = "sessionId";
	public static final String ACT_ON_USER_ID = "actOnUserId";
	public static final String REFRESH_TOKEN = "refreshToken";
	public static final String VALIDATE_RESET_PASWD_REQUEST = "validateResetPasswordRequest";
	public static final String UPDATE_PASWD_REQUEST = "updatePasswordRequest";
	public static final String FIND_ALL_CONTRACTS_RESPONSE = "findAllContractsResponse";
	public static final String USER_RESPONSE = "userResponse";
	public static final String SESSION_RESPONSE = "sessionResponse";
	public static final String B_2_B = "B2B";
	public static final String CUSTOMER_CREATE_REQUEST = "customerCreateRequest";
	public static final String GET_SECURITY_QUESTIONS_REQUEST = "getSecurityQuestionsRequest";
	public static final String ACTIVATION_PARAM = "activationParam";
	public static final String PASWD = "password";
	/**
	 * USER_ID maps to the all-lowercase "userid", unlike the camelCase "actOnUserId", so the two
	 * keys are not interchangeable.
	 */
	public static final String USER_ID = "userid";
	public static final String RESET_PARAM = "resetParam";
	public static final String CUSTOMER = "Customer";
	public static final String DELETED = "DELETED";
	
	/**
	 * These three values share the hyphenated x-sk- prefix, a different form from the camelCase
	 * keys above.
	 */
	public static final String SF_SESSION_ID = "x-sk-session-id";
	public static final String SF_REFRESH_ID = "x-sk-refresh-id";
	public static final String SF_USER_NAME = "x-sk-signed-user";
	
	
	/**
	 * A private constructor blocks instances, since only the static fields are meant to be used.
	 */
	private UserConstants() {
	}

}
