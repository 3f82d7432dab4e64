/*
 * Holds the shipping choice for a cart or a line as a serializable bean: the method, the type, the
 * delivery deadline and instructions, and a Date version field.
 */
package com.renvazo.cart.model.domain;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class ShippingDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The Swagger annotation marks id as optional and read-only in the generated API model; its
	 * description text is given as a property placeholder key.
	 */
	@ApiModelProperty(value = "${ShippingDomain.id.ApiModelProperty.value}", required = false, readOnly = true)
	private long id;
	private String type;
	private String selectedMethod;
	/**
	 * deliveryOnOrBefore is a raw long, and it reads 0 when it has not been set.
	 */
	private long deliveryOnOrBefore;
	private String deliveryInstructions;
	private Date shippingVersion;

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

	public Date getShippingVersion() {
		return shippingVersion;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setSelectedMethod(String selectedMethod) {
		this.selectedMethod = selectedMethod;
	}

	public void setDeliveryOnOrBefore(long deliveryOnOrBefore) {
		this.deliveryOnOrBefore = deliveryOnOrBefore;
	}

	public void setDeliveryInstructions(String deliveryInstructions) {
		this.deliveryInstructions = deliveryInstructions;
	}

	public void setShippingVersion(Date shippingVersion) {
		this.shippingVersion = shippingVersion;
	}

}
