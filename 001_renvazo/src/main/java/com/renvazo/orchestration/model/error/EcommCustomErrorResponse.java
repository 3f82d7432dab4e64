package com.renvazo.orchestration.model.error;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * <b> EcommCustomErrorResponse object</b>
 * 
 * <pre>
 *      This is a model that holds the error response data from the supporting service layers.
 *  </pre>
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EcommCustomErrorResponse extends ResponseModel {

	/**
	 * Long Serial version UID
	 */
	private static final long serialVersionUID = 3210137838981342536L;

	/**
	 * Nested field and global errors from the supporting service. When null, CommonErrorHandler
	 * adds no errors list, and responseCode and responseMessage come from the parent
	 * ResponseModel.
	 */
	private ValidationErrorModel validationErrors;

	/**
	 * This method will retrieve the validationErrors from
	 * EcommCustomErrorResponse
	 * 
	 * @return
	 *
	 */
	public ValidationErrorModel getValidationErrors() {
		return validationErrors;
	}

	/**
	 * This method will set the validationErrors to EcommCustomErrorResponse
	 * 
	 * @param validationErrors
	 *
	 */
	public void setValidationErrors(final ValidationErrorModel validationErrors) {
		this.validationErrors = validationErrors;
	}
}
