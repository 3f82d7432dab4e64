/*
 * Checks cart promotion requests before they are processed. preProcess casts the input to
 * CartDataRequest, runs the guest access check and requires a positive cart id. For CREATE or
 * DELETE it then hands the promotion list to createValidation. Any ValidateException is logged
 * with its message and rethrown unchanged, and a completion line is logged whether validation
 * passed or failed.
 */
package com.renvazo.cart.validator;

import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.datatransferobjects.Promotion;
import com.renvazo.cart.service.impl.CreateCartServiceImpl;
import com.renvazo.core.validation.InputModel;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.core.validation.ValidatorComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

@Component
public class CartPromotionValidator extends CartValidatorAutowire implements ValidatorComponent {

	private static final Logger LOGGER = LoggerFactory.getLogger(CreateCartServiceImpl.class);

	private static final String ENTITY = "Promotion";

	@Override
	public void preProcess(InputModel inputModel) {
		CartDataRequest cartPromotionRequest = (CartDataRequest) inputModel;
		LOGGER.debug(
				"Validation Started for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				cartPromotionRequest.getAction(), ENTITY, cartPromotionRequest.getCollectionId(), cartPromotionRequest.getCartId(), cartPromotionRequest.getItemId(),
				cartPromotionRequest.getVersion(), cartPromotionRequest.getLocale());

		try{
			// This runs before any field check, so a ValidateException it raises is logged and
			// rethrown by the catch below, just like the local failures.
			cartCommonProcess.canGuestAccess("allowGuest",cartPromotionRequest);
			// Zero or negative ids are rejected, so cartId 0 fails here with CRCRVAL0006 before
			// the action is looked at.
			if (cartPromotionRequest.getCartId() <= 0) {
				throw new ValidateException("CRCRVAL0006",
						new CartServiceResponseCode().getMessage("CRCRVAL0006", messageSource, cartPromotionRequest.getLocale()));
			} 	 
			// Action names are matched exactly and case-sensitively, so a null action or any other
			// action such as UPDATE passes once the cart id is valid.
			if ("CREATE".equals(cartPromotionRequest.getAction()) || "DELETE".equals(cartPromotionRequest.getAction())) {
				createValidation(cartPromotionRequest,messageSource);
			} 
		}catch(ValidateException ve) {
			LOGGER.debug(
					"Validation Started for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {} Response Message - {}.",
					cartPromotionRequest.getAction(), ENTITY, cartPromotionRequest.getCollectionId(), cartPromotionRequest.getCartId(), cartPromotionRequest.getItemId(),
					cartPromotionRequest.getVersion(), cartPromotionRequest.getLocale(), ve.getMessage());
			throw ve;
		}finally {
			LOGGER.debug(
					"Validation Completed for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					cartPromotionRequest.getAction(), ENTITY, cartPromotionRequest.getCollectionId(), cartPromotionRequest.getCartId(), cartPromotionRequest.getItemId(),
					cartPromotionRequest.getVersion(), cartPromotionRequest.getLocale());
		}

	}

	private static void createValidation(CartDataRequest cartPromotionRequest,MessageSource messageSource) {
		// An absent or empty promotion list fails with the same code as a blank promo code, so the
		// code alone does not tell the two cases apart.
		if (cartPromotionRequest.getPromotions() != null && !cartPromotionRequest.getPromotions().isEmpty()) {
			for(Promotion promotion : cartPromotionRequest.getPromotions()) {
				// Codes are trimmed only for this check and are not changed. The first blank code
				// stops the loop, so for codes "A1" then "  " the second one throws.
				if (promotion.getPromoCode() == null || promotion.getPromoCode().trim().isEmpty()) {
					throw new ValidateException("CRPRVAL0006",
							new CartServiceResponseCode().getMessage("CRPRVAL0006", messageSource, cartPromotionRequest.getLocale()));
				} 	
			}
		} else {
			throw new ValidateException("CRPRVAL0006",
					new CartServiceResponseCode().getMessage("CRPRVAL0006", messageSource, cartPromotionRequest.getLocale()));
		}
	}

}
