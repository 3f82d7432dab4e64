package com.renvazo.orchestration.model.error;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <b> ValidationErrors object</b>
 * 
 * <pre>
 *      This is a model that holds the details of the validation errors.
 * </pre>
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel(description = "This model contains the details of the validation errors.")
public class ValidationErrors implements Serializable {

	/**
	 * Long Serial version UID
	 */
	private static final long serialVersionUID = 3785263889050606878L;

	/**
	 * Passed through unchanged by CommonErrorHandler, unlike code and message.
	 */
	@ApiModelProperty(value = "Indicates an field name which contains the cause of the error.", example = "Quantity")
	private String field;

	/**
	 * Rewritten in place by CommonErrorHandler.validateError through the error code configuration,
	 * with the incoming code as the fallback.
	 */
	@ApiModelProperty(value = "Indicates the application error code of this API", example = "EOCAR0011")
	private String code;

	/**
	 * Also rewritten in place: it is looked up by the already mapped code, with the incoming text
	 * as the default message.
	 */
	@ApiModelProperty(value = "Holds the error response message of this API.", example = "Invalid")
	private String message;

	/**
	 * This method will retrieve the field from error
	 * 
	 * @return
	 *
	 */
	public String getField() {
		return field;
	}

	/**
	 * This method will retrieve the code from error
	 * 
	 * @return
	 *
	 */
	public String getCode() {
		return code;
	}

	/**
	 * This method will retrieve the message from error
	 * 
	 * @return
	 *
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * This method will set the field to error
	 * 
	 * @param field
	 *
	 */
	public void setField(final String field) {
		this.field = field;
	}

	/**
	 * This method will set the code to error
	 * 
	 * @param code
	 *
	 */
	public void setCode(final String code) {
		this.code = code;
	}

	/**
	 * This method will set the message to error
	 * 
	 * @param message
	 *
	 */
	public void setMessage(final String message) {
		this.message = message;
	}
}
