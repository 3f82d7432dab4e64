/*
 * Reports the outcome of applying one promotion code: the code, a confirmation code, an error code
 * and message, a validity flag, a title and a value.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PromotionCode implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private String					code;

	private String					confirmationCode;

	private String					errorCode;

	private String					errorMessage;

	/**
	 * The field is named valid, but this annotation renames the whole property, so isValid(),
	 * setValid and the field all map to the JSON key isValid. Because it is a primitive, it
	 * defaults to false when the key is absent and is always written, since NON_NULL cannot drop a
	 * primitive.
	 */
	@JsonProperty("isValid")
	private boolean				valid;

	private String					title;

	private BigDecimal			value;

	public String getCode() {

		return code;
	}

	public String getConfirmationCode() {

		return confirmationCode;
	}

	public String getErrorCode() {

		return errorCode;
	}

	public String getErrorMessage() {

		return errorMessage;
	}

	public boolean isValid() {

		return valid;
	}

	public String getTitle() {

		return title;
	}

	public BigDecimal getValue() {

		return value;
	}

	public void setCode(final String code) {

		this.code = code;
	}

	public void setConfirmationCode(final String confirmationCode) {

		this.confirmationCode = confirmationCode;
	}

	public void setErrorCode(final String errorCode) {

		this.errorCode = errorCode;
	}

	public void setErrorMessage(final String errorMessage) {

		this.errorMessage = errorMessage;
	}

	public void setValid(final boolean valid) {

		this.valid = valid;
	}

	public void setTitle(final String title) {

		this.title = title;
	}

	public void setValue(final BigDecimal value) {

		this.value = value;
	}
}
