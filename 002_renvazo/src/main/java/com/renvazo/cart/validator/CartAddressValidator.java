/*
 * Validates cart address requests. The common guest-access check runs first. A non-positive cart
 * identifier is then rejected with CRCRVAL0006. For item-level requests only, a non-positive item
 * identifier is rejected with CRITVAL0006. A failure is logged together with its message and
 * rethrown unchanged, and a completion line is logged in every case.
 */
package com.renvazo.cart.validator;

import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.service.impl.CreateCartServiceImpl;
import com.renvazo.core.validation.InputModel;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.core.validation.ValidatorComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class CartAddressValidator extends CartValidatorAutowire implements ValidatorComponent {

	private static final Logger LOGGER = LoggerFactory.getLogger(CreateCartServiceImpl.class);
	private static final String ENTITY = "Address";

	@Override
	/**
	 * Validation process method.
	 * This method validates the cart address API requests.  
	 */
	public void preProcess(InputModel model) {
		// The cast requires a CartDataRequest; any other InputModel fails with ClassCastException
		// before anything is logged.
		CartDataRequest addressRequest = (CartDataRequest) model;
		LOGGER.debug("Validation Started for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				addressRequest.getAction(), ENTITY,
				addressRequest.getCollectionId(), addressRequest.getCartId(), addressRequest.getItemId(),
				addressRequest.getVersion(), addressRequest.getLocale());
		try {
			// Runs before the identifier checks, so anything it raises takes precedence over the
			// errors below.
			cartCommonProcess.canGuestAccess("allowGuest", addressRequest);
			// Zero counts as missing: a cartId of 0 or -1 fails here with CRCRVAL0006.
			if (addressRequest.getCartId() <= 0) {
				throw new ValidateException("CRCRVAL0006",
						new CartServiceResponseCode().getMessage("CRCRVAL0006",
								messageSource, addressRequest.getLocale()));
			}
			// The item check applies only when the action level is exactly "ITEM"; calling equals
			// on the literal makes a null level simply skip the check. For example, a cart-level
			// request with itemId 0 passes.
			if ("ITEM".equals(addressRequest.getActionLevel()) && addressRequest.getItemId() <= 0) {

				throw new ValidateException("CRITVAL0006",
						new CartServiceResponseCode().getMessage("CRITVAL0006",
								messageSource, addressRequest.getLocale()));
			}
		} catch (ValidateException ve) {

			LOGGER.debug("Validation Started for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {} Response Message - {}.",
					addressRequest.getAction(), ENTITY,
					addressRequest.getCollectionId(), addressRequest.getCartId(), addressRequest.getItemId(),
					addressRequest.getVersion(), addressRequest.getLocale(), ve.getMessage());
			// Rethrowing the same exception keeps its code and message intact for the caller.
			throw ve;
		} finally {
			LOGGER.debug("Validation Completed for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					addressRequest.getAction(), ENTITY,
					addressRequest.getCollectionId(), addressRequest.getCartId(), addressRequest.getItemId(),
					addressRequest.getVersion(), addressRequest.getLocale());
		}

	}

	
}
