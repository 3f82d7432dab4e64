/*
 * Shared constants and static helpers for localized messages. Both getMessage overloads resolve
 * the locale through getLocaleOrDefault. throwValidateException builds on getMessage to turn an
 * error code into a ValidationException carrying the localized text.
 */
package com.renvazo.orchestration.constants;

import java.util.Locale;

import javax.validation.ValidationException;

import org.apache.http.util.TextUtils;
import org.springframework.context.MessageSource;
import org.springframework.context.support.ResourceBundleMessageSource;

public final class Constants {
	public static final String CAMEL_HTTP_RESPONSE_CODE = "CamelHttpResponseCode";
	public static final String DEFAULT_LOCALE = "en_us";
	public static final String KEY_LOCALE = "locale";
	public static final String ERR_HYSTRIX_TIMEOUT = "EOHYS0000001";
	public static final String MSG_HYSTRIX_TIMEOUT = "Hystrix Timed out";
	public static final String PROP_APPLYSHIPPINGOBJECT = "applyShippingObject";
	public static final String PROP_DELIVERYDETAILS = "deliveryDetails";
	public static final String ROLE_ACCOUNT_BUYER = "ROLE_ACCOUNT_BUYER";

	private Constants() {
	}

	public static String getMessage(String responseCode, MessageSource messageSource, String locale) {
		String message = null;
		Locale defaultLocale = getLocaleOrDefault(locale);
		// With no default message, Spring's MessageSource throws NoSuchMessageException when the
		// code is not found.
		message = messageSource.getMessage(responseCode, null, defaultLocale);
		return message;
	}

	public static String getMessage(String responseCode, MessageSource messageSource, String defaultMessage,
			String locale) {
		String message = null;
		Locale defaultLocale = getLocaleOrDefault(locale);
		// This overload returns defaultMessage instead of throwing when the code is missing.
		message = messageSource.getMessage(responseCode, null, defaultMessage, defaultLocale);
		return message;
	}

	public static Locale getLocaleOrDefault(String locale) {
		Locale defaultLocale = new Locale(DEFAULT_LOCALE);
		// Only null or "" fall back to DEFAULT_LOCALE; a whitespace-only string is passed to
		// Locale as it is.
		if (!TextUtils.isEmpty(locale)) {
			defaultLocale = new Locale(locale);
		}
		return defaultLocale;
	}

	public static void throwValidateException(String errorCode, MessageSource messageSource, String locale) {
		// The raw error code travels as the cause's message, so handlers can read it beside the
		// localized text.
		Throwable t = new Throwable(errorCode);
		throw new ValidationException(getMessage(errorCode, messageSource, locale), t);
	}

	/**
	 * Each call builds a new, unshared source reading the "messages" bundle from the classpath.
	 */
	public static ResourceBundleMessageSource getMessageSource() {
		ResourceBundleMessageSource bean = new ResourceBundleMessageSource();
		bean.setBasename("messages");
		return bean;
	}
}
