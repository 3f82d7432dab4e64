/*
 * Signals a duplicate collection property key; the caller supplies the response code, sent with
 * status value 409 and no arguments.
 */
package com.renvazo.cart.exceptions;

import com.renvazo.core.ECommerceException;

public class DuplicateCollectionPropKeyException extends ECommerceException {
	private static final long serialVersionUID = 1L;

	public DuplicateCollectionPropKeyException(
			String responseCode) {
		super(responseCode, null, null, 409,
				new Object[] {});
	}
}
