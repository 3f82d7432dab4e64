package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.Size;

/**
 * This model contains the personalization details. 
 *
 */
@ApiModel(description = "This model contains the personalization details.")
public class Personalization {
	

	/**
	 * Indicates the unique identifier of the personalization made on an order or an item. This field should not be null or empty.
	 */
	@ApiModelProperty(example = "1", value = "Indicates the unique identifier of the personalization made on an order or an item. This field should not be null or empty.")
	@Size(min = 0, max = 255)
	@JsonProperty("id")
	private String id;

	/**
	 * Indicates the message to be presented in the personalization. This field can be null or empty.
	 */
	@ApiModelProperty(example = "Happy Birthday", value = "Indicates the message to be presented in the personalization. This field can be null or empty.")
	@Size(min = 0, max = 255)
	@JsonProperty("message")
	private String message;

	/**
	 * Indicates the price information of the personalized product or an item.
	 */
	@ApiModelProperty(example = "", value = "Indicates the price information of the personalized product or an item.")
	@JsonProperty("priceInfo")
	private List<PersonalizationPriceInfo> priceInfo;

	/**
	 * Indicates the boolean value to represent whether the receipt is attached or not.This field can be null or empty. If the value is true, receipt is attached and if the value is false, then receipt is not attached.
	 */
	@ApiModelProperty(example = "false", value = "Indicates the boolean value to represent whether the receipt is attached or not.This field can be null or empty. If the value is true, receipt is attached and if the value is false, then receipt is not attached.")
	@JsonProperty("receipt")
	private Boolean receipt;

	/**
	 * Indicates the unique identifier of the SKU of an order item. This field can be null or empty.
	 */
	@ApiModelProperty(example = "2113242", value = "Indicates the unique identifier of the SKU of an order item. This field can be null or empty.")
	@Size(min = 0, max = 255)
	@JsonProperty("skuId")
	private String skuId;

	/**
	 * Indicates the personalized gift wrap on an order or an item. This field can be null or empty.
	 */
	@ApiModelProperty(example = "Gift wrap as from john", value = "Indicates the personalized gift wrap on an order or an item. This field can be null or empty.")
	@Size(min = 0, max = 255)
	@JsonProperty("wrap")
	private String wrap;

	/**
	 * 
	 * @return id
	 */
	public String getId() {
		// May be null even though the description says it should not be. Nothing in this class
		// checks the id before storing or returning it.
		return this.id;
	}

	/**
	 * 
	 * @return message
	 */
	public String getMessage() {
		return this.message;
	}

	/**
	 * 
	 * @return priceInfo
	 */
	public List<PersonalizationPriceInfo> getPriceInfo() {
		// Returns the stored list itself, so changes made through it affect this object. It is
		// null when "priceInfo" was absent from the JSON.
		return this.priceInfo;
	}

	/**
	 * 
	 * @return receipt
	 */
	public Boolean getReceipt() {
		// Has three states: true, false, or null when the flag was not sent. Unboxing it without a
		// null check can throw.
		return this.receipt;
	}

	/**
	 * 
	 * @return skuId
	 */
	public String getSkuId() {
		return this.skuId;
	}

	/**
	 * 
	 * @return wrap
	 */
	public String getWrap() {
		return this.wrap;
	}

	/**
	 * 
	 * @param id the id to set
	 */
	public void setId(final String id) {
		this.id = id;
	}

	/**
	 * 
	 * @param message the message to set
	 */
	public void setMessage(final String message) {
		this.message = message;
	}

	/**
	 * 
	 * @param priceInfo the priceInfo to set
	 */
	public void setPriceInfo(final List<PersonalizationPriceInfo> priceInfo) {
		// Keeps the caller's list reference, not a copy, so later changes by the caller show up
		// here.
		this.priceInfo = priceInfo;
	}

	/**
	 * 
	 * @param receipt the receipt to set
	 */
	public void setReceipt(final Boolean receipt) {
		this.receipt = receipt;
	}

	/**
	 * 
	 * @param skuId the skuId to set
	 */
	public void setSkuId(final String skuId) {
		this.skuId = skuId;
	}

	/**
	 * 
	 * @param wrap the wrap to set
	 */
	public void setWrap(final String wrap) {
		// The 255-character limit is checked only when bean validation runs, and null passes the
		// size check.
		this.wrap = wrap;
	}

}
