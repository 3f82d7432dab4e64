/*
 * Describes one promotion offer applied to a product or SKU: its description, message, offer ID
 * and resulting discount, each behind a getter and setter.
 */
package com.renvazo.catalog.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains the promotion offers that are eligible for the SKU.")
public class SFPromotion implements Serializable {

	private static final long serialVersionUID = 3706228183013126773L;

	@ApiModelProperty(value = "Indicates the description of the applied offer.", example = "Festive offer")
	@Size(min = 0, max = 255)
	@JsonProperty("description")
	private String description;

	/**
	 * A primitive double with no inclusion rule, so it starts at 0.0 and is always written. JSON
	 * without a discount reads as 0.0, the same as a zero discount.
	 */
	@ApiModelProperty(value = "Indicates the discount price which is calculated from the offer applied price.")
	@JsonProperty("discount")
	private double discount;

	@ApiModelProperty(value = "Indicates the message of the applied offer.", example = "test")
	@Size(min = 0, max = 255)
	@JsonProperty("message")
	private String message;

	/**
	 * The offer ID is held as a string limited to 255 characters when a validator runs, so an ID
	 * such as 12313 is kept exactly as given, leading zeros included.
	 */
	@ApiModelProperty(value = "Indicates the offer ID of the applied offer.", example = "12313")
	@Size(min = 0, max = 255)
	@JsonProperty("offerId")
	private String offerId;

	public String getDescription() {
		return description;
	}

	public double getDiscount() {
		return discount;
	}

	public String getMessage() {
		return message;
	}

	public String getOfferId() {
		return offerId;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setDiscount(final double discount) {
		this.discount = discount;
	}

	public void setMessage(final String message) {
		this.message = message;
	}

	public void setOfferId(final String offerId) {
		this.offerId = offerId;
	}

	

}
