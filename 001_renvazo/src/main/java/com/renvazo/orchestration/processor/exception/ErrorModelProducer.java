package com.renvazo.orchestration.processor.exception;

import com.renvazo.orchestration.model.error.ErrorResponseModel;

import org.springframework.http.HttpStatus;

/**
 * Builds the error response model and the HTTP status for a caught exception.
 */
public interface ErrorModelProducer {

	WrappedErrorModel buildWrappedErrorModel(Exception exception);

	/**
	 * Error response model together with its HTTP status.
	 */
	class WrappedErrorModel {

		private final ErrorResponseModel errModel;
		private final HttpStatus status;

		public WrappedErrorModel(final ErrorResponseModel errModel, final HttpStatus status) {
			this.errModel = errModel;
			this.status = status;
		}

		public ErrorResponseModel getErrModel() {
			return errModel;
		}

		public HttpStatus getStatus() {
			return status;
		}
	}
}
