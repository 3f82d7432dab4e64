/*
 * Holds one process-wide Jackson ObjectMapper and one JSON HTTP message converter, built at class
 * initialization. Both are public static final, so any configuration change made through them is
 * seen by every caller.
 */
package com.renvazo.core.util;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;

public final class UtilitySingletonFactory {

	private UtilitySingletonFactory() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	public static MappingJackson2HttpMessageConverter getHttpMsgConverter() {
		return httpMsgConverter;
	}

	public static final MappingJackson2HttpMessageConverter httpMsgConverter = new MappingJackson2HttpMessageConverter();

	public static ObjectMapper getObjectMapper() {
		return objectMapper;
	}

	public static final ObjectMapper objectMapper = new ObjectMapper();
}
