/*
 * Checks payment requests on a cart after guest access and a positive cart id have been confirmed.
 * In a CREATE request, every payment must carry a currency, payment id, payment item id and
 * payment type. FINDALL requests get paging checked. A failure throws ValidateException with a
 * message looked up by code in the request locale. The catch block logs the failure before
 * rethrowing it, and the finally block logs completion.
 */
package com.renvazo.cart.validator;

import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.datatransferobjects.Payment;
import com.renvazo.cart.service.impl.CreateCartServiceImpl;
import com.renvazo.core.validation.InputModel;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.core.validation.ValidatorComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

@Component
public class CartPaymentValidator extends CartValidatorAutowire implements ValidatorComponent {

	/**
	 * Log lines go out under the logger category of CreateCartServiceImpl, not this class.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(CreateCartServiceImpl.class);
	private static final String ENTITY = "Payment";

	@Override
	public void preProcess(InputModel model) {
		CartDataRequest request = (CartDataRequest) model;
		LOGGER.debug(
			"Validation Started for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
			request.getAction(), ENTITY, request.getCollectionId(), request.getCartId(), request.getItemId(), request.getVersion(),
			request.getLocale());

		try {
			// Uses the same "allowGuestCheckout" property name as the other-charges validator.
			cartCommonProcess.canGuestAccess("allowGuestCheckout", request);
			if (request.getCartId() <= 0) {
				throw new ValidateException("CRCRVAL0006",
						new CartServiceResponseCode().getMessage("CRCRVAL0006",
								messageSource, request.getLocale()));
			}

			// Only CREATE checks payment fields, and the first bad payment ends the loop. Other
			// actions get no payment checks.
			if ("CREATE".equals(request.getAction())) {
				for (Payment payment : request.getPayments()) {
					createPaymentValidation(request, payment, messageSource);
				}
			}
			if ("FINDALL".equals(request.getAction())) {
				validatePageAndSize(request);
			}
		} catch (ValidateException ve) {
			LOGGER.debug(
				"Validation Started for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {} Response Message - {}.",
				request.getAction(), ENTITY, request.getCollectionId(), request.getCartId(), request.getItemId(),
				request.getVersion(), request.getLocale(), ve.getMessage());
			throw ve;
		} finally {
			LOGGER.debug(
				"Validation Completed for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				request.getAction(), ENTITY, request.getCollectionId(), request.getCartId(), request.getItemId(), request.getVersion(),
				request.getLocale());
		}
	}

	/**
	 * Fields are checked in a fixed order: currency, payment id, payment item id, then type. The
	 * first missing one is logged at error level and thrown with its own code. The test uses
	 * length, not trim, so a value of only spaces passes.
	 */
	private static void createPaymentValidation(CartDataRequest request, Payment payment, MessageSource messageSource) {

		if (payment.getCurrency() == null || payment.getCurrency().length() == 0) {
			LOGGER.error("CreatePaymentValidator - payment.getCurrency() is null ot empty");
			throw new ValidateException("CRPYVAL0006CURRENCY",
					new CartServiceResponseCode().getMessage("CRPYVAL0006CURRENCY",
							messageSource, request.getLocale()));
		}
		if (payment.getPaymentId() == null || payment.getPaymentId().length() == 0) {
			LOGGER.error("CreatePaymentValidator - payment.getPaymentId() is null ot empty");
			throw new ValidateException("CRPYVAL0006ID",
					new CartServiceResponseCode().getMessage("CRPYVAL0006ID",
							messageSource, request.getLocale()));
		}
		if (payment.getPaymentItemId() == null || payment.getPaymentItemId().length() == 0) {
			LOGGER.error("CreatePaymentValidator - payment.getPaymentItemId() is null ot empty");
			throw new ValidateException("CRPYVAL0006ITEMID",
					new CartServiceResponseCode().getMessage("CRPYVAL0006ITEMID",
							messageSource, request.getLocale()));
		}
		if (payment.getPaymentType() == null || payment.getPaymentType().length() == 0) {
			LOGGER.error("CreatePaymentValidator - payment.getPaymentType() is null ot empty");
			throw new ValidateException("CRPYVAL0006TYPE",
					new CartServiceResponseCode().getMessage("CRPYVAL0006TYPE",
							messageSource, request.getLocale()));
		}
	}
}
