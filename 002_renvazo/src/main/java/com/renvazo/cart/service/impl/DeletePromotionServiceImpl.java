/*
 * Removes promotions from a cart and emits one "cartpromotion.deleted" event for each removed
 * promotion. process first checks guest access through the inherited common process. It then
 * builds a CartDomain, sets its user id with CartPropertiesHelper, and deletes through the
 * promotion process, which returns the removed codes. A single CartEventPayload carries the user,
 * cart id and type, and its promotion id is changed before each send; errors pass through
 * CartLogConstants by type.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartLogConstants;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.event.CartEventPayload;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.responses.PromotionResponse;
import com.renvazo.cart.service.DeletePromotionService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeletePromotionServiceImpl extends CartPromotionServiceImpl implements DeletePromotionService {

	private static final Logger LOGGER = LoggerFactory.getLogger(DeletePromotionServiceImpl.class);

	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;

	/**
	 * Delete cart promotion
	 */
	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE")
	}, ignoreExceptions = {
			ValidateException.class
	})
	public PromotionResponse process(CartDataRequest cartDataRequest) {
		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				cartDataRequest.getAction(), "Promotion", cartDataRequest.getCollectionId(), cartDataRequest.getCartId(),
				cartDataRequest.getItemId(), cartDataRequest.getVersion(), cartDataRequest.getLocale());
		try {
			// Comes first, so if this throws, no domain is built and nothing is deleted.
			cartCommonProcess.canGuestAccess("allowGuest", cartDataRequest);
			CartDomain cart = cartNewFactory.createCartDomain(cartDataRequest);
			cartPropertiesHelper.setUserId(cartDataRequest, cart);
			// The returned codes drive the events below, and an empty list means no event is sent.
			List<String> deletedPromotions = cartPromotionProcess.deleteCartPromotion(cart);

			CartEventPayload cartPayload = new CartEventPayload();
			// The user id and the cart id are both turned into text with String.valueOf.
			cartPayload.setUserId(String.valueOf(cart.getUserId()));
			cartPayload.setCartId(String.valueOf(cartDataRequest.getCartId()));
			cartPayload.setCartType(cartDataRequest.getType());

			// The same payload object is reused for every event. For codes ["A", "B"], two events
			// go out, the first with promotion id "A" and the second with "B", and all other
			// fields stay the same.
			for (String promotionCode : deletedPromotions) {
				cartPayload.setPromotionId(promotionCode);
				cartEventSender.triggerEvent(cartPayload, "cartpromotion.deleted", cartDataRequest, "deleteCartPromotion");
			}
		} catch (ValidateException ve) {
			CartLogConstants.logAndThrowBack(cartDataRequest, "Promotion", ve);
		} catch (RuntimeException e) {
			// A failure inside the loop arrives here after the earlier events have already been
			// sent.
			CartLogConstants.logAndThrowAsEcommerceException(cartDataRequest, "Promotion", e, messageSource);
		} finally {
			LOGGER.debug(
					"Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					cartDataRequest.getAction(), "Promotion", cartDataRequest.getCollectionId(), cartDataRequest.getCartId(),
					cartDataRequest.getItemId(), cartDataRequest.getVersion(), cartDataRequest.getLocale());
		}
		return new PromotionResponse();
	}

	/**
	 * Replaces process when Hystrix fails or rejects the command, so its signature must match. It
	 * always throws CREE9999 with the locale's message and status 503.
	 */
	public PromotionResponse methodFallback(CartDataRequest cartDataRequest) {
		throw new ECommerceException("CREE9999",
				new CartServiceResponseCode().getMessage("CREE9999", messageSource, cartDataRequest.getLocale()), null, 503);
	}
}
