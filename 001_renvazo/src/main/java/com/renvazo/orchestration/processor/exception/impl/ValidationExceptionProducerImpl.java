package com.renvazo.orchestration.processor.exception.impl;

import com.renvazo.orchestration.model.error.ErrorResponseModel;
import com.renvazo.orchestration.processor.exception.ErrorModelProducer;

import javax.validation.ValidationException;

import org.springframework.http.HttpStatus;

/**
 * Maps a validation exception to a bad request. The error code is the message of the exception's cause
 * (as thrown by Constants.throwValidateException), the message is the exception's message.
 */
public class ValidationExceptionProducerImpl implements ErrorModelProducer {

	@Override
	public WrappedErrorModel buildWrappedErrorModel(final Exception exception) {
		Throwable validation = exception;
		while (validation.getCause() != null && !(validation instanceof ValidationException)) {
			validation = validation.getCause();
		}
		HttpStatus status = HttpStatus.BAD_REQUEST;
		ErrorResponseModel errModel = new ErrorResponseModel();
		Throwable cause = validation.getCause();
		errModel.setCode(cause != null && cause.getMessage() != null ? cause.getMessage() : String.valueOf(status.value()));
		errModel.setMessage(validation.getMessage());
		return new WrappedErrorModel(errModel, status);
	}
}
