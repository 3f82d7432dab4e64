/*
 * Groups the field-level and request-level validation errors into one serializable body, and
 * describes it for Swagger documentation. ValidationUtil fills both arrays. Either array is null
 * rather than empty when there were no errors of that kind.
 */
package com.renvazo.core.validation;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value="ValidationErrorModel", description="This model contains the details of the validation errors.")
public class ValidationErrorModel implements Serializable {
	
	private static final long serialVersionUID = 6770233622099652219L;
	
	@ApiModelProperty(value="Indicates an array of errors at the field level, which contains the cause of the error.", readOnly=true)
	private ValidationFieldErrorModel[] fieldErrors;
	
	@ApiModelProperty(value="Indicates an array of errors at the request level, which contains the cause of the error.", readOnly=true)
	private ValidationGlobalErrorModel[] globalErrors;
	
	public ValidationFieldErrorModel[] getFieldErrors() {
		return fieldErrors;
	}

	/**
	 * Stores the given array reference as it is, so later changes to the caller's array show up
	 * here.
	 */
	public void setFieldErrors(ValidationFieldErrorModel[] fieldErrors) {
		this.fieldErrors = fieldErrors;
	}

	public ValidationGlobalErrorModel[] getGlobalErrors() {
		return globalErrors;
	}

	public void setGlobalErrors(ValidationGlobalErrorModel[] globalErrors) {
		this.globalErrors = globalErrors;
	}
	
}
