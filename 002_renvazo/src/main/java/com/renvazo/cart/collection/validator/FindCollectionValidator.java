/*
 * Validates a request for a single collection by checking, in order, the collection id, the
 * business id and the locale, throwing at the first failure.
 */
package com.renvazo.cart.collection.validator;

import com.renvazo.cart.collection.model.datatransferobjects.CollectionDataRequest;
import com.renvazo.cart.constant.CollectionResponseCode;
import com.renvazo.core.validation.InputModel;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.core.validation.ValidatorComponent;
import com.renvazo.helper.SearchUtility;

import org.springframework.stereotype.Component;

@Component
public class FindCollectionValidator implements ValidatorComponent {

	/**
	 * Validates the request for getting a collection by id
	 */
	public void preProcess(InputModel model) {
		CollectionDataRequest collectionDataRequest = (CollectionDataRequest) model;
		// The collection id is checked before the business id, so a request with both ids invalid
		// reports the collection-id code.
		if (!SearchUtility.isValidId(collectionDataRequest.getCollectionId())) {
			throw new ValidateException(CollectionResponseCode.ERROR_COLLECTION_VALID_ID_REQUIRED.getCode());
		}
		if (!SearchUtility.isValidId(collectionDataRequest.getBusinessId())) {
			throw new ValidateException(CollectionResponseCode.ERROR_COLLECTION_VALID_BUSINESS_ID_REQUIRED.getCode());
		}
		// The locale check runs last, only after both ids pass.
		SearchUtility.validateLocale(collectionDataRequest.getLocale());
	}
}
