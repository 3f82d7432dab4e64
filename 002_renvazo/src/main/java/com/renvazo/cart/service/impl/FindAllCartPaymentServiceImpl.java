/*
 * Lists the payments recorded on a cart under a Hystrix command. process builds a cart domain from
 * the request and fetches the payment entities as a plain, unpaged list. It converts the whole
 * list to payment domains in one call and turns those into the response payments. Validation
 * failures and other runtime failures go to separate CartLogConstants handlers, and methodFallback
 * raises a localized 503 ECommerceException.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartLogConstants;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.factory.CartItemDomainFactory;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.PaymentDomain;
import com.renvazo.cart.model.entity.PaymentEntity;
import com.renvazo.cart.model.responses.PaymentResponse;
import com.renvazo.cart.service.FindAllCartPaymentService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * A service implementation class for finding all cart payment.
 * </p>
 */
@Service
public class FindAllCartPaymentServiceImpl extends CartPaymentServiceImpl implements FindAllCartPaymentService {

	private static final Logger LOGGER = LoggerFactory.getLogger(FindAllCartPaymentServiceImpl.class);

	/**
	 * Converts the full entity list in a single call, unlike the item lookup, which converts one
	 * row at a time.
	 */
	@Autowired
	private CartItemDomainFactory cartItemDomainFactory;

	/**
	 * The command runs on the request thread under a semaphore. A ValidateException passes through
	 * Hystrix untouched, while other exceptions that escape process make Hystrix call
	 * methodFallback.
	 */
	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE") }, ignoreExceptions = {
					ValidateException.class })
	public PaymentResponse process(final CartDataRequest request) {
		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				request.getAction(), "Payment", request.getCollectionId(), request.getCartId(),
				request.getItemId(), request.getVersion(), request.getLocale());
		PaymentResponse findAllPaymentAPIResponse = new PaymentResponse();
		try {
			List<PaymentEntity> paymentEntities = cartPaymentProcess
					.findCartPayments(cartNewFactory.createCartDomain(request));
			List<PaymentDomain> paymentDomains = cartItemDomainFactory.getPaymentDomain(paymentEntities);
			findAllPaymentAPIResponse.setPayment(cartFactory.createPayments(paymentDomains));
			// The list is not paged, so both totals come from its size: four payments give a
			// totalPage of 4 and a totalSize of 4.
			findAllPaymentAPIResponse.setTotalPage(paymentEntities.size());
			findAllPaymentAPIResponse.setTotalSize(paymentEntities.size());
		} catch (ValidateException ve) {
			// Each handler is tagged with the entity label Payment, which also appears in both
			// debug messages.
			CartLogConstants.logAndThrowBack(request, "Payment", ve);
		} catch (RuntimeException e) {
			CartLogConstants.logAndThrowAsEcommerceException(request, "Payment", e, messageSource);
		} finally {
			// Logs completion on success and on failure alike.
			LOGGER.debug(
					"Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					request.getAction(), "Payment", request.getCollectionId(), request.getCartId(),
					request.getItemId(), request.getVersion(), request.getLocale());
		}
		return findAllPaymentAPIResponse;
	}

	/**
	 * The fall back method is for the eCommerceException when hystrix's call or
	 * circuit break open.
	 * 
	 * @param request
	 *            is an instance of CartDataRequest.
	 * @return will throws the ecommerce exception.
	 */
	public PaymentResponse methodFallback(CartDataRequest request) {
		// Raises an exception instead of returning a response, with code CREE9999, status 503 and
		// a message resolved for the request's locale.
		throw new ECommerceException("CREE9999",
				new CartServiceResponseCode().getMessage("CREE9999", messageSource, request.getLocale()), null, 503);
	}
}
