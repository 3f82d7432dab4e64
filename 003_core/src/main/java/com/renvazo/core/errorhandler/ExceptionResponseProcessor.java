/*
 * Turns exceptions raised by controllers into a ResponseEntity that carries a ResponseModel and an
 * HTTP status. ECommerceException instances reach handleExceptionInternal through the exception
 * handler mapping, and Spring's MethodArgumentNotValidException is routed there through the
 * overridden handleMethodArgumentNotValid. Validation failures get a ValidationErrorResponse that
 * holds field and global errors, with a 400 default status, and other ECommerceExceptions get a
 * plain ResponseModel with a 500 default. The helpers supply a fallback code and a localized
 * fallback message when the exception gives none, and keep a carried status only if it is a 4xx
 * code.
 */
package com.renvazo.core.errorhandler;

import com.renvazo.core.ECommerceException;
import com.renvazo.core.ResponseModel;
import com.renvazo.core.util.ValidationUtil;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.core.validation.ValidationErrorModel;
import com.renvazo.core.validation.ValidationErrorResponse;
import com.renvazo.core.validation.ValidationGlobalErrorModel;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.context.request.WebRequest;
import org.springframework.web.servlet.mvc.method.annotation.ResponseEntityExceptionHandler;

@ControllerAdvice
public class ExceptionResponseProcessor extends ResponseEntityExceptionHandler {

    private static final String INPUT_VALIDATIONCODE_FAILED = "core_001";
    private static final String INPUT_VALIDATION_FAILED = "input.validation.failed";

    /**
     * ValidationUtil uses it to turn message keys into text, both for the fallback message and for
     * binding errors.
     */
    @Autowired
    private MessageSource messageSource;

    @ExceptionHandler(value = { ECommerceException.class})
    public final  ResponseEntity<Object> handleExceptionInternal(Exception ex, WebRequest request) {

	ResponseModel responseModel = null;
	HttpStatus httpStatus  = null;
	// The ValidateException test comes first, so a ValidateException gets the validation body even
	// if it is also an ECommerceException.
	if (ex instanceof ValidateException || ex instanceof MethodArgumentNotValidException) {
	    ValidationErrorModel validationErrors = new ValidationErrorModel();
	    responseModel = new ValidationErrorResponse();
	    if (ex instanceof ValidateException) {
		ValidateException validateException = (ValidateException) ex;
		setValidateExceptionResponse (validateException, validationErrors);
		// A status carried by the exception is kept only if it is a 4xx code; anything else, such
		// as 0 or 500, falls back to 400.
		httpStatus = setHttpStatus(validateException.getHttpStatusCode(), HttpStatus.BAD_REQUEST);
		((ValidationErrorResponse) responseModel).setValidationErrors(validationErrors);
		setResponseCode(responseModel, validateException.getErrorCode());
		setResponseMessage(responseModel, validateException.getErrorMessage());
	    }
	    
	    else if (ex instanceof MethodArgumentNotValidException) {
		MethodArgumentNotValidException methodArgumentNotValidException = (MethodArgumentNotValidException) ex;
		BindingResult bindingResult = methodArgumentNotValidException.getBindingResult();
		setMethodArgumentNotValidExceptionResponse(bindingResult, validationErrors);

		((ValidationErrorResponse) responseModel).setValidationErrors(validationErrors);
		httpStatus = HttpStatus.BAD_REQUEST;
		// Binding failures carry no application code, so passing null makes setResponseCode write
		// the fallback code.
		setResponseCode(responseModel, null);
		setResponseMessage(responseModel, ex.getMessage());
	    }
	}else {
	    if (ex instanceof ECommerceException) {
		ECommerceException ecommerceException = (ECommerceException) ex;
		responseModel = new ResponseModel();
		// This is the same 4xx check with a 500 default: a carried 409 stays 409, while a carried
		// 503 becomes 500.
		httpStatus = setHttpStatus(ecommerceException.getHttpStatusCode(),HttpStatus.INTERNAL_SERVER_ERROR);
		setResponseCode(responseModel, ecommerceException.getErrorCode());
		setResponseMessage(responseModel, ecommerceException.getErrorMessage());
	    }
	    else {
		// Any other exception gets status 500 and a bare ResponseModel with no code or message
		// set.
		httpStatus  = HttpStatus.INTERNAL_SERVER_ERROR;
		responseModel = new ResponseModel();
	    }

	}
	return new ResponseEntity<>(responseModel, httpStatus);
    }

    /**
     * A null or empty code is replaced by the fixed validation failure code.
     */
    private static void setResponseCode(ResponseModel responseModel, String errorCode) {
	if (errorCode == null || errorCode.isEmpty()) {
	    responseModel.setResponseCode(INPUT_VALIDATIONCODE_FAILED);
	}else {
	    responseModel.setResponseCode(errorCode);
	}
    }

    /**
     * A null or empty message is replaced by the localized text of the input.validation.failed key
     * from the message source.
     */
    private void setResponseMessage(ResponseModel responseModel, String errorMessage) {
	if (errorMessage == null || errorMessage.isEmpty()) {
	    responseModel.setResponseMessage(ValidationUtil.getLocalizedMessage(INPUT_VALIDATION_FAILED, messageSource));
	}else {
	    responseModel.setResponseMessage(errorMessage);
	}
    }

    /**
     * Only codes from 400 up to 499 are accepted; for example, 404 yields NOT_FOUND, while 302 or
     * 502 yield the default. A code in that range with no HttpStatus constant makes valueOf throw
     * IllegalArgumentException, which also yields the default.
     */
    private static HttpStatus setHttpStatus(int httpStatusCode, HttpStatus defaultHttpStatus) {
	HttpStatus httpStatus = null;
	try {
	    if (httpStatusCode >= HttpStatus.BAD_REQUEST.value()&& httpStatusCode < HttpStatus.INTERNAL_SERVER_ERROR.value()) {
		httpStatus = HttpStatus.valueOf(httpStatusCode);
	    }	else {
		httpStatus = defaultHttpStatus;
	    }
	} catch (IllegalArgumentException iaException) {
	    httpStatus = defaultHttpStatus;
	}
	return httpStatus;
    }

    /**
     * Puts the exception message and its error code into a single global error; a null code
     * becomes the text "null" through String.valueOf.
     */
    private static void setValidateExceptionResponse(
	    ValidateException validateException, ValidationErrorModel validationErrors) {
	ValidationGlobalErrorModel validationGlobalError = new ValidationGlobalErrorModel()
		.setMessage(validateException.getMessage());
	validationGlobalError.setCode(String.valueOf(validateException.getErrorCode()));
	validationErrors.setGlobalErrors(new ValidationGlobalErrorModel[] { validationGlobalError });
    }

    /**
     * Copies both the field errors and the global errors from the binding result, converting each
     * through ValidationUtil with the message source.
     */
    private void setMethodArgumentNotValidExceptionResponse(BindingResult bindingResult,
	    ValidationErrorModel validationErrors) {
	validationErrors.setFieldErrors(ValidationUtil.getFieldErrors(bindingResult.getFieldErrors(), messageSource));
	validationErrors.setGlobalErrors(ValidationUtil.getGlobalErrors(bindingResult.getGlobalErrors(), messageSource));
    }

    /**
     * Overrides Spring's default handling of invalid request bodies so they share the same
     * response format; the headers and status that Spring passes in are not used.
     */
    protected ResponseEntity<Object> handleMethodArgumentNotValid(MethodArgumentNotValidException ex,
		    HttpHeaders headers, HttpStatus status, WebRequest request) {
	return handleExceptionInternal(ex, request);
    }
}
