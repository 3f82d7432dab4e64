/*
 * Passes an error code, an optional message and a cause to ECommerceException with status 400; the
 * shorter constructors pass null for the missing message and cause.
 */
package com.renvazo.core.validation;

import com.renvazo.core.ECommerceException;

/** Input validation failure; answered with HTTP 400 by the core exception handler */
public class ValidateException extends ECommerceException {

    private static final long serialVersionUID = 1L;

    public ValidateException(String errorCode) {
	this(errorCode, null);
    }

    public ValidateException(String errorCode, String errorMessage) {
	this(errorCode, errorMessage, null);
    }

    public ValidateException(String errorCode, String errorMessage, Throwable cause) {
	super(errorCode, errorMessage, cause, 400);
    }
}
