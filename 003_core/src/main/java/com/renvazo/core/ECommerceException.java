/*
 * Unchecked exception. Each shorter constructor fills the missing parts with null or 0 and
 * delegates to the full constructor.
 */
package com.renvazo.core;

/** Base runtime exception of the platform: an error code (message-bundle key), its message and the intended HTTP status */
public class ECommerceException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String errorCode;
    private final String errorMessage;
    /**
     * Only the full constructor sets a status; every other constructor leaves 0.
     */
    private final int httpStatusCode;

    public ECommerceException(String errorCode) {
	this(errorCode, null);
    }

    public ECommerceException(String errorCode, String errorMessage) {
	this(errorCode, errorMessage, null);
    }

    public ECommerceException(String errorCode, String errorMessage, Throwable cause) {
	this(errorCode, errorMessage, cause, 0);
    }

    public ECommerceException(String errorCode, String errorMessage, Throwable cause, int httpStatusCode, Object... args) {
	// The Throwable message falls back to the error code, so getMessage gives the code when no
	// message was passed, while getErrorMessage still returns null.
	super(errorMessage == null ? errorCode : errorMessage, cause);
	this.errorCode = errorCode;
	this.errorMessage = errorMessage;
	this.httpStatusCode = httpStatusCode;
    }

    public String getErrorCode() {
	return errorCode;
    }

    public String getErrorMessage() {
	return errorMessage;
    }

    public int getHttpStatusCode() {
	return httpStatusCode;
    }
}
