package com.renvazo.orchestration.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.mapstruct.factory.Mappers;

/**
 * Shared JSON object mapper and mapstruct mapper lookup.
 */
public final class ObjectMapperUtil {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	private ObjectMapperUtil() {
	}

	public static ObjectMapper getInstance() {
		return MAPPER;
	}

	public static <T> T getModelMapper(final Class<T> mapperClass) {
		return Mappers.getMapper(mapperClass);
	}

	public static <T> T convertToObject(final String json, final Class<T> type) throws IOException {
		return MAPPER.readValue(json, type);
	}

	/**
	 * Converts a value to the given type, or gives null when it cannot be converted.
	 */
	public static <T> T convertToObjectWithOutException(final Object value, final Class<T> type) {
		try {
			return MAPPER.convertValue(value, type);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public static String convertObjectToString(final Object value) throws JsonProcessingException {
		return MAPPER.writeValueAsString(value);
	}
}
