/*
 * Response wrapper that returns cart properties as a map of string keys to string values. Because
 * of the class-level NON_DEFAULT inclusion, a null map does not appear in the JSON.
 */
package com.renvazo.cart.model.responses;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.core.validation.OutputModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_DEFAULT)
@ApiModel(value = "CartPropertiesAPIResponse", description = "This model contains the cart properties response details.")
public class CartPropertiesResponse extends OutputModel {

	private static final long serialVersionUID = -6861117023059428882L;

	/**
	 * Despite the name ending in List, this is a Map from property name to value.
	 */
	@ApiModelProperty(value = "${CartPropertiesAPIResponse.cartPropertiesList.ApiModelProperty.value}", required = false, readOnly = true)
	private Map<String, String> cartPropertiesList;

	public Map<String, String> getCartPropertiesList() {
		return cartPropertiesList;
	}

	public void setCartPropertiesList(Map<String, String> cartPropertiesList) {
		this.cartPropertiesList = cartPropertiesList;
	}
}
