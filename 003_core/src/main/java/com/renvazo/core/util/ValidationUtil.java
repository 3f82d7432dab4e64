/*
 * Turns Spring validation errors into the API's error models and localizes their messages. Each
 * FieldError or ObjectError is copied into a fluent model. Its default message is treated as a
 * message key and resolved against the current thread's locale through the given MessageSource.
 */
package com.renvazo.core.util;

import com.renvazo.core.validation.ValidationFieldErrorModel;
import com.renvazo.core.validation.ValidationGlobalErrorModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.validation.FieldError;
import org.springframework.validation.ObjectError;

public final class ValidationUtil {

	/**
	 * Returns null, not an empty array, when the list is null or empty. Otherwise it returns one
	 * model per error, in list order.
	 */
	public static ValidationFieldErrorModel[] getFieldErrors(List<FieldError> fieldErrors, MessageSource messageSource) {
		ValidationFieldErrorModel[] validationFieldErrorsArr = null;
		if (fieldErrors != null && !fieldErrors.isEmpty()) {
			List<ValidationFieldErrorModel> validationFieldErrors = new ArrayList<ValidationFieldErrorModel>();
			for (FieldError fieldError : fieldErrors) {
				// The rejected value is cast to Serializable, so a non-serializable value makes
				// this throw ClassCastException. A null value passes through unchanged.
				validationFieldErrors.add(new ValidationFieldErrorModel()
						.setField(fieldError.getField())
						.setCode(fieldError.getCode())
						.setRejectedValue((Serializable) fieldError.getRejectedValue())
						.setMessage(getLocalizedMessage(fieldError.getDefaultMessage(), messageSource)));
			}
			validationFieldErrorsArr = validationFieldErrors.toArray(new ValidationFieldErrorModel[validationFieldErrors.size()]);
		}
		return validationFieldErrorsArr;
	}

	/**
	 * Works like getFieldErrors but keeps only the code and message. Null or empty input returns
	 * null.
	 */
	public static ValidationGlobalErrorModel[] getGlobalErrors(List<ObjectError> globalErrors, MessageSource messageSource) {
		ValidationGlobalErrorModel[] validationGlobalErrorsArr = null;
		if (globalErrors != null && !globalErrors.isEmpty()) {
			List<ValidationGlobalErrorModel> validationGlobalErrors = new ArrayList<ValidationGlobalErrorModel>();
			for (ObjectError globalError : globalErrors) {
				validationGlobalErrors.add(new ValidationGlobalErrorModel()
						.setCode(globalError.getCode())
						.setMessage(getLocalizedMessage(globalError.getDefaultMessage(), messageSource)));
			}
			validationGlobalErrorsArr = validationGlobalErrors.toArray(new ValidationGlobalErrorModel[validationGlobalErrors.size()]);
		}
		return validationGlobalErrorsArr;
	}

	/**
	 * Returns null when messageSource is null, which leaves the models' messages null. Otherwise
	 * it returns the resolved text.
	 */
	public static String getLocalizedMessage(String key, MessageSource messageSource) {
		String msg = null;
		Locale currentLocale = LocaleContextHolder.getLocale();
		if (messageSource != null && currentLocale != null) {
			// Passing the key as the default message means an unknown key, such as "size.name",
			// comes back as "size.name" rather than raising an exception.
			msg = messageSource.getMessage(key, null, key, currentLocale);
		}
		return msg;
	}

	private ValidationUtil() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

}
