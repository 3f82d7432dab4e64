/*
 * Exception for secret-manager failures, carrying only an error code passed to ECommerceException.
 */
package com.renvazo.core.secrete;

import com.renvazo.core.ECommerceException;

public class SecretManagerException extends ECommerceException {

	private static final long serialVersionUID = -4289802285406328412L;

	public SecretManagerException(String errorCode) {
		super(errorCode);
	}

}
