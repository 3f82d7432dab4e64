/*
 * Carries the result of submitting a cart: the generated order identifier, plus a code and a
 * locale-based message. Each is a String serialized under its @JsonProperty key.
 */
package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

@ApiModel(description = "The model provides response to the order submission.")
public class Order implements Serializable {

	private static final long serialVersionUID = -6694596363465835256L;

	@ApiModelProperty(value = "Indicates the identifier of the order that is generated"
			+ " by submitting the cart.", example = "WTRE324535fwefe23")
	@Size(min = 0, max = 255)
	@JsonProperty("orderId")
	private String orderId;

	@ApiModelProperty(value = "Indicates the code describing the error in the order."
			+ " It is a readonly field", example = "CAxxxxxxxx")
	@Size(min = 0, max = 255)
	@JsonProperty("code")
	private String code;

	@ApiModelProperty(value = "Indicates the locale based message describing the code."
			+ " It is a readonly field", example = "Order created")
	@Size(min = 0, max = 255)
	@JsonProperty("message")
	private String message;

	/**
	 * @return the orderId
	 */
	public String getOrderId() {
		return orderId;
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param orderId the orderId to set
	 */
	public void setOrderId(final String orderId) {
		// Stored without trimming or a length check; keep values within 255 characters if the
		// object is validated later.
		this.orderId = orderId;
	}

	/**
	 * @param code the code to set
	 */
	public void setCode(final String code) {
		this.code = code;
	}

	/**
	 * @param message the message to set
	 */
	public void setMessage(final String message) {
		this.message = message;
	}

}
