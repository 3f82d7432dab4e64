/*
 * Static checks for paging values, ids, locales and collection name and description; the two field
 * checks trim the request value in place and return an error code, or null when valid.
 */
package com.renvazo.helper;

import com.renvazo.cart.collection.model.datatransferobjects.CollectionDataRequest;
import com.renvazo.cart.constant.CollectionResponseCode;
import com.renvazo.core.validation.ValidateException;

import org.apache.commons.lang3.LocaleUtils;

public final class SearchUtility {

	public static final String INDEX_NUMBER = "NUMBER";

	public static final String INDEX_STRING = "STRING";

	private SearchUtility() {
		throw new IllegalStateException("Utility class");
	}

	/**
	 * Page is zero-based and size is capped at 50, so size 50 passes while 0 or 51 fail.
	 */
	public static boolean isValidPageAndSize(int page, int size) {
		return (page >= 0 && (size > 0 && size <= 50));
	}

	public static boolean isValidId(long id) {
		return id > 0L;
	}

	public static  String validateCollectionName(CollectionDataRequest request) {
		String errorCode = null;

		if(request.getName() == null){
			errorCode = CollectionResponseCode.ERROR_COLLECTION_NAME_REQUIRED.getCode();
		} else{
			String name = request.getName().trim();
			if (name.isEmpty()) {
				errorCode = CollectionResponseCode.ERROR_COLLECTION_NAME_EMTPY.getCode();
			} else if (name.length() < 2 || name.length() > 255) {
				errorCode = CollectionResponseCode.ERROR_COLLECTION_NAME_LENGTH.getCode();
			}
			// The trimmed name is written back even when an error code is returned, so " a "
			// becomes "a" and fails the 2 to 255 length check.
			request.setName(name);
		}
		return errorCode;
	}

	public static void validateLocale(String locale) {
		try {
			// Unparseable text makes toLocale throw IllegalArgumentException, rewrapped with the
			// same code 0008 as an unavailable locale; null passes.
			if (locale != null &&  !LocaleUtils.isAvailableLocale(LocaleUtils.toLocale(locale))) {
				throw new ValidateException("0008", null);
			}
		} catch (IllegalArgumentException e) {
			throw new ValidateException("0008", null, e);
		}
	}

	public static  String validateCollectionDescription(CollectionDataRequest request) {
		String errorCode = null;
		if(request.getDescription() != null){
			String description = request.getDescription().trim();
			if (!description.isEmpty() && description.length() > 1000) {
				errorCode = CollectionResponseCode.ERROR_COLLECTION_DESCRIPTION_LENGTH.getCode();
			}
			request.setDescription(description);
		}

		return errorCode;
	}


}
