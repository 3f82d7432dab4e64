package com.renvazo.orchestration.model.error;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * <b> ValidationErrorModel object</b>
 * 
 * <pre>
 *          This model is coined to handle validation errors in case of internal micro services. To get the errors in supporting levels this model is consumed.
 *  </pre>
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ValidationErrorModel implements Serializable {

	/**
	 * Long Serial version UID
	 */
	private static final long serialVersionUID = 4L;

	/**
	 * Per-field errors. CommonErrorHandler remaps their codes and messages first, so they come
	 * before globalErrors in the combined list.
	 */
	private List<ValidationErrors> fieldErrors;

	/**
	 * Errors not tied to a single field. A null list is skipped, not treated as empty.
	 */
	private List<ValidationErrors> globalErrors;

	public List<ValidationErrors> getFieldErrors() {
		return fieldErrors;
	}

	public List<ValidationErrors> getGlobalErrors() {
		return globalErrors;
	}

	public void setFieldErrors(final List<ValidationErrors> fieldErrors) {
		this.fieldErrors = fieldErrors;
	}

	public void setGlobalErrors(final List<ValidationErrors> globalErrors) {
		this.globalErrors = globalErrors;
	}
}
