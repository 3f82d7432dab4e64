/*
 * Signals that no collection exists for the given id, passing the collection not-exists code,
 * status value 404 and the id as argument.
 */
package com.renvazo.cart.exceptions;

import com.renvazo.cart.constant.CollectionResponseCode;
import com.renvazo.core.ECommerceException;

public class CollectionNotFoundException extends ECommerceException {
	private static final long serialVersionUID = 1L;

	public CollectionNotFoundException(
			String id) {
		super(CollectionResponseCode.COLLECTION_NOT_EXISTS.getCode(), null, null, 404,
				new Object[] { id });
	}

}
