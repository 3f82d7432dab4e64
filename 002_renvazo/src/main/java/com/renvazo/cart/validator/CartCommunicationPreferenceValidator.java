/*
 * Validates communication-preference requests. Every action needs a positive cart identifier. Only
 * an UPDATE also has its preference body checked by validateCommunicationPreference. That static
 * check requires an email when the contact method is MAIL, and a phone number for every other
 * contact method, with a separate error code for each. Errors are logged with their message and
 * rethrown unchanged, and a completion line is logged either way.
 */
package com.renvazo.cart.validator;

import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.constant.ContactMethod;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.datatransferobjects.CommunicationPreference;
import com.renvazo.cart.service.impl.CreateCartServiceImpl;
import com.renvazo.core.validation.InputModel;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.core.validation.ValidatorComponent;

import org.apache.http.util.TextUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

/**
 * This component validates the communication preferences.
 */
@Component
public class CartCommunicationPreferenceValidator extends CartValidatorAutowire implements ValidatorComponent {

	private static final Logger LOGGER = LoggerFactory.getLogger(CreateCartServiceImpl.class);
	private static final String ENTITY = "CommunicationPreference";

	@Override
	public void preProcess(InputModel model) {
		CartDataRequest request = (CartDataRequest) model;
		LOGGER.debug("Validation Started for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				request.getAction(), ENTITY,
				request.getCollectionId(), request.getCartId(), request.getItemId(), request.getVersion(),
				request.getLocale());
		
		try {
			// Checked before the action is looked at, so a request of any action with cartId 0
			// fails with CRCRVAL0006.
			if (request.getCartId() <= 0) {
				throw new ValidateException("CRCRVAL0006",
						new CartServiceResponseCode().getMessage("CRCRVAL0006",
								messageSource, request.getLocale()));
			}
			// Only UPDATE has its preference inspected; for any other action this method never
			// reads the body.
			if("UPDATE".equals(request.getAction())) {
				validateCommunicationPreference(request.getCommunicationPreference(), messageSource, request.getLocale());
			}
		} catch (ValidateException ve) {

			LOGGER.debug("Validation Started for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {} Response Message - {}.",
					request.getAction(), ENTITY,
					request.getCollectionId(), request.getCartId(), request.getItemId(), request.getVersion(),
					request.getLocale(), ve.getMessage());
			throw ve;
		} finally {
			LOGGER.debug("Validation Completed for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					request.getAction(), ENTITY,
					request.getCollectionId(), request.getCartId(), request.getItemId(), request.getVersion(),
					request.getLocale());
		}

	}
	
	/**
	 * This validation function is used to validate communication preference.
	 * @param dtoModel
	 * @param messageSource
	 * @param locale
	 */
	public static void validateCommunicationPreference(CommunicationPreference dtoModel, MessageSource messageSource,
			String locale) {
		// The preference and its contact method must be non-null, since the contact method is the
		// receiver of equals; MAIL is the only value that takes this branch.
		if (dtoModel.getContactMethod().equals(ContactMethod.MAIL)) {
			// TextUtils.isEmpty is true only for null or a zero-length string, so a
			// whitespace-only email such as " " passes.
			if (TextUtils.isEmpty(dtoModel.getEmail())) {
				throw new ValidateException("CRCPVALEMAIL0002",
						new CartServiceResponseCode().getMessage("CRCPVALEMAIL0002",
								messageSource, locale));
			}
		} else {
			// Every non-MAIL method requires a phone number. A preference with an email but no
			// phone and a non-MAIL method fails with CRCPVALPHONE0002.
			if (TextUtils.isEmpty(dtoModel.getPhone())) {
				throw new ValidateException("CRCPVALPHONE0002", new CartServiceResponseCode()
						.getMessage("CRCPVALPHONE0002", messageSource, locale));
			}
		}
	}

}
