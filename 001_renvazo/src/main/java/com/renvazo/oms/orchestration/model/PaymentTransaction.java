package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.Size;

/**
 * This model contains the payment transaction details.
 */

@ApiModel(description = "This model contains the payment transaction details.")
public class PaymentTransaction {

	/**
	 * Indicates the status of a payment transaction on an order or an item. This
	 * field can be null or empty.
	 */
	@ApiModelProperty(example = "AUTHORIZED", value = "Indicates the status of a payment transaction on an order or an item. This field can be null or empty.")
	@Size(min = 0, max = 255)
	@JsonProperty("status")
	private String status;

	/**
	 * Indicates the payment transaction value on an order or an item. This field
	 * can be null or empty.
	 */
	@ApiModelProperty(example = "12", value = "Indicates the payment transaction value on an order or an item. This field can be null or empty.")
	@JsonProperty("value")
	private BigDecimal value;

	/**
	 * 
	 * @return status
	 */
	public String getStatus() {
		// Returns the stored text as received. It is null when "status" is missing from the JSON,
		// and the 255-character limit is checked only when bean validation runs.
		return this.status;
	}

	/**
	 * 
	 * @return value
	 */
	public BigDecimal getValue() {
		// Null when absent. BigDecimal keeps the scale it arrives with, so 12 and 12.00 differ
		// under equals() although compareTo() returns 0.
		return this.value;
	}

	/**
	 * 
	 * @param status
	 *            the status to set
	 */
	public void setStatus(final String status) {
		this.status = status;
	}

	/**
	 * 
	 * @param value
	 *            the value to set
	 */
	public void setValue(final BigDecimal value) {
		this.value = value;
	}

}
