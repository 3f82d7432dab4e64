/*
 * Declares building a cart domain model from a cart data request.
 */
package com.renvazo.cart.factory;

import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CartDomain;

public interface CartNewFactory {

	CartDomain createCartDomain(CartDataRequest request);
	
}
