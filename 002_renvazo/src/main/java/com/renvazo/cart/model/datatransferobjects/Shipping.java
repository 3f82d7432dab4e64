/*
 * Holds a shipping choice: its id and type, the selected method, an optional latest delivery time,
 * delivery instructions and a version number. Every field is a primitive or String with a plain
 * getter and void setter, so numbers left out of the input read as 0.
 */
package com.renvazo.cart.model.datatransferobjects;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * This is the shipping model for cart operations.
 *
 */
@ApiModel(value = "Shipping", description = "This model contains the shipping details of the cart.")
public class Shipping implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(value = "${Shipping.id.ApiModelProperty.value}", required = true)
	private long id;
	
	@ApiModelProperty(value = "${Shipping.type.ApiModelProperty.value}", required = true)
	private String type;
	
	@ApiModelProperty(value = "${Shipping.selectedMethod.ApiModelProperty.value}", required = true)
	private String selectedMethod;
	
	/**
	 * Primitive long, so an absent deadline and a deadline of 0 cannot be told apart; this class
	 * does not fix the unit of the value.
	 */
	@ApiModelProperty(value = "${Shipping.deliveryOnOrBefore.ApiModelProperty.value}", required = false)
	private long deliveryOnOrBefore;
	
	@ApiModelProperty(value = "${Shipping.deliveryInstructions.ApiModelProperty.value}", required = false)
	private String deliveryInstructions;
	
	/**
	 * Documented as required, yet a request that omits it still yields 0 here, since the class
	 * does no validation.
	 */
	@ApiModelProperty(value = "${Shipping.shippingVersion.ApiModelProperty.value}", required = true)
	private long shippingVersion;
	
	public long getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public String getSelectedMethod() {
		return selectedMethod;
	}

	public long getDeliveryOnOrBefore() {
		return deliveryOnOrBefore;
	}

	public String getDeliveryInstructions() {
		return deliveryInstructions;
	}

	public long getShippingVersion() {
		return shippingVersion;
	}

	public void setId(long id) { //NOPMD
		this.id = id;
	}

	public void setType(String type) { //NOPMD
		this.type = type;
	}

	public void setSelectedMethod(String selectedMethod) { //NOPMD
		this.selectedMethod = selectedMethod;
	}

	public void setDeliveryOnOrBefore(long deliveryOnOrBefore) { //NOPMD
		this.deliveryOnOrBefore = deliveryOnOrBefore;
	}

	public void setDeliveryInstructions(String deliveryInstructions) { //NOPMD
		this.deliveryInstructions = deliveryInstructions;
	}

	public void setShippingVersion(long shippingVersion) { //NOPMD
		this.shippingVersion = shippingVersion;
	}
}
