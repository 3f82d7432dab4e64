/*
 * Wraps a string-to-string map of item properties as a JSON response body, dropping null fields on
 * output and ignoring unknown fields on input.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ItemPropertiesAPIResponse implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The getter and setter pass the same map reference, so caller changes show through here.
	 */
	private Map<String,String> itemPropertiesList;

	public Map<String, String> getItemPropertiesList() {
		return itemPropertiesList;
	}

	public void setItemPropertiesList(Map<String, String> itemPropertiesList) {
		this.itemPropertiesList = itemPropertiesList;
	}

}
