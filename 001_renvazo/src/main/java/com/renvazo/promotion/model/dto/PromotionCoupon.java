package com.renvazo.promotion.model.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Set;

/**
 * Coupon information for each promocodes
 */

@ApiModel(value = "PromotionCoupon", description = "This model contains the information about a promotion coupon.")
public class PromotionCoupon implements Serializable {

	/**
	 * This is a fixed UID for Java serialization, so changing it breaks reading earlier coupon
	 * streams.
	 */
	private static final long serialVersionUID = 95097343663266010L;

	@ApiModelProperty(value = "Contains the promocode, valid characters for the promocode are ^[a-zA-Z0-9_\\-]*$ and the max length is 64 characters")
	private String code;

	/**
	 * errorCode, message and confirmationCode are free strings, and nothing here ties message to
	 * errorCode.
	 */
	@ApiModelProperty(value = "Contains the error code of promocode, which would be a string value")
	private String errorCode;

	@ApiModelProperty(value = "Contains the response message of promocode based on the response code")
	private String message;

	@ApiModelProperty(value = "Contains the ruleId, that has any of the following characters ^[a-zA-Z0-9\\-]*$")
	@JsonIgnore
	private Set<String> ruleId;

	@ApiModelProperty(value = "Contains the promotion id, that can contain any of the following characters ^[a-zA-Z0-9\\-]*$")
	private String promotionId;

	@ApiModelProperty(value = "Contains the confirmation code of promocode, which would be a string value")
	private String confirmationCode;

	/**
	 * Returns the code value as string type
	 *
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Returns the errorCode value as string type
	 *
	 * @return the errorCode
	 */
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * Returns the message value as string type
	 *
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @return the ruleId
	 */
	public Set<String> getRuleId() {
		return ruleId;
	}

	/**
	 * @return the promotionId
	 */
	public String getPromotionId() {
		return promotionId;
	}

	/**
	 * @return the confirmationCode
	 */
	public String getConfirmationCode() {
		return confirmationCode;
	}

	/**
	 * @param code the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * @param errorCode the errorCode to set
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @param message the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @param ruleId the ruleId to set
	 */
	public void setRuleId(Set<String> ruleId) {
		this.ruleId = ruleId;
	}

	/**
	 * @param promotionId the promotionId to set
	 */
	public void setPromotionId(String promotionId) {
		this.promotionId = promotionId;
	}

	/**
	 * @param confirmationCode the confirmationCode to set
	 */
	public void setConfirmationCode(String confirmationCode) {
		this.confirmationCode = confirmationCode;
	}

}
