/*
 * Validates shipping requests for a cart or a single item. preProcess casts to CartDataRequest,
 * runs the guest access check and requires a positive cart id. When the action level is ITEM it
 * also requires a positive item id. On CREATE it passes the shipping data to validateShippingData,
 * which CartValidator also calls when a cart carries shipping details. Failures are logged with
 * their message and rethrown.
 */
package com.renvazo.cart.validator;

import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.datatransferobjects.Shipping;
import com.renvazo.cart.service.impl.CreateCartServiceImpl;
import com.renvazo.core.validation.InputModel;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.core.validation.ValidatorComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

@Component
public class CartShippingValidator extends CartValidatorAutowire implements ValidatorComponent {

	private static final Logger LOGGER = LoggerFactory.getLogger(CreateCartServiceImpl.class);

	private static final String ENTITY = "Shipping";

	@Override
	public void preProcess(InputModel inputModel) {
		CartDataRequest cartshippingRequest = (CartDataRequest) inputModel;
		LOGGER.debug(
				"Validation Started for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				cartshippingRequest.getAction(), ENTITY, cartshippingRequest.getCollectionId(), cartshippingRequest.getCartId(), cartshippingRequest.getItemId(),
				cartshippingRequest.getVersion(), cartshippingRequest.getLocale());

		try {
			// This runs before the id checks, so if it throws, its error is the one reported even
			// when the cart id is also bad.
			cartCommonProcess.canGuestAccess("allowGuest",cartshippingRequest);
			if (cartshippingRequest.getCartId() <= 0) {
				throw new ValidateException("CRCRVAL0006",
						new CartServiceResponseCode().getMessage("CRCRVAL0006", messageSource, cartshippingRequest.getLocale()));
			} 		
			// Only ITEM-level requests need an item id. A CART-level request with itemId 0 passes,
			// while an ITEM-level one with itemId 0 fails with CRITVAL0006.
			if("ITEM".equals(cartshippingRequest.getActionLevel()) && cartshippingRequest.getItemId() <= 0) {
				throw new ValidateException("CRITVAL0006",
						new CartServiceResponseCode().getMessage("CRITVAL0006", messageSource, cartshippingRequest.getLocale()));
			}
			// Other actions stop after the id checks, so the shipping body is inspected only when
			// creating.
			if("CREATE".equals(cartshippingRequest.getAction())) {
				validateShippingData(cartshippingRequest.getShipping(),messageSource,cartshippingRequest.getLocale());
			}
		} catch (ValidateException ve) {
			LOGGER.debug(
					"Validation Started for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {} Response Message - {}.",
					cartshippingRequest.getAction(), ENTITY, cartshippingRequest.getCollectionId(), cartshippingRequest.getCartId(), cartshippingRequest.getItemId(),
					cartshippingRequest.getVersion(), cartshippingRequest.getLocale(), ve.getMessage());
			throw ve;
		}finally {
			LOGGER.debug(
					"Validation Completed for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					cartshippingRequest.getAction(), ENTITY, cartshippingRequest.getCollectionId(), cartshippingRequest.getCartId(), cartshippingRequest.getItemId(),
					cartshippingRequest.getVersion(), cartshippingRequest.getLocale());
		}

	}

	public static void validateShippingData(Shipping shipping,MessageSource messageSource,String locale) {
		// A null shipping object is reported with the type code because there is no type to read.
		// The null test has to come first so the object is never dereferenced.
		if(shipping == null ||  shipping.getType() == null || shipping.getType().trim().isEmpty()) {
			throw new ValidateException("CRSHVAL0006TYPE",
					new CartServiceResponseCode().getMessage("CRSHVAL0006TYPE", messageSource, locale));
		}
		else if( shipping.getSelectedMethod() == null || shipping.getSelectedMethod().trim().isEmpty()) {
			// This is reached only when the type passed, so when both type and selected method are
			// blank, only CRSHVAL0006TYPE is raised.
			throw new ValidateException("CRSHVAL0006METHOD",
					new CartServiceResponseCode().getMessage("CRSHVAL0006METHOD", messageSource, locale));
		}
	}

}
