/*
 * Pairs a cart id with a map of string properties, serialisable and described for the API
 * documentation.
 */
package com.renvazo.cart.model.datatransferobjects;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

@ApiModel(value = "CartProperties",description = "This model contains the Cart properites details.")
public class CartProperties implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The ApiModelProperty values are "${...}" keys rather than literal text; required=true only
	 * documents the field, as this class checks nothing.
	 */
	@ApiModelProperty(value = "${CartProperties.cartId.ApiModelProperty.value}", required = true)
	private long cartId;
	
	@ApiModelProperty(value = "${CartProperties.properties.ApiModelProperty.value}", required = true)
	private Map<String,String> properties;
	
	public long getCartId() {
		return cartId;
	}

	public Map<String, String> getProperties() {
		return properties;
	}

	public void setCartId(long cartId) { //NOPMD
		this.cartId = cartId;
	}

	public void setProperties(Map<String, String> properties) { //NOPMD
		this.properties = properties;
	}
}
