package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

/**
 * The model contains the reason details of the returned order item.
 */
@ApiModel(description = "The model contains the reason details of the returned order item.")
public class ReturnItemInput {

	/**
	 * Indicates the quantity of the order item which has to be returned.
	 */
	@ApiModelProperty(example = "2", value = "Indicates the quantity of the order item which has to be returned.")
	@JsonProperty("quantity")
	private int quantity;

	/**
	 * Indicates the reason code of the order item which has to be returned.
	 */
	@ApiModelProperty(example = "R001", value = "Indicates the reason code of the order item which has to be returned.")
	@Size(min = 0, max = 255)
	@JsonProperty("reasonCode")
	private String reasonCode;

	/**
	 * Indicates the reason message of the order item which has to be returned.
	 */
	@ApiModelProperty(example = "Wrongly placed order.", value = "Indicates the reason message of the order item which has to be returned.")
	@Size(min = 0, max = 255)
	@JsonProperty("reasonMessage")
	private String reasonMessage;

	/**
	 * 
	 * @return quantity
	 */
	public int getQuantity() {
		// A primitive int, so a missing "quantity" in the JSON reads as 0. A missing quantity
		// therefore cannot be told apart from an explicit 0.
		return this.quantity;
	}

	/**
	 * 
	 * @return reasonCode
	 */
	public String getReasonCode() {
		return this.reasonCode;
	}

	/**
	 * 
	 * @return reasonMessage
	 */
	public String getReasonMessage() {
		return this.reasonMessage;
	}

	/**
	 * 
	 * @param quantity the quantity to set
	 */
	public void setQuantity(final int quantity) {
		// Any int is accepted, including zero and negative values; no bounds are applied here.
		this.quantity = quantity;
	}

	/**
	 * 
	 * @param reasonCode the reasonCode to set
	 */
	public void setReasonCode(final String reasonCode) {
		// Null passes the 255-character size check.
		this.reasonCode = reasonCode;
	}

	/**
	 * 
	 * @param reasonMessage the reasonMessage to set
	 */
	public void setReasonMessage(final String reasonMessage) {
		this.reasonMessage = reasonMessage;
	}

}
