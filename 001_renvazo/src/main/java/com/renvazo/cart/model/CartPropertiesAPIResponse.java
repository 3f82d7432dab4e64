/*
 * Carries a map of cart properties, keyed and valued by strings, for JSON reading and writing
 * through Jackson.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Map;

/**
 * A null map is left out of the written JSON, and unknown incoming fields are ignored rather than
 * failing.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)

@JsonIgnoreProperties(ignoreUnknown = true)
public class CartPropertiesAPIResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private Map<String, String> cartPropertiesList;

	/**
	 * @return the cartPropertiesList
	 */
	public Map<String, String> getCartPropertiesList() {
		return cartPropertiesList;
	}

	/**
	 * @param cartPropertiesList the cartPropertiesList to set
	 */
	public void setCartPropertiesList(final Map<String, String> cartPropertiesList) {
		// Stores the caller's map itself, so later changes to it show through the getter.
		this.cartPropertiesList = cartPropertiesList;
	}

}
