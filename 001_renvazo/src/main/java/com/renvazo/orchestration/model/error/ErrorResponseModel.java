package com.renvazo.orchestration.model.error;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * <b> ErrorResponseModel object</b>
 * 
 * <pre>
 *      This is a model that holds the error response data.
 * </pre>
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_NULL)
@ApiModel(description = "This model holds the error response data.")
public class ErrorResponseModel implements Serializable {

	/**
	 * Long Serial version UID
	 */
	private static final long serialVersionUID = 3775263889059606878L;

	/**
	 * NON_EMPTY inclusion leaves a null or empty code, message or errors list out of the
	 * serialized JSON.
	 */
	@ApiModelProperty(value = "Indicates the application error code of this API", example = "EOAUT0001")
	private String code;

	@ApiModelProperty(value = "Holds the error response message of this API.", example = "Invalid Request")
	private String message;

	/**
	 * Built by CommonErrorHandler.validateError with field errors first, then global errors. It
	 * stays null when the incoming body had no validation errors.
	 */
	@ApiModelProperty(value = "Holds the validation errors.")
	private List<ValidationErrors> errors;

	/**
	 * Epoch milliseconds taken when the object is constructed. convertToErrorModel and
	 * convertToLocalizedErrorModel overwrite it with a fresh value right after construction.
	 */
	@ApiModelProperty(value = "Holds the date and time (in milliseconds) of the response when it has been built.")
	private long timeStamp = new Date().getTime();

	/**
	 * This method will retrieve the code from ErrorResponseModel
	 * 
	 * @return
	 *
	 */
	public String getCode() {
		return code;
	}

	/**
	 * This method will retrieve the message from ErrorResponseModel
	 * 
	 * @return
	 *
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * This method will retrieve the errors from ErrorResponseModel
	 * 
	 * @return
	 *
	 */
	public List<ValidationErrors> getErrors() {
		return errors;
	}

	/**
	 * This method will retrieve the timestamp from ErrorResponseModel
	 * 
	 * @return
	 *
	 */
	public long getTimeStamp() {
		return timeStamp;
	}

	/**
	 * This method will set the code to ErrorResponseModel
	 * 
	 * @param code
	 *
	 */
	public void setCode(final String code) {
		this.code = code;
	}

	/**
	 * This method will set the message to ErrorResponseModel
	 * 
	 * @param message
	 *
	 */
	public void setMessage(final String message) {
		this.message = message;
	}

	/**
	 * This method will set the errors to ErrorResponseModel
	 * 
	 * @param errors
	 *
	 */
	public void setErrors(final List<ValidationErrors> errors) {
		this.errors = errors;
	}

	/**
	 * This method will set the timestamp to ErrorResponseModel
	 * 
	 * @param timeStamp
	 *
	 */
	public void setTimeStamp(final long timeStamp) {
		this.timeStamp = timeStamp;
	}
}
