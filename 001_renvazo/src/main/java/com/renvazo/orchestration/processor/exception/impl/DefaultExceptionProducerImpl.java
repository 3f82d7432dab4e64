/*
 * Produces the fallback error response: the exception passed in is ignored and the result is
 * always HTTP 500 with code "500" and the standard reason phrase as message.
 */
package com.renvazo.orchestration.processor.exception.impl;

import com.renvazo.orchestration.model.error.ErrorResponseModel;
import com.renvazo.orchestration.processor.exception.ErrorModelProducer;

import org.springframework.http.HttpStatus;

/**
 * Maps any exception to an internal server error.
 */
public class DefaultExceptionProducerImpl implements ErrorModelProducer {

	@Override
	public WrappedErrorModel buildWrappedErrorModel(final Exception exception) {
		HttpStatus status = HttpStatus.INTERNAL_SERVER_ERROR;
		ErrorResponseModel errModel = new ErrorResponseModel();
		// The code is the numeric status as text, so 500 becomes "500".
		errModel.setCode(String.valueOf(status.value()));
		// Spring's reason phrase for 500 is "Internal Server Error", which becomes the message.
		errModel.setMessage(status.getReasonPhrase());
		return new WrappedErrorModel(errModel, status);
	}
}
