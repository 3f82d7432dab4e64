/*
 * Serializable, Swagger-documented record of one field's validation failure: the field name, error
 * code, rejected value and message. Setters return this, so ValidationUtil can build each instance
 * in one chained expression.
 */
package com.renvazo.core.validation;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "ValidationFieldErrorModel", description = "This model contains the details of the field validation errors.")
public class ValidationFieldErrorModel implements Serializable {

	private static final long serialVersionUID = -8304760824219203394L;

	@ApiModelProperty(value = "Indicates the name of the field.", readOnly = true)
	private String field;

	@ApiModelProperty(value = "Indicates the error code.", readOnly = true)
	private String code;

	/**
	 * Declared as Serializable so the whole model stays serializable, which is why ValidationUtil
	 * casts the rejected value before storing it.
	 */
	@ApiModelProperty(value = "Indicates the value of the field which casues the error.", readOnly = true)
	private Serializable rejectedValue;

	@ApiModelProperty(value = "Indicates the detailed error message.", readOnly = true)
	private String message;

	public String getField() {
		return field;
	}

	/**
	 * Like the other setters, it returns this instead of void to allow chaining, so a JavaBeans
	 * tool expecting void setters may not see these as setters.
	 */
	public ValidationFieldErrorModel setField(String field) {
		this.field = field;
		return this;
	}

	public String getCode() {
		return code;
	}

	public ValidationFieldErrorModel setCode(String code) {
		this.code = code;
		return this;
	}

	public Serializable getRejectedValue() {
		return rejectedValue;
	}

	public ValidationFieldErrorModel setRejectedValue(Serializable rejectedValue) {
		this.rejectedValue = rejectedValue;
		return this;
	}

	public String getMessage() {
		return message;
	}

	public ValidationFieldErrorModel setMessage(String message) {
		this.message = message;
		return this;
	}
}
