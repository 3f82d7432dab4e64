/*
 * Adds promotions to a cart and announces each one. process first checks guest access, then builds
 * the cart domain and stamps the user on it. The inherited promotion process creates the
 * promotions, one "cartpromotion.created" event is sent per promotion, and the domains are mapped
 * into the response. The call runs as a semaphore-isolated Hystrix command. ValidateException
 * bypasses the fallback, and other failures reach methodFallback. cartCommonProcess,
 * cartNewFactory, cartPromotionProcess, cartEventSender, cartFactory and messageSource are
 * inherited from CartPromotionServiceImpl.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartLogConstants;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.event.CartEventPayload;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.PromotionDomain;
import com.renvazo.cart.model.responses.PromotionResponse;
import com.renvazo.cart.service.CreatePromotionService;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CreatePromotionServiceImpl extends CartPromotionServiceImpl implements CreatePromotionService {
	private static final Logger LOGGER = LoggerFactory.getLogger(CreatePromotionServiceImpl.class);
	/**
	 * Sets the user id on the cart domain built for each request.
	 */
	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;

	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE") }, ignoreExceptions = {
					ValidateException.class })
	public PromotionResponse process(CartDataRequest request) {
		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				request.getAction(), "Promotion", request.getCollectionId(), request.getCartId(), request.getItemId(),
				request.getVersion(), request.getLocale());

		PromotionResponse promotionAPIResponse = new PromotionResponse();
		try {
			// Runs before any domain is built, so anything this check throws stops the request
			// before promotions are created or events sent.
			cartCommonProcess.canGuestAccess("allowGuest", request);

			CartDomain cartDomain = cartNewFactory.createCartDomain(request);
			// Must precede promotion creation and the payload below, which reads the user id from
			// this domain.
			cartPropertiesHelper.setUserId(request, cartDomain);

			List<PromotionDomain> promotionDomains = cartPromotionProcess.createCartPromotions(cartDomain);

			/*
			 * Trigger the event
			 */
			CartEventPayload cartPayload = new CartEventPayload();
			// A single payload is reused. Only the promotion id changes per loop pass, so each
			// event carries the shared user, cart and type plus the current promotion.
			cartPayload.setUserId(String.valueOf(cartDomain.getUserId()));
			cartPayload.setCartId(String.valueOf(request.getCartId()));
			cartPayload.setCartType(request.getType());
			for (PromotionDomain promotion : promotionDomains) {
				// The promotion id in the event is the promo code string, sent as is with no
				// conversion.
				cartPayload.setPromotionId(promotion.getPromoCode());
				cartEventSender.triggerEvent(cartPayload, "cartpromotion.created",
						request, "createCartPromotion");
			}
			// Reached only after every event has been sent. An empty promotion list sends no
			// events and still maps into the response.
			promotionAPIResponse.setPromotion(cartFactory.createPromotions(promotionDomains));

		} catch (ValidateException ve) {
			// ValidateException is in ignoreExceptions, so Hystrix returns it to the caller
			// without calling methodFallback.
			CartLogConstants.logAndThrowBack(request, "Promotion", ve);
		} catch (RuntimeException e) {
			// Other runtime failures are handed over with the message source so the error text can
			// be resolved for the request.
			CartLogConstants.logAndThrowAsEcommerceException(request, "Promotion", e, messageSource);
		} finally {
			// In finally, so completion is logged on both success and failure.
			LOGGER.debug(
					"Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					request.getAction(), "Promotion", request.getCollectionId(), request.getCartId(),
					request.getItemId(), request.getVersion(), request.getLocale());
		}
		return promotionAPIResponse;
	}

	/**
	 * Hystrix fallback matching process's parameters. It throws a ValidateException with code
	 * CREE9999, with its message resolved for the request's locale, instead of returning a
	 * response.
	 */
	public PromotionResponse methodFallback(CartDataRequest request) {
		throw new ValidateException("CREE9999",
				new CartServiceResponseCode().getMessage("CREE9999", messageSource,
						request.getLocale()));
	}

}
