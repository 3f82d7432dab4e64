/*
 * Converts a checkout request into the checkout domain by handing its cart checkout payload to a
 * MapStruct mapper. Debug lines before and after record the collection, cart, version and locale
 * of the request.
 */
package com.renvazo.cart.checkout.factoryimpl;

import com.renvazo.cart.checkout.factory.CheckoutFactory;
import com.renvazo.cart.checkout.model.domain.CartCheckoutDomain;
import com.renvazo.cart.mapper.CartCheckoutModelMapper;
import com.renvazo.cart.model.datatransferobjects.CartCheckoutDataRequest;

import org.mapstruct.factory.Mappers;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class CheckoutFactoryImpl implements CheckoutFactory {

	private static final Logger LOGGER = LoggerFactory.getLogger(CheckoutFactoryImpl.class);

	@Override
	public CartCheckoutDomain checkoutDomain(CartCheckoutDataRequest cartCheckoutDataRequest) {
		
		
		// The request and its cart checkout must be non-null, because this log call reads
		// getCartCheckout().getCartId() before any mapping happens.
		LOGGER.debug("Checkout Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}", "CHECKOUT FACTORY" , "CartCheckout", cartCheckoutDataRequest.getCollectionId(),cartCheckoutDataRequest.getCartCheckout().getCartId(), cartCheckoutDataRequest.getVersion(), cartCheckoutDataRequest.getLocale());
		// Mappers.getMapper returns the MapStruct-generated implementation of the mapper
		// interface, and it is looked up again on each call.
		CartCheckoutModelMapper modelMapper = Mappers.getMapper(CartCheckoutModelMapper.class);
		// Only the cart checkout part is mapped, so the request's collection id, version and
		// locale do not reach the returned domain.
		CartCheckoutDomain orderDomain = modelMapper.cartCheckoutToCartCheckoutDomain(cartCheckoutDataRequest.getCartCheckout());
		LOGGER.debug("Checkout Service implementation action {} on entity {} has Completed. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}", "CHECKOUT FACTORY" , "CartCheckout", cartCheckoutDataRequest.getCollectionId(),cartCheckoutDataRequest.getCartCheckout().getCartId(), cartCheckoutDataRequest.getVersion(), cartCheckoutDataRequest.getLocale());
		return orderDomain;
	}

}
