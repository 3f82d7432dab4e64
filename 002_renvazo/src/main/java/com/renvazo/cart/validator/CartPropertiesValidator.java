/*
 * Validates requests that change cart properties. preProcess casts the input to CartDataRequest,
 * runs the guest access check, requires a positive cart id and then applies a check for the
 * action. CREATE and UPDATE carry a whole name-to-value map whose keys must not be blank, while
 * PATCH and DELETE name a single property through propertyName. Failures are logged with their
 * message and rethrown.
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

@Component
public class CartPropertiesValidator extends CartValidatorAutowire implements ValidatorComponent {

	private static final Logger LOGGER = LoggerFactory.getLogger(CreateCartServiceImpl.class);

	private static final String ENTITY = "CartProperties";

	@Override
	public void preProcess(InputModel inputModel) {
		CartDataRequest cartPropertiesRequest = (CartDataRequest) inputModel;
		LOGGER.debug(
				"Validation Started for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				cartPropertiesRequest.getAction(), ENTITY, cartPropertiesRequest.getCollectionId(), cartPropertiesRequest.getCartId(), cartPropertiesRequest.getItemId(),
				cartPropertiesRequest.getVersion(), cartPropertiesRequest.getLocale());

		try{
			cartCommonProcess.canGuestAccess("allowGuest",cartPropertiesRequest);
			// The cart id must be at least 1 for every action, including actions that get no
			// further checks.
			if (cartPropertiesRequest.getCartId() <= 0) {
				throw new ValidateException("CRCRVAL0006",
						new CartServiceResponseCode().getMessage("CRCRVAL0006", messageSource, cartPropertiesRequest.getLocale()));
			}
			if ("CREATE".equals(cartPropertiesRequest.getAction()) || "UPDATE".equals(cartPropertiesRequest.getAction())) {
				// The map must be non-null on this path because only emptiness is tested here. An
				// empty map fails before any key is checked.
				if (cartPropertiesRequest.getProperties().isEmpty()) {
					throw new ValidateException("CRCPVAL0002NAME",
							new CartServiceResponseCode().getMessage("CRCPVAL0002NAME", messageSource, cartPropertiesRequest.getLocale()));
				}
				checkPropertyName(cartPropertiesRequest.getProperties(),messageSource,cartPropertiesRequest.getLocale());
			} 
			// These are exact, case-sensitive matches that cannot overlap the branch above, so at
			// most one of the two checks runs for a request.
			if ("PATCH".equals(cartPropertiesRequest.getAction()) || "DELETE".equals(cartPropertiesRequest.getAction())) {
				if (cartPropertiesRequest.getPropertyName() == null || cartPropertiesRequest.getPropertyName().trim().isEmpty()) {
					throw new ValidateException("CRCPVAL0002NAME",
							new CartServiceResponseCode().getMessage("CRCPVAL0002NAME", messageSource, cartPropertiesRequest.getLocale()));
				} 	
			}
		}catch(ValidateException ve) {
			LOGGER.debug(
					"Validation Started for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {} Response Message - {}.",
					cartPropertiesRequest.getAction(), ENTITY, cartPropertiesRequest.getCollectionId(), cartPropertiesRequest.getCartId(), cartPropertiesRequest.getItemId(),
					cartPropertiesRequest.getVersion(), cartPropertiesRequest.getLocale(), ve.getMessage());
			throw ve;
		}finally {
			LOGGER.debug(
					"Validation Completed for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					cartPropertiesRequest.getAction(), ENTITY, cartPropertiesRequest.getCollectionId(), cartPropertiesRequest.getCartId(), cartPropertiesRequest.getItemId(),
					cartPropertiesRequest.getVersion(), cartPropertiesRequest.getLocale());
		}
	}

	/**
	 * CartValidator.validateChildEntities also calls this method. That is why it is public and
	 * static and takes the message source and locale as arguments instead of reading fields.
	 */
	public static void checkPropertyName(Map<String, String> properties,MessageSource messageSource,String locale) {
		for (String key : properties.keySet()) {
			// Only keys are checked, so values pass even when they are null or empty. A key of "
			// " fails after trimming, and the first bad key ends the scan.
			if (key == null || key.trim().isEmpty()) {
				throw new ValidateException("CRCPVAL0002NAME",
						new CartServiceResponseCode().getMessage("CRCPVAL0002NAME", messageSource, locale));
			}
		}
	}

}
