/*
 * Signals a missing collection property for the given id, using the collection-properties
 * not-exists code, status value 404 and the id as message argument.
 */
package com.renvazo.cart.exceptions;

import com.renvazo.cart.constant.CollectionPropertiesResponseCode;
import com.renvazo.core.ECommerceException;

public class CollectionAttributeNotFoundException extends ECommerceException {
	private static final long serialVersionUID = 1L;

	public CollectionAttributeNotFoundException(
		String id) {
	super(CollectionPropertiesResponseCode.COLLECTIONPROPERTY_NOT_EXISTS.getCode(), null, null, 404,
			new Object[] { id });
}

}
