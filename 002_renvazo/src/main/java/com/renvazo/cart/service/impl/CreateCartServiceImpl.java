/*
 * Creates a whole cart from a request and sends one event per created part. When other charges
 * apply and the request carries items, the charges are first checked against configuration. The
 * cart process then creates the cart and its user id is set. Events go out for the cart and then
 * for each payment, item and promotion, and the created cart is returned as a one-element carts
 * list. One payload object is reused for every event, so fields set for earlier events stay on it
 * for later ones.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartLogConstants;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.event.CartEventPayload;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.ItemDomain;
import com.renvazo.cart.model.domain.PaymentDomain;
import com.renvazo.cart.model.domain.PromotionDomain;
import com.renvazo.cart.model.domain.SkuDomain;
import com.renvazo.cart.model.responses.CartResponse;
import com.renvazo.cart.service.CreateCartService;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;
import com.renvazo.helper.OtherChargesHelper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CreateCartServiceImpl extends CartServiceImpl implements CreateCartService {

	private static final Logger LOGGER = LoggerFactory.getLogger(CreateCartServiceImpl.class);

	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;

	@Autowired
	private OtherChargesHelper otherChargesHelper;

	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE") }, ignoreExceptions = {
					ValidateException.class })
	public CartResponse process(CartDataRequest request) {
		LOGGER.debug("Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}", request.getAction(), "Cart", request.getCollectionId(), request.getCartId(),
				request.getItemId(), request.getVersion(), request.getLocale());
		CartResponse cartAPIResponse = new CartResponse();
		try {
			// Both conditions must hold: processOtherCharges decides per collection and locale,
			// and a null or empty item list skips the check.
			if (otherChargesHelper.processOtherCharges(request.getCollectionId(), request.getLocale())) {
				if (request.getItems() != null && !request.getItems().isEmpty()) {
					otherChargesHelper.validateAndAlignOtherChargesWithConfiguration(request); 
				}
			}
			// The factory's domain goes through cartProcess.create together with the request's
			// collection. The domain returned by create is the one used for everything that
			// follows.
			CartDomain cartDomain = cartProcess.create(cartNewFactory.createCartDomain(request),cartCommonProcess.getCollection(request));
			// The user id is applied only after create has run, so it reaches the events and the
			// response built from the returned domain.
			cartPropertiesHelper.setUserId(request, cartDomain);
			CartEventPayload cartPayload = new CartEventPayload();
			cartPayload.setUserId(String.valueOf(cartDomain.getUserId()));
			cartPayload.setCartId(String.valueOf(cartDomain.getId()));
			cartPayload.setCartType(cartDomain.getType());
			// The cart event goes out before any part events. The three helpers below then run in
			// a fixed order: payments, items, promotions.
			cartEventSender.triggerEvent(cartPayload, "cart.created", request,
					"createCart");
			
			triggerPaymentEvent(cartDomain, cartPayload, request);
			
			triggerItemEvent(cartDomain, cartPayload, request);
			
			triggerPromotionEvent(cartDomain, cartPayload, request);
			
			cartAPIResponse.setCarts(new ArrayList<>());
			// On success the carts list holds exactly this one mapped cart.
			cartAPIResponse.getCarts().add(cartFactory.createCart(cartDomain));
		} catch (ValidateException ve) {
			CartLogConstants.logAndThrowBack(request, "Cart", ve);
		} catch (RuntimeException e) {
			CartLogConstants.logAndThrowAsEcommerceException(request, "Cart", e, messageSource);
		} finally {
			LOGGER.debug("Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}", request.getAction(), "Cart", request.getCollectionId(), request.getCartId(),
					request.getItemId(), request.getVersion(), request.getLocale());
		}

		return cartAPIResponse;
	}

	/**
	 * Trigger payment related information
	 * @param cartDomain
	 * @param cartPayload
	 * @param request
	 */
	private void triggerPaymentEvent(CartDomain cartDomain, CartEventPayload cartPayload, CartDataRequest request){
		// A null payments list sends no events. Each payment overwrites paymentId and paymentType,
		// and those values are still on the payload when the item and promotion events are sent.
		if(cartDomain.getPayments() != null){
			for(PaymentDomain payment : cartDomain.getPayments()){
				cartPayload.setPaymentId(String.valueOf(payment.getId()));
				cartPayload.setPaymentType(payment.getPaymentType());
				cartEventSender.triggerEvent(cartPayload, "cartpayment.created", request, "createCartPayment");
			}
		}
	}
	
	/**
	 * Trigger item related information
	 * @param cartDomain
	 * @param cartPayload
	 * @param request
	 */
	private void triggerItemEvent(CartDomain cartDomain, CartEventPayload cartPayload, CartDataRequest request){
		// Sku ids are collected afresh for each item; for example, an item with skus S1 and S2
		// yields skuIds [S1, S2]. The last item's cartItemId and skuIds stay set for the promotion
		// events that follow.
		if(cartDomain.getItems() != null){
			for(ItemDomain item : cartDomain.getItems()){
				cartPayload.setCartItemId(String.valueOf(item.getId()));
				List<String> skuIds = new ArrayList<>();
				for(SkuDomain sku : item.getSkuDomains()){
					skuIds.add(sku.getSkuId());
				}
				cartPayload.setSkuIds(skuIds);
				cartEventSender.triggerEvent(cartPayload, "cartitem.created", request, "createCartItem");
			}
		}
	}
	
	/**
	 * Trigger promo code related information
	 * @param cartDomain
	 * @param cartPayload
	 * @param request
	 */
	private void triggerPromotionEvent(CartDomain cartDomain, CartEventPayload cartPayload, CartDataRequest request){
		// Only promotionId changes per promotion, so each promotion event also carries the payment
		// and item fields left over from the earlier loops.
		if(cartDomain.getPromotions() != null){
			for(PromotionDomain promotion : cartDomain.getPromotions()){
				cartPayload.setPromotionId(String.valueOf(promotion.getPromoCode()));
				cartEventSender.triggerEvent(cartPayload, "cartpromotion.created", request, "createCartPromotion");
			}
		}
	}

	/**
	 * Hystrix calls this for exceptions other than ValidateException and for rejected or
	 * short-circuited calls. It throws a ValidateException with code CREE9999 and a message
	 * resolved for the request locale.
	 */
	public CartResponse methodFallback(CartDataRequest request) {
		throw new ValidateException("CREE9999", new CartServiceResponseCode()
				.getMessage("CREE9999", messageSource, request.getLocale()));
	}
}
