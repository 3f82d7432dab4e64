/*
 * Turns a failed downstream HTTP reply in a Camel exchange into an ErrorResponseModel JSON body,
 * chosen by the HTTP_RESPONSE_CODE header. A 502 gets a fixed localized "unavailable" model, a 500
 * keeps its body as is, and a 403 or an empty body is passed through as a String. Any other body
 * is parsed as EcommCustomErrorResponse: if it has a response code or message, its codes and
 * messages are remapped and localized via validateError. Otherwise its "status" and "message" keys
 * are copied raw via convertToError.
 */
package com.renvazo.orchestration.processor;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.renvazo.orchestration.configuration.ErrorCodeConfiguration;
import com.renvazo.orchestration.constants.Constants;
import com.renvazo.orchestration.model.error.EcommCustomErrorResponse;
import com.renvazo.orchestration.model.error.ErrorResponseModel;
import com.renvazo.orchestration.model.error.ValidationErrors;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service("commonErrorHandler")
public class CommonErrorHandler implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(CommonErrorHandler.class);

	/**
	 * Shared mapper used only to read incoming bodies; outgoing bodies are written with a fresh
	 * ObjectMapper.
	 */
	private ObjectMapper mapper = ObjectMapperUtil.getInstance();

	@Autowired
	private MessageSource messageSource;

	@Autowired
	private ErrorCodeConfiguration errorCodeConfig;

	@Override
	public void process(Exchange exchange) throws JsonProcessingException {

		// A missing header yields 0, which matches none of the status checks and falls through to
		// body parsing.
		int statusCode = exchange.getIn().getHeader(Exchange.HTTP_RESPONSE_CODE, 0, int.class);

		if (statusCode == HttpStatus.BAD_GATEWAY.value()) {
			String errorMessage = String.format("Supporting micro service is down or not responding for the URI - %s",
					exchange.getIn().getHeader(Exchange.HTTP_URI));
			LOGGER.error(errorMessage);

			String locale = exchange.getIn().getHeader("locale", String.class);
			ErrorResponseModel unavailableModel = convertToLocalizedErrorModel("EOCUS001",
					"Supporting Service Unavailable", locale);
			exchange.getIn().setBody(new ObjectMapper().writeValueAsString(unavailableModel));
			return;
		}
		if (statusCode == HttpStatus.INTERNAL_SERVER_ERROR.value()) {
			// A 500 leaves the message body exactly as the upstream service sent it.
			return;
		}
		String errorResponse = exchange.getIn().getBody(String.class);
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("CommonErrorHandler body: {}", errorResponse);
		}
		// A 403 body, or a null or empty one, skips mapping and is set back as a String at the
		// else branch.
		if (null != errorResponse && !errorResponse.isEmpty() && statusCode != HttpStatus.FORBIDDEN.value()) {
			ErrorResponseModel errorResponseModel = new ErrorResponseModel();
			try {
				String locale = exchange.getIn().getHeader("locale", String.class);
				EcommCustomErrorResponse validationErrorModel = mapper.readValue(errorResponse,
						EcommCustomErrorResponse.class);

				// Both fields null means the body did not fit the service error shape, e.g.
				// {"status":404,"message":"Not Found"} yields code "404" and message "Not Found".
				if (null == validationErrorModel.getResponseCode()
						&& null == validationErrorModel.getResponseMessage()) {
					convertToError(errorResponseModel, errorResponse);
				} else {
					validateError(errorResponseModel, validationErrorModel, locale);
				}
			} catch (IOException e) {
				LOGGER.error("Internal Server Error Response Error handler", e);
				try {
					// If this second parse also fails, the JSONException is logged and the model
					// keeps only its construction timestamp.
					convertToError(errorResponseModel, errorResponse);
				} catch (JSONException je) {
					LOGGER.error("Error response body is not valid JSON", je);
				}
			}
			exchange.getIn().setBody(new ObjectMapper().writeValueAsString(errorResponseModel));
		} else {
			exchange.getIn().setBody(errorResponse);
		}
	}

	public void convertToError(ErrorResponseModel errorResponseModel, String errorResponse) {
		JSONObject jsonObject = new JSONObject(errorResponse);
		if (jsonObject.has("status")) {
			errorResponseModel.setCode(jsonObject.get("status").toString());
		}
		if (jsonObject.has("message")) {
			errorResponseModel.setMessage(jsonObject.getString("message"));
		}
	}

	/**
	 * The top-level message is looked up with the already remapped code, so the setCode call must
	 * run first; each field and global error is likewise remapped, then localized by its new code.
	 */
	public void validateError(ErrorResponseModel errorResponseModel, EcommCustomErrorResponse validationErrorModel,
			String locale) {
		/** Setting the error in Error Model */
		errorResponseModel.setCode(errorCodeConfig.getCustomErrorCode(validationErrorModel.getResponseCode(),
				validationErrorModel.getResponseCode()));
		errorResponseModel.setMessage(Constants.getMessage(errorResponseModel.getCode(), messageSource,
				validationErrorModel.getResponseMessage(), locale));
		if (null != validationErrorModel.getValidationErrors()) {
			// With validationErrors present but both lists null, errors stays an empty list, which
			// the NON_EMPTY inclusion drops from the JSON.
			errorResponseModel.setErrors(new ArrayList<ValidationErrors>());
			if (null != validationErrorModel.getValidationErrors().getFieldErrors()) {
				for (ValidationErrors fieldError : validationErrorModel.getValidationErrors().getFieldErrors()) {
					fieldError.setCode(errorCodeConfig.getCustomErrorCode(fieldError.getCode(), fieldError.getCode()));
					fieldError.setMessage(
							Constants.getMessage(fieldError.getCode(), messageSource, fieldError.getMessage(), locale));
				}
				// The incoming error objects are changed in place and added directly, field errors
				// first and global errors after.
				errorResponseModel.getErrors().addAll(validationErrorModel.getValidationErrors().getFieldErrors());
			}
			if (null != validationErrorModel.getValidationErrors().getGlobalErrors()) {
				for (ValidationErrors globalError : validationErrorModel.getValidationErrors().getGlobalErrors()) {
					globalError
							.setCode(errorCodeConfig.getCustomErrorCode(globalError.getCode(), globalError.getCode()));
					globalError.setMessage(
							Constants.getMessage(globalError.getCode(), messageSource, globalError.getMessage(), locale));
				}
				errorResponseModel.getErrors().addAll(validationErrorModel.getValidationErrors().getGlobalErrors());
			}
		}
	}

	public ErrorResponseModel convertToErrorModel(String errorCode, String errorMessage) {
		ErrorResponseModel errorResponseModel = new ErrorResponseModel();
		errorResponseModel.setCode(errorCode);
		errorResponseModel.setMessage(errorMessage);
		// Overwrites the timestamp set at construction so it reflects the moment this method
		// builds the model.
		errorResponseModel.setTimeStamp(new Date().getTime());
		return errorResponseModel;
	}

	public ErrorResponseModel convertToLocalizedErrorModel(String errorCode, String errorMessage, String locale) {
		ErrorResponseModel errorResponseModel = new ErrorResponseModel();
		errorResponseModel.setCode(errorCode);
		// Unlike convertToErrorModel, the message goes through the message source for the given
		// locale, with errorMessage passed alongside the code.
		errorResponseModel.setMessage(Constants.getMessage(errorCode, messageSource, errorMessage, locale));
		errorResponseModel.setTimeStamp(new Date().getTime());
		return errorResponseModel;
	}
}
