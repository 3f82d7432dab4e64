package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.Size;

/**
 * This model contains shipping method related details.
 */
@ApiModel(description = "This model contains shipping method related details.")
public class ShippingMethod {

	/**
	 * Contains the shipping code of the shipping method, which is customized based on the user.
	 */
	@ApiModelProperty(example = "code1", value = "Contains the shipping code of the shipping method, which is customized based on the user.")
	@Size(min = 0, max = 255)
	@JsonProperty("code")
	private String code;

	/**
	 * Indicates the delivery store of the shipping method.
	 */
	@ApiModelProperty(example = "SampleStore", value = "Indicates the delivery store of the shipping method.")
	@Size(min = 0, max = 255)
	@JsonProperty("deliveryStore")
	private String deliveryStore;

	/**
	 * Contains the delivery term of the shipping method.
	 */
	@ApiModelProperty(example = "homeshipping", value = "Contains the delivery term of the shipping method.")
	@Size(min = 0, max = 255)
	@JsonProperty("deliveryTerm")
	private String deliveryTerm;

	/**
	 * Contains the name of the shipping method, which is customized based on the user.
	 */
	@ApiModelProperty(example = "homeshipping", value = "Contains the name of the shipping method, which is customized based on the user.")
	@Size(min = 0, max = 255)
	@JsonProperty("name")
	private String name;

	/**
	 * Indicates the delivery charges of the shipping method. This field should not be null or empty.
	 */
	@ApiModelProperty(example = "", value = "Indicates the delivery charges of the shipping method. This field should not be null or empty.")
	@JsonProperty("priceInfo")
	private List<ShippingMethodPriceInfo> priceInfo;

	/**
	 * 
	 * @return code
	 */
	public String getCode() {
		// Code and name are separate strings, and nothing here keeps them consistent with each
		// other.
		return this.code;
	}

	/**
	 * 
	 * @return deliveryStore
	 */
	public String getDeliveryStore() {
		// Null is allowed, and the size limit applies only when bean validation runs.
		return this.deliveryStore;
	}

	/**
	 * 
	 * @return deliveryTerm
	 */
	public String getDeliveryTerm() {
		// Free text up to 255 characters. Values like the example are not checked against any
		// fixed set.
		return this.deliveryTerm;
	}

	/**
	 * 
	 * @return name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * 
	 * @return priceInfo
	 */
	public List<ShippingMethodPriceInfo> getPriceInfo() {
		// Returns the stored list itself. It has no default, so it is null when absent even though
		// the description says it should not be.
		return this.priceInfo;
	}

	/**
	 * 
	 * @param code the code to set
	 */
	public void setCode(final String code) {
		this.code = code;
	}

	/**
	 * 
	 * @param deliveryStore the deliveryStore to set
	 */
	public void setDeliveryStore(final String deliveryStore) {
		this.deliveryStore = deliveryStore;
	}

	/**
	 * 
	 * @param deliveryTerm the deliveryTerm to set
	 */
	public void setDeliveryTerm(final String deliveryTerm) {
		this.deliveryTerm = deliveryTerm;
	}

	/**
	 * 
	 * @param name the name to set
	 */
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * 
	 * @param priceInfo the priceInfo to set
	 */
	public void setPriceInfo(final List<ShippingMethodPriceInfo> priceInfo) {
		// Keeps the caller's list reference, so edits to that list after this call change this
		// object.
		this.priceInfo = priceInfo;
	}

}
