/*
 * Validates cart item property requests in a fixed order. The common guest-access check runs
 * first, then the cart and item identifiers must both be positive, then action-specific rules
 * apply. CREATE and UPDATE must carry a non-empty properties map whose keys are all non-blank,
 * checked by the static checkPropertyName. PATCH and DELETE must instead name a single non-blank
 * property. Every failure is a ValidateException, logged with its message and rethrown, and
 * completion is logged in every case.
 */
package com.renvazo.cart.validator;

import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.service.impl.CreateCartServiceImpl;
import com.renvazo.core.validation.InputModel;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.core.validation.ValidatorComponent;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

/**
 * This class represents validation of cart item properties APIs.
 */
@Component
public class CartItemPropertiesValidator extends CartValidatorAutowire implements ValidatorComponent {

	private static final Logger LOGGER = LoggerFactory.getLogger(CreateCartServiceImpl.class);
	private static final String ENTITY = "CartItemProperties";

	@Override
	/**
	 * This method validates the cart item properties API requests.  
	 */
	public void preProcess(InputModel inputModel) {
		CartDataRequest cartItemPropertiesRequest = (CartDataRequest) inputModel;
		LOGGER.debug("Validation Started for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				cartItemPropertiesRequest.getAction(), ENTITY,
				cartItemPropertiesRequest.getCollectionId(), cartItemPropertiesRequest.getCartId(),
				cartItemPropertiesRequest.getItemId(), cartItemPropertiesRequest.getVersion(),
				cartItemPropertiesRequest.getLocale());
		try {
			
			// Runs first, so anything it raises takes precedence over the identifier and property
			// errors.
			cartCommonProcess.canGuestAccess("allowGuest", cartItemPropertiesRequest);
			if (cartItemPropertiesRequest.getCartId() <= 0) {
				throw new ValidateException("CRCRVAL0006",
						new CartServiceResponseCode().getMessage("CRCRVAL0006",
								messageSource, cartItemPropertiesRequest.getLocale()));
			}
			// The item identifier is required for every action here, not only item-level ones, so
			// itemId 0 always fails with CRITVAL0006.
			if (cartItemPropertiesRequest.getItemId() <= 0) {

				throw new ValidateException("CRITVAL0006",
						new CartServiceResponseCode().getMessage("CRITVAL0006",
								messageSource, cartItemPropertiesRequest.getLocale()));
			}

			// Action names are matched exactly and case-sensitively; "update" in lower case
			// matches neither branch and skips all property checks.
			if ("CREATE".equals(cartItemPropertiesRequest.getAction())||"UPDATE".equals(cartItemPropertiesRequest.getAction())) {

				// The properties map must not be null, because isEmpty is called on it. An empty
				// map is rejected with the same code used for a blank name, CRIPVAL0002NAME.
				if (cartItemPropertiesRequest.getProperties().isEmpty()) {
					throw new ValidateException("CRIPVAL0002NAME",
							new CartServiceResponseCode().getMessage("CRIPVAL0002NAME",
									messageSource, cartItemPropertiesRequest.getLocale()));

				}
				checkPropertyName(cartItemPropertiesRequest.getProperties(), messageSource,
						cartItemPropertiesRequest.getLocale());

			}

			// PATCH and DELETE address one property by name instead of the map. For example, a
			// DELETE with propertyName "  " trims to empty and fails.
			if (("PATCH".equals(cartItemPropertiesRequest.getAction()) || "DELETE".equals(cartItemPropertiesRequest.getAction())) && (cartItemPropertiesRequest.getPropertyName() == null
					|| cartItemPropertiesRequest.getPropertyName().trim().isEmpty())) {

				throw new ValidateException("CRIPVAL0002NAME",
						new CartServiceResponseCode().getMessage("CRIPVAL0002NAME",
								messageSource, cartItemPropertiesRequest.getLocale()));
			}

		} catch (ValidateException ve) {

			LOGGER.debug("Validation Started for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {} Response Message - {}.",
					cartItemPropertiesRequest.getAction(), ENTITY, cartItemPropertiesRequest.getCollectionId(),
					cartItemPropertiesRequest.getCartId(), cartItemPropertiesRequest.getItemId(),
					cartItemPropertiesRequest.getVersion(), cartItemPropertiesRequest.getLocale(), ve.getMessage());
			throw ve;
		} finally {
			LOGGER.debug("Validation Completed for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					cartItemPropertiesRequest.getAction(),
					ENTITY, cartItemPropertiesRequest.getCollectionId(), cartItemPropertiesRequest.getCartId(),
					cartItemPropertiesRequest.getItemId(), cartItemPropertiesRequest.getVersion(),
					cartItemPropertiesRequest.getLocale());
		}

	}

	/**
	 * This method checks that every cart item property name is neither null nor blank.
	 * @param propertiesMap
	 * @param messageSource
	 * @param locale
	 */
	public static void checkPropertyName(Map<String, String> propertiesMap, MessageSource messageSource, String locale) {
		// Only keys are checked, so values may be empty; the first blank key ends the loop with an
		// exception.
		for (String key : propertiesMap.keySet()) {
			// A null key is possible only if the map allows one; trimming makes a key like "  "
			// count as blank.
			if (key == null || key.trim().isEmpty()) {
				throw new ValidateException("CRIPVAL0002NAME",
						new CartServiceResponseCode().getMessage("CRIPVAL0002NAME",
								messageSource, locale));
			}
		}

	}

}
