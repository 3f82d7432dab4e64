package com.renvazo.cart.collection.validator;

import com.renvazo.cart.collection.model.datatransferobjects.CollectionDataRequest;
import com.renvazo.cart.constant.CollectionResponseCode;
import com.renvazo.core.validation.InputModel;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.core.validation.ValidatorComponent;
import com.renvazo.helper.SearchUtility;

import org.springframework.stereotype.Component;

@Component
public class FindAllCollectionValidator implements ValidatorComponent {

	/**
	 * Validates the request for getting all collections
	 * 
	 */
	public void preProcess(InputModel model) {
		// Only a CollectionDataRequest is accepted. Any other InputModel fails the cast with a
		// ClassCastException.
		CollectionDataRequest collectionDataRequest = (CollectionDataRequest) model;

		// Checking business id is valid or not
		if (!SearchUtility.isValidId(collectionDataRequest.getBusinessId())) {
			throw new ValidateException(CollectionResponseCode.ERROR_COLLECTION_VALID_BUSINESS_ID_REQUIRED.getCode());
		}

		// Checking is valid locale
		SearchUtility.validateLocale(collectionDataRequest.getLocale());

		// Checking page and size are valid
		if (!SearchUtility.isValidPageAndSize(collectionDataRequest.getPage(), collectionDataRequest.getSize())) {
			// A bad page or size is reported with this bare code and no localized message. It is
			// checked only after the business id and locale.
			throw new ValidateException("0009");
		}
	}

}
