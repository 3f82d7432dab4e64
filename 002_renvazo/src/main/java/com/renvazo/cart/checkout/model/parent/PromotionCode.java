/*
 * Carries one promotion code entered for a cart, together with its resolved title and value and
 * the outcome of checking it: an error code, a message and a validity flag. Jackson maps it
 * through the getters, setters and annotated fields and leaves null fields out of the output.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Size;

@ApiModel(description = "This model catches all promotion details of the promotion codes.")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class PromotionCode implements Serializable {

	private static final long serialVersionUID = -1666201978902100930L;

	@ApiModelProperty(value = "${PromotionCode.code.ApiModelProperty.value}", example = "DISCOUNT2018")
	@JsonProperty("code")
	@Size(min = 0, max = 255)
	private String code;

	@ApiModelProperty(value = "${PromotionCode.title.ApiModelProperty.value}", example = "Discount 2018")
	@JsonProperty("title")
	@Size(min = 0, max = 255)
	private String title;

	/**
	 * This is an exact BigDecimal value. The class applies no rounding or sign rule, so any scale
	 * the caller sets is kept.
	 */
	@ApiModelProperty(value = "${PromotionCode.value.ApiModelProperty.value}", example = "12.43")
	@JsonProperty("value")
	private BigDecimal value;

	/**
	 * The error code and message are plain data set by callers. The class does not link them to
	 * isValid, so all three must be set together.
	 */
	@ApiModelProperty(value = "${PromotionCode.errorCode.ApiModelProperty.value}", example = "CACO0000000")
	@JsonProperty("errorCode")
	@Size(min = 0, max = 255)
	private String errorCode;

	@ApiModelProperty(value = "${PromotionCode.errorMessage.ApiModelProperty.value}", example = "Promotion Code Applied")
	@JsonProperty("errorMessage")
	@Size(min = 0, max = 255)
	private String errorMessage;

	/**
	 * A primitive boolean starts false and can never be null. NON_NULL therefore never drops it,
	 * and it reads false until setValid(true) is called.
	 */
	@ApiModelProperty(value = "${PromotionCode.valid.ApiModelProperty.value}", example = "true")
	@JsonProperty("isValid")
	private boolean isValid;

	@ApiModelProperty(value = "${PromotionCoupon.confirmationCode.ApiModelProperty.value}", example = "true")
	@JsonProperty("confirmationCode")
	@JsonIgnore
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
		return isValid;
	}

	public String getConfirmationCode() {
		return confirmationCode;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setValue(BigDecimal value) {
		this.value = value;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setValid(boolean isValid) {
		this.isValid = isValid;
	}

	public void setConfirmationCode(String confirmationCode) {
		this.confirmationCode = confirmationCode;
	}

}
