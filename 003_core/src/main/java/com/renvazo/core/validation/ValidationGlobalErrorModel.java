/*
 * Serializable, Swagger-documented record of one request-level validation error with its code and
 * message. The fluent setters return this so ValidationUtil can build each instance in a chain.
 */
package com.renvazo.core.validation;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value="ValidationGlobalErrorModel", description="This model contains the details of the global validation errors, such as null pointer exception.")
public class ValidationGlobalErrorModel implements Serializable {
	
	private static final long serialVersionUID = -1601982831803168203L;
	
	@ApiModelProperty(value="Indicates the error code.", readOnly=true)
	private String code;
	
	@ApiModelProperty(value="Indicates the detailed error message.", readOnly=true)
	private String message;

	public String getCode() {
		return code;
	}

	public ValidationGlobalErrorModel setCode(String code) {
		this.code = code;
		return this;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * The message is already localized by ValidationUtil.getLocalizedMessage, and it is null if no
	 * MessageSource was supplied.
	 */
	public ValidationGlobalErrorModel setMessage(String message) {
		this.message = message;
		return this;
	}
}
