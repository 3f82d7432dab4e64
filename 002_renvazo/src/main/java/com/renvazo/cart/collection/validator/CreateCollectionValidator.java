/*
 * Checks a collection request in a fixed order: name, description, business id and locale, then
 * fills in a default status. Each check throws a ValidateException at the first failure, so later
 * checks never run on a rejected request. Beyond checking, it mutates the request by setting its
 * status.
 */
package com.renvazo.cart.collection.validator;

import com.renvazo.cart.collection.model.datatransferobjects.CollectionDataRequest;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionStatus;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.constant.CollectionResponseCode;
import com.renvazo.core.validation.InputModel;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.core.validation.ValidatorComponent;
import com.renvazo.helper.SearchUtility;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class CreateCollectionValidator implements ValidatorComponent {

	@Autowired
	protected MessageSource messageSource;

	public void preProcess(InputModel model) {
		// type casting input model
		CollectionDataRequest collectionDataRequest = (CollectionDataRequest) model;

		// Validating collection name
		String errorCode = SearchUtility.validateCollectionName(collectionDataRequest);
		if (errorCode != null) {
			// Only the name-length code gets a message from the message source in the request's
			// locale. Any other name error code is thrown bare.
			if (errorCode.equals(CollectionResponseCode.ERROR_COLLECTION_NAME_LENGTH.getCode())) {
				throw new ValidateException(errorCode, new CartServiceResponseCode().getMessage(errorCode,
						messageSource, collectionDataRequest.getLocale()));
			}
			throw new ValidateException(errorCode);
		}

		// Validating collection description
		String descerrorCode = SearchUtility.validateCollectionDescription(collectionDataRequest);
		// Description errors, by contrast, always carry a localized message.
		if (descerrorCode != null) {
			throw new ValidateException(descerrorCode, new CartServiceResponseCode().getMessage(descerrorCode,
					messageSource, collectionDataRequest.getLocale()));
		}

		// Checking business id is valid or not
		if (!SearchUtility.isValidId(collectionDataRequest.getBusinessId())) {
			// This code is thrown without a message.
			throw new ValidateException(CollectionResponseCode.ERROR_COLLECTION_VALID_BUSINESS_ID_REQUIRED.getCode());
		}

		// Checking is valid locale
		SearchUtility.validateLocale(collectionDataRequest.getLocale());

		// When the collection status is null or empty set it to default collection
		// status
		if (collectionDataRequest.getStatus() == null || ((collectionDataRequest.getStatus() != null)
				&& StringUtils.trimWhitespace(collectionDataRequest.getStatus().toString()).isEmpty())) {
			// A status that is null, or whose text is blank after trimming, becomes ACTIVE. Any
			// other status is left as sent.
			collectionDataRequest.setStatus(CollectionStatus.ACTIVE);
		}

	}

}
