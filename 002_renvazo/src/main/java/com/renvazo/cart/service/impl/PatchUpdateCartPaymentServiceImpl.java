/*
 * Applies a partial update to a cart's payment and announces it with a "cartpayment.updated"
 * event, under a Hystrix guard. The request becomes a cart domain and gets the user id. The
 * payment process then returns the updated payment, which fills the event payload and becomes the
 * only entry of the response list. Validation errors and other runtime errors take separate routes
 * through the shared logging helper, and any Hystrix failure ends in the fallback's 503 error.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartLogConstants;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.event.CartEventPayload;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.datatransferobjects.Payment;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.PaymentDomain;
import com.renvazo.cart.model.responses.PaymentResponse;
import com.renvazo.cart.service.PatchUpdateCartPaymentService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PatchUpdateCartPaymentServiceImpl extends CartPaymentServiceImpl implements PatchUpdateCartPaymentService {

	private static final Logger LOGGER = LoggerFactory.getLogger(PatchUpdateCartPaymentServiceImpl.class);

	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;

	/**
	 * The command key item-key is shared by the sibling services in this package, so they share
	 * one Hystrix circuit and one set of metrics. Semaphore isolation keeps the work on the
	 * caller's thread. ValidateException is ignored, so it neither counts as a failure nor calls
	 * methodFallback.
	 */
	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE") }, ignoreExceptions = {
					ValidateException.class })
	public PaymentResponse process(CartDataRequest request) {
		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				request.getAction(), "Payment", request.getCollectionId(), request.getCartId(),
				request.getItemId(), request.getVersion(), request.getLocale());
		// Created before the try so it can be returned; its payment list is set only after the
		// event has been sent.
		PaymentResponse paymentAPIResponse = new PaymentResponse();
		try {
			CartDomain cart = cartNewFactory.createCartDomain(request);
			// Runs before the payment update and before the payload reads the user id back from
			// the cart.
			cartPropertiesHelper.setUserId(request, cart);
			PaymentDomain paymentDomain = cartPaymentProcess.updateCartPayments(cart);
			CartEventPayload cartPayload = new CartEventPayload();
			// String.valueOf turns a null id object into the text "null" instead of throwing.
			cartPayload.setUserId(String.valueOf(cart.getUserId()));
			cartPayload.setCartId(String.valueOf(cart.getId()));
			cartPayload.setCartType(cart.getType());
			cartPayload.setPaymentId(String.valueOf(paymentDomain.getId()));
			cartPayload.setPaymentType(paymentDomain.getPaymentType());
			// Sent before the response is filled, so a RuntimeException here lands in the second
			// catch even though updateCartPayments has already returned.
			cartEventSender.triggerEvent(cartPayload, "cartpayment.updated", request,
					"updateCartPayment");
			List<Payment> paymentDomains = new ArrayList<>();
			paymentDomains.add(cartFactory.createPayment(paymentDomain));
			paymentAPIResponse.setPayment(paymentDomains);
		} catch (ValidateException ve) {
			// Hystrix ignores this type, so a validation error goes to the helper with the entity
			// label Payment instead of ending in the fallback.
			CartLogConstants.logAndThrowBack(request, "Payment", ve);
		} catch (RuntimeException e) {
			CartLogConstants.logAndThrowAsEcommerceException(request, "Payment", e, messageSource);
		} finally {
			LOGGER.debug(
					"Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					request.getAction(), "Payment", request.getCollectionId(), request.getCartId(),
					request.getItemId(), request.getVersion(), request.getLocale());
		}
		return paymentAPIResponse;
	}

	/**
	 * Hystrix calls this with the same arguments as process. It never returns and always throws
	 * ECommerceException code CREE9999, with a message looked up for the request locale and status
	 * 503.
	 */
	public PaymentResponse methodFallback(CartDataRequest request) {
		throw new ECommerceException("CREE9999",
				new CartServiceResponseCode().getMessage("CREE9999", messageSource,
						request.getLocale()), null, 503);
	}

}
