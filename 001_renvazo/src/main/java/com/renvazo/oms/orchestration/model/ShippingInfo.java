package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.renvazo.orchestration.model.common.AddressOrchestration;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * This model contains the shipping details of an order.
 */
@ApiModel(description = "This model contains the shipping details of an order.")
public class ShippingInfo {

	/**
	 * FulfilmentInfo object- This model contains the shipping details of an item or an order.
	 */
	@ApiModelProperty(example = "", value = "FulfilmentInfo object- This model contains the shipping details of an item or an order.")
	@JsonProperty("shippingDetails")
	private FulfilmentInfo shippingDetails;

	/**
	 * ShippingMethod object contains shipping method related details.
	 */
	@ApiModelProperty(example = "", value = "ShippingMethod object contains shipping method related details.")
	@JsonProperty("shippingMethod")
	private ShippingMethod shippingMethod;

	/**
	 * The Address object contains customer's address details.
	 */
	@ApiModelProperty(example = "", value = "The Address object contains customer\u2019s address details.")
	@JsonProperty("shippingAddress")
	private AddressOrchestration shippingAddress;

	/**
	 * This model performs various mathematical calculations on an order item for shipping.
	 */
	@ApiModelProperty(example = "", required = true, value = "This model performs various mathematical calculations on an order item for shipping.")
	@JsonProperty("shippingFinancials")
	@SuppressWarnings("squid:S1149")
	private List<Math> shippingFinancials = new ArrayList<>();

	/**
	 * 
	 * @return shippingDetails
	 */
	public FulfilmentInfo getShippingDetails() {
		// Uses the same FulfilmentInfo type that ReturnInfo uses for return details. It is null
		// when absent.
		return this.shippingDetails;
	}

	/**
	 * 
	 * @return shippingMethod
	 */
	public ShippingMethod getShippingMethod() {
		// Null when absent, so reading its priceInfo needs two null checks.
		return this.shippingMethod;
	}

	/**
	 * 
	 * @return shippingAddress
	 */
	public AddressOrchestration getShippingAddress() {
		// Null when absent, and nothing in this class checks the address.
		return this.shippingAddress;
	}

	/**
	 * 
	 * @return shippingFinancials
	 */
	public List<Math> getShippingFinancials() {
		// Starts empty and is returned by reference, so callers may add entries directly. It is
		// null only after setShippingFinancials(null).
		return this.shippingFinancials;
	}

	/**
	 * 
	 * @param shippingDetails the shippingDetails to set
	 */
	public void setShippingDetails(final FulfilmentInfo shippingDetails) {
		this.shippingDetails = shippingDetails;
	}

	/**
	 * 
	 * @param shippingMethod the shippingMethod to set
	 */
	public void setShippingMethod(final ShippingMethod shippingMethod) {
		this.shippingMethod = shippingMethod;
	}

	/**
	 * 
	 * @param shippingAddress the shippingAddress to set
	 */
	public void setShippingAddress(final AddressOrchestration shippingAddress) {
		this.shippingAddress = shippingAddress;
	}

	/**
	 * 
	 * @param shippingFinancials the shippingFinancials to set
	 */
	public void setShippingFinancials(final List<Math> shippingFinancials) {
		// Stores the caller's list without copying. The required flag affects only the API
		// description, so null or empty lists are accepted.
		this.shippingFinancials = shippingFinancials;
	}

}
