/*
 * Declares the two-way conversion between the CartCheckout model and CartCheckoutDomain, with one
 * method per direction, and marks the interface as a MapStruct mapper.
 */
package com.renvazo.cart.mapper;

import com.renvazo.cart.checkout.model.domain.CartCheckoutDomain;
import com.renvazo.cart.checkout.model.parent.CartCheckout;

import org.mapstruct.Mapper;

@Mapper
public interface CartCheckoutModelMapper {

	CartCheckoutDomain cartCheckoutToCartCheckoutDomain(CartCheckout cartCheckout);

	CartCheckout cartCheckoutDomainToCartCheckout(CartCheckoutDomain cartCheckoutDomain);

}
