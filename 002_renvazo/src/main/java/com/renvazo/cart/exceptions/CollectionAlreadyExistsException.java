/*
 * Signals that a collection with the given id already exists, passing the collection-exists code,
 * status value 409 and the id as message argument.
 */
package com.renvazo.cart.exceptions;

import com.renvazo.cart.constant.CollectionResponseCode;
import com.renvazo.core.ECommerceException;

public class CollectionAlreadyExistsException extends ECommerceException {

	private static final long serialVersionUID = 1L;

	public CollectionAlreadyExistsException(
			String id) {
		super(CollectionResponseCode.COLLECTION_ALREADY_EXISTS.getCode(), null, null, 409,
				new Object[] { id });
	}

}
