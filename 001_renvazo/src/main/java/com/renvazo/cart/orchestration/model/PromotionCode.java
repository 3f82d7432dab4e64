/*
 * Carries one promotion code sent with a cart and the result of applying it: the code, title,
 * discount amount, error code and message, validity flag and confirmation code. Jackson binds it
 * to JSON under the @JsonProperty names and omits null fields, Swagger annotations document it,
 * and each accessor only reads or replaces its field with no checks.
 */
package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Size;

/**
 * NON_NULL drops null reference fields from the JSON; the primitive valid flag can never be null,
 * so it is always written, as false when never set.
 */
@ApiModel(description = "This model catches all promotion details of the promotion codes.")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class PromotionCode implements Serializable {

	/**
	 * Fixed so Java serialization stays compatible across builds; changing it makes previously
	 * serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -1666201978902100930L;

	@ApiModelProperty(value = "Specifies the promocode applied to the cart.", example = "DISCOUNT2018", accessMode = ApiModelProperty.AccessMode.READ_WRITE)
	@Size(min = 0, max = 255)
	@JsonProperty("code")
	private String code;

	@ApiModelProperty(value = "Specifies the title of the promocode. It is a readonly field", example = "Discount 2018")
	@Size(min = 0, max = 255)
	@JsonProperty("title")
	private String title;

	/**
	 * BigDecimal keeps the exact decimal amount, e.g. 12.43, without binary rounding.
	 */
	@ApiModelProperty(value = "Specifies the total value of discount for applying the promotion to the cart. It is a readonly field", example = "12.43")
	@JsonProperty("value")
	private BigDecimal value;

	@ApiModelProperty(value = "Specifies the error code of the promocode. It is a readonly field", example = "CACO0000000")
	@Size(min = 0, max = 255)
	@JsonProperty("errorCode")
	private String errorCode;

	@ApiModelProperty(value = "Specifies the error message of the promocode. It is a readonly field", example = "Promotion Code Applied")
	@Size(min = 0, max = 255)
	@JsonProperty("errorMessage")
	private String errorMessage;

	/**
	 * The JSON key isValid is tied to this field and its isValid/setValid accessors, so no
	 * separate valid key appears.
	 */
	@ApiModelProperty(value = "Specifies whether the promocode is valid or not. The value true indicates a valid promotion code. It is a readonly field", example = "true")
	@JsonProperty("isValid")
	private boolean valid;

	@JsonProperty("confirmationCode")
	@ApiModelProperty(value = "Specifies the confirmation code received from promotion service. It is a readonly field", example = "true")
	private String confirmationCode;

	public String getCode() {
		return code;
	}

	public String getTitle() {
		return title;
	}

	public BigDecimal getValue() {
		return value;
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

	public String getConfirmationCode() {
		return confirmationCode;
	}

	public void setCode(final String code) {
		this.code = code;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public void setValue(final BigDecimal value) {
		this.value = value;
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

	public void setConfirmationCode(final String confirmationCode) {
		this.confirmationCode = confirmationCode;
	}
}
