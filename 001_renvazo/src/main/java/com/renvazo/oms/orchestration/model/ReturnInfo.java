package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.renvazo.orchestration.model.common.AddressOrchestration;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

/**
 * This model contains the order return information.
 */
@ApiModel(description = "This model contains the order return information.")
public class ReturnInfo {

	/**
	 * FulfilmentInfo object- This model contains the shipping details of an item or an order. 
	 */
	@ApiModelProperty(example = "", value = "FulfilmentInfo object- This model contains the shipping details of an item or an order. ")
	@JsonProperty("returnsDetails")
	private FulfilmentInfo returnsDetails;

	/**
	 * The Address object contains customer's address details.
	 */
	@ApiModelProperty(example = "", value = "The Address object contains customer\u2019s address details.")
	@JsonProperty("returnAddress")
	private AddressOrchestration returnAddress;

	/**
	 * This model contains shipping method related details.
	 */
	@ApiModelProperty(example = "", value = "This model contains shipping method related details.")
	@JsonProperty("returnMethod")
	private ShippingMethod returnMethod;

	/**
	 * Indicates the tracking URL of an item or an order.
	 */
	@ApiModelProperty(example = "string_url", value = "Indicates the tracking URL of an item or an order.")
	@Size(min = 0, max = 255)
	@JsonProperty("trackingUrl")
	private String trackingUrl;

	/**
	 * Indicates the return receipt details of an item or an order.
	 */
	@ApiModelProperty(example = "string_url", value = "Indicates the return receipt details of an item or an order.")
	@Size(min = 0, max = 255)
	@JsonProperty("returnReceipt")
	private String returnReceipt;

	/**
	 * 
	 * @return returnsDetails
	 */
	public FulfilmentInfo getReturnsDetails() {
		// The JSON key stays "returnsDetails" even if the field is renamed, because @JsonProperty
		// fixes it.
		return this.returnsDetails;
	}

	/**
	 * 
	 * @return returnAddress
	 */
	public AddressOrchestration getReturnAddress() {
		// Holds the address type from the common package and is null when absent from the JSON.
		return this.returnAddress;
	}

	/**
	 * 
	 * @return returnMethod
	 */
	public ShippingMethod getReturnMethod() {
		// Reuses ShippingMethod for the return leg, so its priceInfo list may be null here as
		// well.
		return this.returnMethod;
	}

	/**
	 * 
	 * @return trackingUrl
	 */
	public String getTrackingUrl() {
		// Kept as plain text. Nothing here parses the URL, and the 255-character limit applies
		// only under bean validation.
		return this.trackingUrl;
	}

	/**
	 * 
	 * @return returnReceipt
	 */
	public String getReturnReceipt() {
		// Despite the example, this can be any string up to 255 characters; it is not checked to
		// be a URL.
		return this.returnReceipt;
	}

	/**
	 * 
	 * @param returnsDetails the returnsDetails to set
	 */
	public void setReturnsDetails(final FulfilmentInfo returnsDetails) {
		this.returnsDetails = returnsDetails;
	}

	/**
	 * 
	 * @param returnAddress the returnAddress to set
	 */
	public void setReturnAddress(final AddressOrchestration returnAddress) {
		this.returnAddress = returnAddress;
	}

	/**
	 * 
	 * @param returnMethod the returnMethod to set
	 */
	public void setReturnMethod(final ShippingMethod returnMethod) {
		this.returnMethod = returnMethod;
	}

	/**
	 * 
	 * @param trackingUrl the trackingUrl to set
	 */
	public void setTrackingUrl(final String trackingUrl) {
		this.trackingUrl = trackingUrl;
	}

	/**
	 * 
	 * @param returnReceipt the returnReceipt to set
	 */
	public void setReturnReceipt(final String returnReceipt) {
		this.returnReceipt = returnReceipt;
	}

}
